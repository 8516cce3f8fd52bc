package com.sylavel.au.newsauthapi.auth.model;

import java.util.Map;

/**
 * A signed-in member's profile as the auth library hands it to the app.
 */
public interface ProfileContent {
    String getId();

    String getThinkId();

    String getName();

    String getNickname();

    String getPictureURL();

    String getEmail();

    String getGivenName();

    String getFamilyName();

    Map<String, ?> getExtraInfo();
}
