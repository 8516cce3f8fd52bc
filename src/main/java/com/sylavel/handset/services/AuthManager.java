package com.sylavel.handset.services;

import com.sylavel.api.auth.AuthStorage;
import com.sylavel.api.auth.model.Profile;

/**
 * Whether a user is signed in: an unexpired id token is stored.
 */
public class AuthManager {

    private final AuthStorage authStorage;

    public AuthManager(AuthStorage authStorage) {
        this.authStorage = authStorage;
    }

    public boolean isAuthenticated() {
        return authStorage.getIdToken() != null && !authStorage.isTokenExpired();
    }

    /** A signed-in reader's account is the one a subscription is connected to. */
    public boolean isAccountConnected() {
        return isAuthenticated();
    }

    /** The signed-in reader's id token, which article pages send as their auth cookie; else null. */
    public String authToken() {
        return isAuthenticated() ? authStorage.getIdToken() : null;
    }

    /** The stored profile of the signed-in reader, null when none is stored. */
    public Profile currentProfile() {
        return authStorage.getUserProfile();
    }
}
