/*
 * Binds an article's byline row. The constructor keeps the texts, authors, premium flag and
 * listener, and newHolder finds the byline, details and premium views once per holder.
 * bindViewHolder writes the stored values into those views on every bind. Only the byline takes
 * the style and the tap.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.AbstractContent;

import java.util.ArrayList;
import java.util.List;

import app.article.StringActionListener;

/**
 * Byline, source, posted time and reading time of an article, with a premium mark for paid
 * stories. Tapping the byline hands the first author's name to the listener.
 */
public class LogoBylineRow extends ArticleRow {

    private final String byline;
    private final String postedTime;
    private final String originalSource;
    private final String readingTime;
    private final List<AbstractContent.AuthorProfile> authors;
    private final boolean premium;
    private final StringActionListener listener;

    public LogoBylineRow(Context context, String byline, String postedTime, String originalSource, String readingTime,
                         List<AbstractContent.AuthorProfile> authors, TextStyle styler, boolean premium,
                         StringActionListener listener) {
        super(context, ComponentType.LOGO_BYLINE_TIME_POSTED, R.layout.row_logo_byline, styler);
        this.byline = byline;
        this.postedTime = postedTime;
        this.originalSource = originalSource;
        this.readingTime = readingTime;
        this.authors = authors;
        this.premium = premium;
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        LogoBylineViewHolder viewHolder = (LogoBylineViewHolder) holder;
        viewHolder.bylineView.setText(byline);
        List<String> details = new ArrayList<>();
        // The order is fixed as source, posted time, reading time, and empty ones are dropped:
        // source "Wire", posted "2h ago" and no reading time give "Wire · 2h ago"; all three empty
        // leave the line blank.
        for (String detail : new String[]{originalSource, postedTime, readingTime}) {
            if (!TextUtils.isEmpty(detail)) {
                details.add(detail);
            }
        }
        viewHolder.detailsView.setText(TextUtils.join(" · ", details));
        // GONE, not INVISIBLE, so a free story leaves no gap where the mark would be.
        viewHolder.premiumView.setVisibility(premium ? View.VISIBLE : View.GONE);
        // The tap is wired only when there is a listener, a non-empty author list and a non-null
        // first author; later authors are never handed on.
        if (listener != null && authors != null && !authors.isEmpty() && authors.get(0) != null) {
            String name = authors.get(0).getName();
            viewHolder.bylineView.setOnClickListener(v -> listener.onStringAction(name));
        }
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new LogoBylineViewHolder(view, styler);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public static class LogoBylineViewHolder extends RecyclerView.ViewHolder {

        public TextView bylineView;
        public TextView detailsView;
        public View premiumView;

        public LogoBylineViewHolder(View itemView, TextStyle styler) {
            super(itemView);
            bylineView = itemView.findViewById(R.id.bylineView);
            detailsView = itemView.findViewById(R.id.detailsView);
            premiumView = itemView.findViewById(R.id.premiumView);
            // The style (index 0) goes to the byline only; details and premium keep the layout's
            // look, and a null styler leaves all three as inflated.
            if (styler != null)
                styler.applyStyle(bylineView, 0);
        }
    }
}
