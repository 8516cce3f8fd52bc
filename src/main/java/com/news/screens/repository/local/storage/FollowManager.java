/*
 * Keeps followed items in a private preferences file, with one entry per item: its id as the key
 * and its domain as the value.
 */
package com.news.screens.repository.local.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.news.screens.repository.local.metadata.FollowMetadata;

/** Keeps the followed items on the device, keyed by id, each with its domain. */
public class FollowManager {
    private static final String PREFERENCES_NAME = "follow_storage";
    private final SharedPreferences preferences;

    public FollowManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isStored(String id) {
        // A null id is never stored, so it reads as not followed.
        return id != null && preferences.contains(id);
    }

    public void add(FollowMetadata metadata) {
        // Adding an id again replaces its domain; apply saves in the background, but isStored sees
        // the change at once.
        preferences.edit().putString(metadata.getId(), metadata.getDomain()).apply();
    }

    public void delete(String id) {
        preferences.edit().remove(id).apply();
    }
}
