/*
 * Stores an enum preference by constant name, so DOCKED is stored as "DOCKED"; a missing key reads
 * as null.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

final class EnumAdapter<T extends Enum<T>> implements Preference.Adapter<T> {
    private final Class<T> enumClass;

    EnumAdapter(Class<T> enumClass) {
        this.enumClass = enumClass;
    }

    @Override public T get(String key, SharedPreferences preferences) {
        String value = preferences.getString(key, null);
        // valueOf throws IllegalArgumentException when the stored name is no longer a constant of
        // the class.
        return value == null ? null : Enum.valueOf(enumClass, value);
    }

    @Override public void set(String key, T value, SharedPreferences.Editor editor) {
        editor.putString(key, value.name());
    }
}
