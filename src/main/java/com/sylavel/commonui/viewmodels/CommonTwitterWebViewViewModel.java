package com.sylavel.commonui.viewmodels;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import ro.TwitterHtmlUtils;

import so.LruCache;

/**
 *
 * ViewModel to reuse (WebView) Layout instances.
 *
 * Using an LRU cache.
 */

public final class CommonTwitterWebViewViewModel extends ViewModel {

    private final LruCache<String, FrameLayout> layoutCache = new LruCache<>(10);

    @Override
    protected void onCleared() {
        // Destroy every cached layout's web view and drop the layout when the ViewModel goes away.
        clear();
        super.onCleared();
    }

    /**
     * Returns the cached layout for the item, building and caching it when missing.
     */
    public final FrameLayout getCachedLayout(Context context, String itemId, String content, boolean isDarkTheme) {

        FrameLayout layout = layoutCache.get(itemId);

        // Keyed by itemId only, so content and theme are used just on the first build; later calls
        // with another theme get the earlier layout.
        if (layout == null) {

            String tweet = TwitterHtmlUtils.wrapHtml(content, isDarkTheme);

            layoutCache.put(itemId, TwitterHtmlUtils.buildLayout(context.getApplicationContext(), tweet, isDarkTheme));

            layout = layoutCache.get(itemId);
        }

        return layout;
    }

    private final void clear() {

        // Removal loops over a separate key set.
        Set<String> keys = CollectionsKt.toSet(layoutCache.keySet());

        //Use Java synchronized keyword
        synchronized (layoutCache) {
            for (String s : keys) {
                ((WebView) layoutCache.remove(s).getChildAt(0)).destroy();
            }
        }
    }
}
