/*
 * Caches FrameLayouts built by WebViewFactory, keyed by item id in an LruMap sized 10, and builds
 * a new one on a miss or a Context change; onCleared empties that cache.
 */
package com.sylavel.commonui.viewmodels;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import java.util.Set;

import ads.AdsWebViewManager;

import collections.Collections;

import webview.WebViewFactory;

import cache.LruMap;

public final class CustomWebViewViewModel extends ViewModel {
    private final AdsWebViewManager adsWebViewManager;
    /**
     * Keyed by item id; clearCache also synchronizes on this map while removing.
     */
    private final LruMap<String, FrameLayout> layoutCache;
    private LruMap<String, FrameLayout> fallbackCache;

    public CustomWebViewViewModel(AdsWebViewManager adsWebViewManager) {
        super();
        this.adsWebViewManager = adsWebViewManager;
        this.layoutCache = new LruMap(10);
        this.fallbackCache = new LruMap(
                15);
    }

    private final void clearCache() {
        // Keys are copied first so entries can be removed while iterating.
        Set<String> set = Collections.toSet(this.layoutCache.keySet());
        synchronized (this.layoutCache) {
            for (String itemId : set) this.layoutCache.remove(itemId);
        }
    }

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        clearCache();
        super.onCleared();
    }

    public final FrameLayout getOrCreateLayout(
            Context context,
            String itemId,
            String content,
            boolean isXml) {
        FrameLayout cachedFrameLayout = this.layoutCache.get(itemId);
        // Rebuilt when nothing is cached or when the cached layout's Context is a different object
        // (a reference comparison, not equals).
        if (cachedFrameLayout == null || cachedFrameLayout.getContext() != context) {
            // The content is wrapped into HTML first, and isXml is passed to both wrap and create.
            String html = WebViewFactory.wrap(content, isXml);
           FrameLayout auxFrameLayout = WebViewFactory.create(context, html, isXml);
            this.layoutCache.put(itemId,  auxFrameLayout);
            // The result is read back from the map after the put rather than returning
            // auxFrameLayout directly.
            cachedFrameLayout = this.layoutCache.get(itemId);
        }
        return cachedFrameLayout;
    }
}
