/*
 * Shows a byline string as a row that is not full width, using TextRow's BylineViewHolder, which
 * gets this row's styler when it is created.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

/**
 * Row showing the article byline.
 */

public class BylineRow extends ArticleRow {

    String byline;

    public BylineRow(final Context context, final String text, final TextStyle styler) {
        super(context, ComponentType.BYLINE, R.layout.row_byline, styler);
        byline = text;
    }

    /**
     * The text is set exactly as given on each bind; a null byline leaves the TextView empty.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh) {
        ((TextRow.BylineViewHolder)vh).bylineView.setText((byline));
    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View v) {
        return new TextRow.BylineViewHolder(v, styler);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }
}
