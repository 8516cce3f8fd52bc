// Stand-in for Auth0.Android's UserProfile (com.auth0.android.result.UserProfile) under the
// cut-down package name the auth library's Profile imports it by; it hands on to that class.
package auth;

import java.util.Map;

public class UserProfile extends com.auth0.android.result.UserProfile {
    public UserProfile(String id, String name, String nickname, String pictureURL, String email, String givenName,
            String familyName, Map<String, Object> extraInfo) {
        super(id, name, nickname, pictureURL, email, givenName, familyName, extraInfo);
    }
}
