// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// SharedPreferencesStorage, a key-value store in the app's shared preferences.
package com.auth0.android.authentication.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStorage {
    private final SharedPreferences sp;

    public SharedPreferencesStorage(Context context) {
        this(context, "com.auth0.authentication.storage");
    }

    /**
     * Any name is accepted here, unlike Auth0, whose constructor throws IllegalArgumentException
     * for an empty name.
     */
    public SharedPreferencesStorage(Context context, String sharedPreferencesName) {
        sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    }

    public void store(String name, Long value) {
        if (value == null) {
            remove(name);
        } else {
            sp.edit().putLong(name, value).apply();
        }
    }

    public void store(String name, String value) {
        if (value == null) {
            remove(name);
        } else {
            sp.edit().putString(name, value).apply();
        }
    }

    public void store(String name, Boolean value) {
        if (value == null) {
            remove(name);
        } else {
            sp.edit().putBoolean(name, value).apply();
        }
    }

    public Long retrieveLong(String name) {
        return sp.contains(name) ? sp.getLong(name, 0) : null;
    }

    public String retrieveString(String name) {
        return sp.contains(name) ? sp.getString(name, null) : null;
    }

    public Boolean retrieveBoolean(String name) {
        return sp.contains(name) ? sp.getBoolean(name, false) : null;
    }

    public void remove(String name) {
        sp.edit().remove(name).apply();
    }
}
