package com.sylavel.api.article.component;

import android.view.View;

/**
 * Told of a long press on a selectable row, with the row and its adapter position.
 */
public interface RowLongClickListener {
    void onLongClick(View view, ArticleRow row, int position);
}
