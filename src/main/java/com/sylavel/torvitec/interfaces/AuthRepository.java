/*
 * Contract for sign-in state. Login, logout, re-authentication, token refresh and session checks
 * are Kotlin suspend calls (the trailing Continuation). Login status is exposed both as a Flow of
 * Booleans and through synchronous getters for the user name, the ID token, authentication and
 * subscriber status.
 */
package com.sylavel.torvitec.interfaces;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AuthRepository {
    Object performLogin(FragmentManager fragmentManager, String authWallMessage, boolean isAuthenticationRequired,
            Continuation<? super Boolean> continuation);

    Object performLogout(Activity context, Continuation<? super Unit> continuation);

    Flow<Boolean> isLoggedIn();

    String getUserName();

    boolean isAuthenticated();

    boolean isSubscriber();

    void handleLoginFailed();

    void clearUserSession(FragmentManager fragmentManager);

    Object reAuthenticateUser(Continuation<? super Unit> continuation);

    Object refreshToken(Continuation<? super Unit> continuation);

    String getIdToken();

    Object checkAuthSession(Continuation<? super Unit> continuation);

    void setContactKey();

    void cancelAuthInProgress();
}
