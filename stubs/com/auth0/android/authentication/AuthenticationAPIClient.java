// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// AuthenticationAPIClient, the sign-in service's API. The service is not reachable from here, so
// every request fails as a network error; no token is ever renewed and no profile is read.
package com.auth0.android.authentication;

import com.auth0.android.Auth0;
import com.auth0.android.request.Request;
import com.auth0.android.result.Credentials;
import com.auth0.android.result.UserProfile;

public class AuthenticationAPIClient {
    private final Auth0 account;

    public AuthenticationAPIClient(Auth0 account) {
        this.account = account;
    }

    public Request<Credentials, AuthenticationException> renewAuth(String refreshToken) {
        return this::unreachable;
    }

    public Request<UserProfile, AuthenticationException> userInfo(String accessToken) {
        return this::unreachable;
    }

    private <T> T unreachable() {
        throw new AuthenticationException("a0.network_error",
                "Failed to execute the network request: " + account.getDomain() + " is not reachable");
    }
}
