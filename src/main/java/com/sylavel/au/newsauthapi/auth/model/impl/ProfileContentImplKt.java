/*
 * Maps a NewsAuProfile onto the ProfileContent model by passing its nine getter values to the
 * ProfileContentImpl constructor.
 */
package com.sylavel.au.newsauthapi.auth.model.impl;

import com.sylavel.au.newsauthapi.auth.model.ProfileContent;
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;

public final class ProfileContentImplKt {
    public static final ProfileContent toProfileModel(NewsAuProfile profile) {
        // The arguments are positional, so their order must follow the ProfileContentImpl
        // constructor; null values are passed on as they are.
        return new ProfileContentImpl(
                profile.getId(),
                profile.getThinkId(),
                profile.getName(),
                profile.getNickname(),
                profile.getPictureURL(),
                profile.getEmail(),
                profile.getGivenName(),
                profile.getFamilyName(),
                profile.getExtraInfo());
    }
}
