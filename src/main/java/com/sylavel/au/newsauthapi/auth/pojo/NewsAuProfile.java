/*
 * Holds one user's profile as nine fields that are set only through the constructor and read
 * through getters, with serialization names given by @FieldName that equal the field names.
 * Equality compares every field with Objects.equals, and hashCode folds the same nine fields, so
 * two equal profiles always hash alike. toString prints every field, email and extraInfo included.
 */
package com.sylavel.au.newsauthapi.auth.pojo;

import serialization.FieldName;

import java.util.Map;
import java.util.Objects;

public final class NewsAuProfile {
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
     * Values are untyped, so callers must check a value's type before using it; the constructor
     * stores the map reference it is given.
     */
    @FieldName("extraInfo")
    private Map<String, ?> extraInfo;

    /**
     * Any argument may be null, and equals, hashCode and toString each treat a null field as an
     * ordinary value.
     */
    public NewsAuProfile(String id, String thinkId, String name, String nickname, String pictureURL, String email,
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

    public final String getEmail() {
        return email;
    }

    public final Map<String, ?> getExtraInfo() {
        return extraInfo;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final String getGivenName() {
        return givenName;
    }

    public final String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof NewsAuProfile)) {
            return false;
        }
        NewsAuProfile profile = (NewsAuProfile) other;
        // The order of comparisons does not change the result, but this list must cover the same
        // fields that hashCode uses.
        return Objects.equals(id, profile.id)
                && Objects.equals(thinkId, profile.thinkId)
                && Objects.equals(name, profile.name)
                && Objects.equals(nickname, profile.nickname)
                && Objects.equals(pictureURL, profile.pictureURL)
                && Objects.equals(email, profile.email)
                && Objects.equals(givenName, profile.givenName)
                && Objects.equals(familyName, profile.familyName)
                && Objects.equals(extraInfo, profile.extraInfo);
    }

    public final String getName() {
        return name;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getPictureURL() {
        return pictureURL;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Each step multiplies the running total by 31 in int arithmetic,
        // which wraps on overflow. For example, with only id set to "a" (hash 97) and every other
        // field null, the result is 97 times 31 to the eighth power, wrapped to an int.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (thinkId == null ? 0 : thinkId.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
        result = result * 31 + (pictureURL == null ? 0 : pictureURL.hashCode());
        result = result * 31 + (email == null ? 0 : email.hashCode());
        result = result * 31 + (givenName == null ? 0 : givenName.hashCode());
        result = result * 31 + (familyName == null ? 0 : familyName.hashCode());
        return result * 31 + (extraInfo == null ? 0 : extraInfo.hashCode());
    }

    public final String getThinkId() {
        return thinkId;
    }

    @Override
    public String toString() {
        return "NewsAuProfile(id=" + id + ", thinkId=" + thinkId + ", name=" + name + ", nickname=" + nickname
                + ", pictureURL=" + pictureURL + ", email=" + email + ", givenName=" + givenName + ", familyName="
                + familyName + ", extraInfo=" + extraInfo + ")";
    }
}
