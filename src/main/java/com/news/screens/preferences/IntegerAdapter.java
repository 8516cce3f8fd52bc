/*
 * Adapts int preferences: a missing key reads as 0, so a stored 0 and an absent key look alike;
 * set only writes into the editor.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class IntegerAdapter implements Preference.Adapter<Integer> {
    static final IntegerAdapter INSTANCE = new IntegerAdapter();

    @Override public Integer get(String key, SharedPreferences preferences) {
        return preferences.getInt(key, 0);
    }

    @Override public void set(String key, Integer value, SharedPreferences.Editor editor) {
        editor.putInt(key, value);
    }
}
