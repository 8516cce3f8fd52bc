package com.sylavel.handset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that tells a listener of each scroll, so that a stats table's header and
 * rows can scroll together.
 */
public class StickyHeaderHorizontalScrollView extends HorizontalScrollView {
    public interface OnScrollListener {
        void onScrollChanged(HorizontalScrollView scrollView, int scrollX, int scrollY);
    }

    private OnScrollListener onScrollListener;

    public StickyHeaderHorizontalScrollView(Context context) {
        super(context);
    }

    public StickyHeaderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(this, l, t);
        }
    }
}
