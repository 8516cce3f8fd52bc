package com.sylavel.newscomau.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own saved settings. */
public class SharedPreferencesManager {
    private static final String PREFERENCES_NAME = "na_preferences";
    private static final String KEY_FOLLOWING_CHANGED = "following_changed";
    private final SharedPreferences preferences;

    public SharedPreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Marks that the reader followed or unfollowed something since the followed list was shown. */
    public void setFollowingChanged(boolean changed) {
        preferences.edit().putBoolean(KEY_FOLLOWING_CHANGED, changed).apply();
    }
}
