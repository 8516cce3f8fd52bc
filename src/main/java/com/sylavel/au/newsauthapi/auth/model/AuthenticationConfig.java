/*
 * Built only through the nested Builder: each builder method stores one value and returns the
 * builder for chaining. build passes the builder to the private constructor, which copies all ten
 * fields into final ones. The getters for credential and audience look up the map entry of the
 * chosen envMode at each call.
 */
package com.sylavel.au.newsauthapi.auth.model;

import java.util.Map;

/**
 * The sign-in settings: per environment (keyed by the environment value) the client, audience and
 * decision-engine URL, with the environment chosen, the redirect scheme, scopes and extra
 * parameters sent with each sign-in.
 */
public final class AuthenticationConfig {
    private final Map<Integer, AuthenticationCredential> credentials;
    private final int envMode;
    private final Map<String, String> extraParams;
    private final Map<Integer, String> audiences;
    private final String scheme;
    private final String site;
    private final String scope;
    private final Map<Integer, String> zephrBaseUrl;
    private final String sdkFeatureSlug;
    private final String sessionForZephr;

    /**
     * The maps are taken as references, not copied, so later changes to a map given to the builder
     * show through this config.
     */
    private AuthenticationConfig(Builder builder) {
        credentials = builder.credentials;
        envMode = builder.envMode;
        extraParams = builder.extraParams;
        audiences = builder.audiences;
        scheme = builder.scheme;
        site = builder.site;
        scope = builder.scope;
        zephrBaseUrl = builder.zephrBaseUrl;
        sdkFeatureSlug = builder.sdkFeatureSlug;
        sessionForZephr = builder.sessionForZephr;
    }

    /** The client of the chosen environment. */
    public AuthenticationCredential getCredential() {
        // With envMode 2 and credentials {1: a, 2: b} this returns b; an envMode with no entry
        // gives null, and a map never set makes get throw NullPointerException.
        return credentials.get(envMode);
    }

    /** The API audience of the chosen environment. */
    public String getAudience() {
        // Same lookup as getCredential, against the audiences map.
        return audiences.get(envMode);
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public String getScheme() {
        return scheme;
    }

    public String getScope() {
        return scope;
    }

    /**
     * build does not reset the builder, so building twice gives two configs sharing the same maps.
     */
    public static final class Builder {
        private Map<Integer, AuthenticationCredential> credentials;
        /**
         * Stays 0 unless envMode is called, and then the entries under key 0 are used.
         */
        private int envMode;
        private Map<String, String> extraParams;
        private Map<Integer, String> audiences;
        private String scheme;
        private String site;
        private String scope;
        private Map<Integer, String> zephrBaseUrl;
        private String sdkFeatureSlug;
        private String sessionForZephr;

        public Builder credentials(Map<Integer, AuthenticationCredential> credentials) {
            this.credentials = credentials;
            return this;
        }

        public Builder envMode(int envMode) {
            this.envMode = envMode;
            return this;
        }

        public Builder extraParams(Map<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder audiences(Map<Integer, String> audiences) {
            this.audiences = audiences;
            return this;
        }

        public Builder scheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder site(String site) {
            this.site = site;
            return this;
        }

        public Builder scope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder zephrBaseUrl(Map<Integer, String> zephrBaseUrl) {
            this.zephrBaseUrl = zephrBaseUrl;
            return this;
        }

        public Builder sdkFeatureSlug(String sdkFeatureSlug) {
            this.sdkFeatureSlug = sdkFeatureSlug;
            return this;
        }

        public Builder sessionForZephr(String sessionForZephr) {
            this.sessionForZephr = sessionForZephr;
            return this;
        }

        /**
         * Nothing is checked here; unset fields reach the config as null or 0, so a missing
         * credentials or audiences map only shows up in the getters.
         */
        public AuthenticationConfig build() {
            return new AuthenticationConfig(this);
        }
    }
}
