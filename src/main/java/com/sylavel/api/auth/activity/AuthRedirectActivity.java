/*
 * Initialises AuthManager from the application context, then lets the Auth0 RedirectActivity
 * handle the incoming redirect.
 */
package com.sylavel.api.auth.activity;

import android.content.Context;
import android.os.Bundle;

import com.auth0.android.provider.RedirectActivity;

import auth.AuthManager;

public final class AuthRedirectActivity extends RedirectActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context applicationContext = this.getApplicationContext();
        // Runs before super.onCreate, so AuthManager is initialised first.
        AuthManager.Companion
                .get(
                        applicationContext)
                .init();
        super.onCreate(savedInstanceState);
    }
}
