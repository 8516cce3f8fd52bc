/*
 * Wraps a UserProfile and copies its values once, in the constructor, into the serializable
 * fields, adding a thinkId taken from the extra info. The wrapped UserProfile is transient, so
 * serialization leaves it out. However, equals and hashCode rely only on it and ignore the copied
 * fields.
 */
package com.sylavel.au.newsauthapi.auth.pojo;

import android.webkit.URLUtil;

import auth.UserProfile;

import serialization.FieldName;

import java.util.Map;
import java.util.Objects;

public final class Profile {

    @FieldName("extraInfo")
    private Map<String, ?> extraInfo;

    private final transient UserProfile userProfile;

    @FieldName("id")
    private String id;

    @FieldName("thinkId")
    private String thinkId;

    @FieldName("name")
    private String name;

    @FieldName("nickname")
    private String nickname;

    @FieldName("pictureURL")
    private String pictureURL;

    @FieldName("email")
    private String email;

    @FieldName("givenName")
    private String givenName;

    @FieldName("familyName")
    private String familyName;

    /**
     * userProfile must be non-null, because its getters are called at once and hashCode
     * dereferences it.
     */
    public Profile(UserProfile userProfile) {
        this.userProfile = userProfile;
        extraInfo = userProfile.getExtraInfo();
        id = userProfile.getId();
        thinkId = extractThinkId(userProfile);
        name = userProfile.getName();
        nickname = userProfile.getNickname();
        pictureURL = userProfile.getPictureURL();
        email = userProfile.getEmail();
        givenName = userProfile.getGivenName();
        familyName = userProfile.getFamilyName();
    }

    // Reads "think_id" from the extra-info entry whose key is a profile URL
    private String extractThinkId(UserProfile profile) {
        String thinkId = null;
        Map<?, ?> extraInfo = profile.getExtraInfo();
        // Every entry is examined with no early exit, so if several entries qualify, the last one
        // iterated wins; each key is cast to String, so every key must be a String.
        for (Map.Entry<?, ?> entry : extraInfo.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            // The key must be a valid URL containing "profile", and its value must be a Map. For
            // example, such a key mapping to a map whose think_id is the number 42 gives "42",
            // because toString turns the value into text.
            if (URLUtil.isValidUrl(key) && key.contains("profile") && value != null && value instanceof Map) {
                Object found = ((Map<?, ?>) value).get("think_id");
                if (found != null) {
                    thinkId = found.toString();
                }
            }
        }
        return thinkId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        return Objects.equals(userProfile, ((Profile) other).userProfile);
    }

    @Override
    public int hashCode() {
        return userProfile.hashCode();
    }

    @Override
    public String toString() {
        return "Profile(userProfile=" + userProfile + ")";
    }
}
