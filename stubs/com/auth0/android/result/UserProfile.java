// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// UserProfile, the signed-in user's profile (a plain holder; the stand-in signs no one in).
package com.auth0.android.result;

import java.util.Map;

public class UserProfile {
    private final String id;
    private final String name;
    private final String email;
    private final Map<String, Object> extraInfo;

    public UserProfile(String id, String name, String email, Map<String, Object> extraInfo) {
        this.id = id;
        this.name = name;
        this.email = email;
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
}
