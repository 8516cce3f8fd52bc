package com.sylavel.handset.services;

import android.content.Context;

import com.sylavel.api.auth.AuthStorage;

/**
 * The sign-in state the screens read: whether a user is signed in and who.
 */
public class Services {

    private final AuthManager authManager;
    private final ProfileManager profileManager;

    public Services(Context context) {
        AuthStorage authStorage = new AuthStorage(context);
        authManager = new AuthManager(authStorage);
        profileManager = new ProfileManager(authStorage);
    }

    public AuthManager authManager() {
        return authManager;
    }

    public ProfileManager profileManager() {
        return profileManager;
    }
}
