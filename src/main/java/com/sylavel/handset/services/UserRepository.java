package com.sylavel.handset.services;

/**
 * The current user, as the rest of the app asks for it.
 */
public class UserRepository {

    private final ProfileManager profileManager;

    public UserRepository(ProfileManager profileManager) {
        this.profileManager = profileManager;
    }

    /** The signed-in user's id, null when no one is signed in. */
    public String currentUserId() {
        return profileManager.memberId();
    }
}
