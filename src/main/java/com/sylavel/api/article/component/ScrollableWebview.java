package com.sylavel.api.article.component;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of an embed row; when not scrollable it keeps its position and leaves scrolling to
 * the article list.
 */
public class ScrollableWebview extends WebView {

    private boolean scrollable = true;

    public ScrollableWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (scrollable) {
            super.scrollTo(x, y);
        }
    }
}
