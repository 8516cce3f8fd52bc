/*
 * Process-wide singleton that stores bundles in an in-memory map under random UUID keys and
 * returns a small bundle holding only the key. restore looks the state up by that key and removes
 * it.
 */
package com.news.screens.util;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Keeps large saved states in memory and hands the system only a key to them. */
public final class BridgeHelper {
    public static final BridgeHelper INSTANCE = new BridgeHelper();
    private static final String KEY = "BridgeHelper.key";

    private final Map<String, Bundle> states = new HashMap<>();

    private BridgeHelper() {
    }

    public Bundle persist(Bundle state) {
        String key = UUID.randomUUID().toString();
        states.put(key, state);
        Bundle bundle = new Bundle();
        bundle.putString(KEY, key);
        return bundle;
    }

    public Bundle restore(Bundle bundle) {
        // Each key restores once, and a missing or already-used key answers the given bundle
        // unchanged. Stored states are lost when the process ends.
        Bundle state = states.remove(bundle.getString(KEY, ""));
        return state != null ? state : bundle;
    }
}
