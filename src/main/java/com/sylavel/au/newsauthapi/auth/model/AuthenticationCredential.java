package com.sylavel.au.newsauthapi.auth.model;

/**
 * The sign-in service's client for one environment: its client id and tenant domain.
 */
public final class AuthenticationCredential {
    private final String clientId;
    private final String domain;

    public AuthenticationCredential(String clientId, String domain) {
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
