package com.sylavel.handset.services;

import com.sylavel.api.auth.AuthStorage;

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
}
