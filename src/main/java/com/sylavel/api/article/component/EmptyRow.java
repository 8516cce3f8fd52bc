/*
 * Placeholder row with nothing to bind. By default it inflates row_empty as type EMPTY, and the
 * second constructor reuses it with any type and layout. Neither constructor passes a listener to
 * ArticleRow.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

public class EmptyRow extends ArticleRow {

    public EmptyRow(Context context) {
        super(context, ComponentType.EMPTY, R.layout.row_empty, null);
    }

    public EmptyRow(Context context, ComponentType type, int layout) {
        super(context, type, layout, null);
    }

    /**
     * Binding does nothing; the inflated layout is shown as it is.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    protected RecyclerView.ViewHolder newHolder(View view) {
        return new EmptyViewHolder(view);
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }


    }

}
