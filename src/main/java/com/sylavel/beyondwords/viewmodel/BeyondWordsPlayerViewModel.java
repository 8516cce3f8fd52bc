/*
 * Keeps an LruCache for the lifetime of this view model and empties it when the view model is
 * cleared, before the parent's cleanup runs.
 */
package com.sylavel.beyondwords.viewmodel;

import androidx.lifecycle.ViewModel;

import cache.LruCache;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BeyondWordsPlayerViewModel extends ViewModel {
    private final LruCache cache = new LruCache(10);

    private void clearCache() {
        // Snapshot the keys first, then remove them under the cache lock
        Set<String> cacheKeys = new LinkedHashSet<>((Collection<String>) cache.keySet());
        // Keys added to the cache after the snapshot was taken are not removed by this pass.
        synchronized (cache) {
            for (String key : cacheKeys) {
                cache.remove(key);
            }
        }
    }

    @Override
    protected void onCleared() {
        clearCache();
        super.onCleared();
    }
}
