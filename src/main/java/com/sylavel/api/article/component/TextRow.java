/*
 * Turns an HTML string into styled text once, at construction, and shows it in a
 * ScaledTextSizeTextView whose links respond to taps. Span tags are routed to SpanTagHandler along
 * with the news_blue colour. Holders apply the optional TextStyle when they are created.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;

import markup.SpanTagHandler;

public class TextRow extends ArticleRow {

    private CharSequence text;
    private String html;

    public TextRow(Context context, String html, TextStyle styler, ComponentType type) {
        super(context, type, R.layout.rowtextview, styler);
        this.html = html;
        parseHtml();
    }

    /**
     * Binding only sets the precomputed text, which is null when html was null and then shows as
     * empty.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ((TextViewHolder)viewHolder).textView.setText(text);
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new TextViewHolder(view, styler);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public void parseHtml() {
        if (html != null) {
            // Renames span tags so that Html.fromHtml treats them as unknown and hands them to
            // SpanTagHandler instead of using its own span handling.
            html = html.replaceAll("<span", "<span-tag-handler");
            html = html.replaceAll("</span>", "</span-tag-handler>");
            // Newlines become <br> first, and then each paragraph collapses to a single break. For
            // example, "<p>A</p><p>B</p>" becomes "A<br>B<br>" instead of getting paragraph
            // spacing.
            String formatted = html.replace("\n", "<br>");
            formatted = formatted.replaceAll("<p>", "");
            formatted = formatted.replaceAll("</p>", "<br>");
            // expand tabs to non-breaking spaces
            formatted = formatted.replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;");
            text = Html.fromHtml(formatted, null,
                    new SpanTagHandler(context.getResources().getColor(R.color.news_blue)));
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public ScaledTextSizeTextView textView;

        public TextViewHolder(View itemView, TextStyle styler) {
            super(itemView);
            textView = (ScaledTextSizeTextView)itemView.findViewById(R.id.rowText);
            textView.setMovementMethod(new LinkMovementMethod());
            // Style index 2 makes TextStyle add 2 px to its text size, e.g. 40 becomes 42. A null
            // styler leaves the layout's own look.
            if (styler != null)
                styler.applyStyle(textView, 2);
        }
    }

    public static class BylineViewHolder extends RecyclerView.ViewHolder {

        public ScaledTextSizeTextView bylineView;

        public BylineViewHolder(View itemView, TextStyle styler) {
            super(itemView);
            bylineView = (ScaledTextSizeTextView)itemView.findViewById(R.id.bylineView);
            // Index 0 uses the style's text size unchanged.
            if (styler != null)
                styler.applyStyle(bylineView, 0);
        }
    }
}
