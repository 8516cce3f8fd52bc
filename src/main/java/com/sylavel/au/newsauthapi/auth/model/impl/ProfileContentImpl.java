/*
 * Holds a profile's fields as given to the constructor and returns each unchanged from its
 * ProfileContent getter; no value is checked or converted.
 */
package com.sylavel.au.newsauthapi.auth.model.impl;

import com.sylavel.au.newsauthapi.auth.model.ProfileContent;

import java.util.Map;

/**
 * The profile content made from a stored profile, field by field.
 */
public final class ProfileContentImpl implements ProfileContent {
    private final String id;
    private final String thinkId;
    private final String name;
    private final String nickname;
    private final String pictureURL;
    private final String email;
    private final String givenName;
    private final String familyName;
    /**
     * The map is kept as passed, so changes the caller makes to it later show through
     * getExtraInfo.
     */
    private final Map<String, ?> extraInfo;

    /**
     * Eight of the nine parameters are Strings, so two swapped arguments still compile; keep the
     * order id, thinkId, name, nickname, pictureURL, email, givenName, familyName.
     */
    public ProfileContentImpl(String id, String thinkId, String name, String nickname, String pictureURL, String email,
            String givenName, String familyName, Map<String, ?> extraInfo) {
        this.id = id;
        this.thinkId = thinkId;
        this.name = name;
        this.nickname = nickname;
        this.pictureURL = pictureURL;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.extraInfo = extraInfo;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getThinkId() {
        return thinkId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getPictureURL() {
        return pictureURL;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getGivenName() {
        return givenName;
    }

    @Override
    public String getFamilyName() {
        return familyName;
    }

    @Override
    public Map<String, ?> getExtraInfo() {
        // The ? value type lets any map with String keys be held, but callers can read its values
        // back only as Object.
        return extraInfo;
    }
}
