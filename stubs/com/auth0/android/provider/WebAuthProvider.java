// Stand-in for Auth0.Android (com.auth0.android:auth0, the sign-in service, not rebuilt here):
// WebAuthProvider, the browser sign-in. There is no sign-in page to open here, so every login
// fails the way the SDK fails when no browser can show it; no one is ever signed in.
package com.auth0.android.provider;

import android.content.Context;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.Credentials;

import java.util.Map;

public final class WebAuthProvider {
    private WebAuthProvider() {
    }

    public static Builder login(Auth0 account) {
        return new Builder();
    }

    public static final class Builder {
        public Builder withScheme(String scheme) {
            return this;
        }

        public Builder withScope(String scope) {
            return this;
        }

        public Builder withAudience(String audience) {
            return this;
        }

        public Builder withParameters(Map<String, ?> parameters) {
            return this;
        }

        public void start(Context context, Callback<Credentials, AuthenticationException> callback) {
            callback.onFailure(new AuthenticationException("a0.browser_not_available",
                    "No Browser application is installed."));
        }
    }
}
