package com.sylavel.handset.utils;

import com.sylavel.api.auth.AuthStorage;
import com.sylavel.handset.BaseApplication;

/**
 * The signed-in reader's session: its id token while it has not expired.
 */
public final class UserSession {
    private UserSession() {
    }

    /** The current session's id token, or null when no one is signed in. */
    public static String current() {
        AuthStorage storage = new AuthStorage(BaseApplication.getAppContext());
        return storage.isTokenExpired() ? null : storage.getIdToken();
    }
}
