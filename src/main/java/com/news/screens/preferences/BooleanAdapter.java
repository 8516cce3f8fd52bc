/*
 * Adapts boolean preferences: a missing key reads as false, and set only writes into the editor,
 * leaving apply or commit to the caller; a null value cannot be set.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class BooleanAdapter implements Preference.Adapter<Boolean> {
    static final BooleanAdapter INSTANCE = new BooleanAdapter();

    @Override public Boolean get(String key, SharedPreferences preferences) {
        return preferences.getBoolean(key, false);
    }

    @Override public void set(String key, Boolean value, SharedPreferences.Editor editor) {
        editor.putBoolean(key, value);
    }
}
