/*
 * Stores a map of strings as one JSON string through Gson, so the map {a=1} is stored as
 * {"a":"1"}.
 */
package com.news.screens.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Map;

/** Keeps a map of strings as one JSON object string. */
final class StringMapAdapter implements Preference.Adapter<Map<String, String>> {
    private final Gson gson = new Gson();

    /**
     * A missing key gives an immutable empty map; a stored map is parsed again on each get, so
     * each call returns a new map.
     */
    @Override public Map<String, String> get(String key, SharedPreferences preferences) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return Collections.emptyMap();
        }
        return gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
    }

    @Override public void set(String key, Map<String, String> value, SharedPreferences.Editor editor) {
        editor.putString(key, gson.toJson(value));
    }
}
