/*
 * Registers as the DESCRIPTION row with the rowtextview layout, and borrows TextRow's view holder
 * so both row kinds share the same inflated text view and styling.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

/**
 * A paragraph of article HTML shown as it is, without TextRow's span and line-break handling.
 */
public class PlainTextRow extends ArticleRow {

    private final String html;

    public PlainTextRow(Context context, String html, TextStyle styler) {
        super(context, ComponentType.DESCRIPTION, R.layout.rowtextview, styler);
        this.html = html;
    }

    /**
     * Parses with the legacy HTML mode on each bind; null HTML clears the text rather than keeping
     * a recycled row's text.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ((TextRow.TextViewHolder) viewHolder).textView.setText(
                html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        TextRow.TextViewHolder holder = new TextRow.TextViewHolder(view, styler);
        // Set once per holder so links in the parsed HTML respond to taps.
        holder.textView.setMovementMethod(new LinkMovementMethod());
        return holder;
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }
}
