// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// UserProfile, the signed-in user's profile (a plain holder; the stand-in signs no one in).
package com.auth0.android.result;

import java.util.Map;

public class UserProfile {
    private final String id;
    private final String name;
    private final String email;
    private final Map<String, Object> extraInfo;
    private final String nickname;
    private final String pictureURL;
    private final String givenName;
    private final String familyName;

    public UserProfile(String id, String name, String email, Map<String, Object> extraInfo) {
        this(id, name, null, null, email, null, null, extraInfo);
    }

    public UserProfile(String id, String name, String nickname, String pictureURL, String email, String givenName,
            String familyName, Map<String, Object> extraInfo) {
        this.id = id;
        this.name = name;
        this.nickname = nickname;
        this.pictureURL = pictureURL;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.extraInfo = extraInfo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
