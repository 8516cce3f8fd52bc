/*
 * An EmptyRow with the EMPTY_TOOLBAR component type, inflated from the row_empty_toolbar layout.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import com.sylavel.api.article.R;

public final class EmptyToolbarRow extends EmptyRow {

    public EmptyToolbarRow(Context context) {
        super(context, ArticleRow.ComponentType.EMPTY_TOOLBAR, R.layout.row_empty_toolbar);
    }
}
