/*
 * Adapts float preferences: a missing key reads as 0, and set writes into the editor without
 * saving it.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class FloatAdapter implements Preference.Adapter<Float> {
    static final FloatAdapter INSTANCE = new FloatAdapter();

    @Override public Float get(String key, SharedPreferences preferences) {
        return preferences.getFloat(key, 0f);
    }

    @Override public void set(String key, Float value, SharedPreferences.Editor editor) {
        editor.putFloat(key, value);
    }
}
