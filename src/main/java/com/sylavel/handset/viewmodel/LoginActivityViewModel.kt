/*
 * Sign-in progress flows from the auth provider into authState, which reads Loading until
 * startLogin's first emission. syncUserProfile does nothing until a sign-in has saved an id token.
 */
package com.sylavel.handset.viewmodel

import android.app.Activity
import android.app.Application
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthManager
import auth.AuthState
import com.auth0.android.result.UserProfile
import com.sylavel.api.auth.AuthStorage
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Runs the login screen's sign-in and keeps the signed-in user's profile. */
class LoginActivityViewModel(application: Application) : AndroidViewModel(application) {

    val authManager: AuthManager = AuthManager.get(application)

    private val state = MutableStateFlow<AuthState>(AuthState.Loading)
    val authState: StateFlow<AuthState> = state

    fun startLogin(activity: WeakReference<Activity>, signUp: Boolean, hint: String?) {
        // If the activity is already gone, no login starts and the state stays as it was.
        val target = activity.get() ?: return
        viewModelScope.launch {
            // Each AuthState the provider emits replaces the last, until viewModelScope is
            // cancelled.
            authManager.authProvider.authenticate(target, signUp, hint).collect { state.value = it }
        }
    }

    /**
     * Stores the profile the saved id token carries (subject, name, email) and takes the subject
     * as the marketing contact key.
     */
    fun syncUserProfile() {
        val storage = AuthStorage(getApplication())
        val idToken = storage.getIdToken() ?: return
        // A token has the form header.payload.signature, so index 1 is the claims part. A token
        // with no dot stores nothing.
        val payload = idToken.split('.').getOrNull(1) ?: return
        val claims = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
        // optString gives "" for a missing claim, and ifEmpty turns that into null.
        val subject = claims.optString("sub").ifEmpty { null }
        storage.setUserProfile(
            UserProfile(subject, claims.optString("name").ifEmpty { null }, claims.optString("email").ifEmpty { null }, emptyMap())
        )
        // The key is null whenever the token has no subject.
        storage.setMcContactKey(subject)
    }
}
