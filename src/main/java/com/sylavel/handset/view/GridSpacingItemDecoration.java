package com.sylavel.handset.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of {@code spacing} pixels between the cells of a grid of {@code spanCount} columns,
 * and along its edges when {@code includeEdge} is set. On tablets every cell takes one column, so
 * its column follows from its position; on phones some cells fill a row, so the column is the
 * cell's own span index.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean isTablet;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean isTablet) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isTablet = isTablet;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = isTablet || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)
                ? position % spanCount : ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean firstRow = isTablet || position < 0 || !(layoutManager instanceof GridLayoutManager)
                ? position < spanCount
                : ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (firstRow) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (!firstRow) {
                outRect.top = spacing;
            }
        }
    }
}
