// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// Auth0, the account (client id and tenant domain) a sign-in is made against.
package com.auth0.android;

public class Auth0 {
    private final String clientId;
    private final String domain;

    public Auth0(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDomain() {
        return domain;
    }
}
