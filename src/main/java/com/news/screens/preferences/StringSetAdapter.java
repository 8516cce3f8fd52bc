/*
 * Adapts string set preferences: a missing key reads as an immutable empty set, and set writes the
 * set into the editor for the caller to save.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

final class StringSetAdapter implements Preference.Adapter<Set<String>> {
    static final StringSetAdapter INSTANCE = new StringSetAdapter();

    @Override public Set<String> get(String key, SharedPreferences preferences) {
        return preferences.getStringSet(key, Collections.emptySet());
    }

    @Override public void set(String key, Set<String> value, SharedPreferences.Editor editor) {
        editor.putStringSet(key, value);
    }
}
