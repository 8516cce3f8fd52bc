package com.sylavel.handset.services;

import com.sylavel.api.auth.AuthStorage;
import com.sylavel.api.auth.model.Profile;

/**
 * The signed-in member's stored profile.
 */
public class ProfileManager {

    private final AuthStorage authStorage;

    public ProfileManager(AuthStorage authStorage) {
        this.authStorage = authStorage;
    }

    /** The member id, null when no profile is stored. */
    public String memberId() {
        Profile profile = authStorage.getUserProfile();
        return profile == null ? null : profile.getUserId();
    }
}
