/*
 * Keeps sign-in state in the inherited shared preferences storage, each value under its own key
 * with store, retrieve and remove helpers. setCredentials copies the tokens and expiry from Auth0
 * Credentials and stamps the sign-in time. clearCredentials removes those values plus the profile,
 * subscription flag and contact key. Clearing leaves the device UUID and the legacy-manager flag
 * untouched.
 */
package com.sylavel.api.auth

import android.content.Context
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.google.gson.Gson
import com.sylavel.api.auth.model.Profile
import java.util.UUID

/**
 * Custom auth storage class which extends the Auth0 one
 */
class AuthStorage(context: Context) : SharedPreferencesStorage(context) {

    /**
     * These strings are the stored preference keys, so renaming one leaves values already saved
     * under the old name unreachable.
     */
    private val KEY_ID_TOKEN = "key_auth_api_id_token"
    private val KEY_REFRESH_TOKEN = "key_auth_api_refresh_token"
    private val KEY_TOKEN_EXPIRES_AT = "key_auth_api_token_expires_at"
    private val KEY_AUTHENTICATED_AT = "key_auth_api_authenticated_at"
    private val KEY_USER_PROFILE = "key_auth_api_user_profile"
    private val KEY_IS_SUBSCRIBER = "key_auth_api_is_subscriber"
    private val KEY_UUID = "key_auth_api_uuid"
    private val KEY_USE_LEGACY_CREDENTIALS_MANAGER = "key_use_legacy_credentials_manager"

    private val KEY_MC_CONTACT_KEY = "key_mc_contact_key"

    fun setCredentials(credentials: Credentials) {
        setIdToken(credentials.idToken)
        setRefreshToken(credentials.refreshToken)
        // expiresAt is a Date; its epoch milliseconds are stored so isTokenExpired can compare
        // them with System.currentTimeMillis.
        setTokenExpiresAt(credentials.expiresAt?.time)
        setAuthenticatedNow()
    }

    fun clearCredentials() {
        removeIdToken()
        removeRefreshToken()
        removeTokenExpiresAt()
        removeAuthenticatedAt()
        removeUserProfile()
        removeSubscriptionStatus()
        removeMcContactKey()
    }

    // all owned props below

    // Id Token
    fun setIdToken(token: String?) = store(KEY_ID_TOKEN, token)
    fun getIdToken() = retrieveString(KEY_ID_TOKEN)
    fun removeIdToken() = remove(KEY_ID_TOKEN)

    // Refresh token
    fun setRefreshToken(token: String?) = store(KEY_REFRESH_TOKEN, token)
    fun getRefreshToken() = retrieveString(KEY_REFRESH_TOKEN)
    fun removeRefreshToken() = remove(KEY_REFRESH_TOKEN)

    // Token expires at
    fun setTokenExpiresAt(expiresAt: Long?) = store(KEY_TOKEN_EXPIRES_AT, expiresAt)
    fun getTokenExpiresAt() = retrieveLong(KEY_TOKEN_EXPIRES_AT)
    /**
     * A missing expiry falls back to 0, so a token with no stored expiry counts as expired; an
     * expiry of 1000 read at time 2000 gives 1000 < 2000, which is expired.
     */
    fun isTokenExpired() = (getTokenExpiresAt() ?: 0) < System.currentTimeMillis()
    fun removeTokenExpiresAt() = remove(KEY_TOKEN_EXPIRES_AT)

    // Authenticated At Time
    fun setAuthenticatedNow() = store(KEY_AUTHENTICATED_AT, System.currentTimeMillis())
    /**
     * Returns 0 when no sign-in time was ever stored.
     */
    fun getAuthenticatedAt() = retrieveLong(KEY_AUTHENTICATED_AT) ?: 0
    fun removeAuthenticatedAt() = remove(KEY_AUTHENTICATED_AT)

    // Profile Object
    fun setUserProfile(profile: UserProfile?) {
        // A null profile deletes the stored entry instead of writing an empty one.
        if (profile == null) {
            removeUserProfile()
            return
        }
        store(KEY_USER_PROFILE, Gson().toJson(Profile(profile)))
    }

    fun getUserProfile(): Profile? {
        // Returns the Profile wrapper, not an Auth0 UserProfile; with no stored JSON, Gson yields
        // null.
        return Gson().fromJson(retrieveString(KEY_USER_PROFILE), Profile::class.java)
    }

    fun removeUserProfile() = remove(KEY_USER_PROFILE)

    fun setSubscriptionStatus(subscriber: Boolean) = store(KEY_IS_SUBSCRIBER, subscriber)
    fun removeSubscriptionStatus() = remove(KEY_IS_SUBSCRIBER)
    /**
     * Nullable, so an unset or cleared status can be told apart from false.
     */
    fun isSubscriber(): Boolean? = retrieveBoolean(KEY_IS_SUBSCRIBER)

    // Device UUID
    fun setUUID(uuid: String) {
        store(KEY_UUID, uuid)
    }

    fun getUUID(): String {
        var uuid = retrieveString(KEY_UUID)
        // An empty stored value is treated like a missing one, and the new id is saved so later
        // calls return the same value.
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            setUUID(uuid)
        }
        return uuid
    }

    /**
     * Sets whether the Legacy credentials Manager storage should be used instead
     * of the default credentials manager
     */
    fun setUseLegacyCredentialsManager(use: Boolean) {
        store(KEY_USE_LEGACY_CREDENTIALS_MANAGER, use)
    }

    /**
     * Returns whether the Legacy credentials Manager storage should be used instead
     * of the default credentials manager
     */
    fun isCredentialsManagerLegacy(): Boolean {
        // Defaults to false, the non-legacy manager, until a value is stored.
        return retrieveBoolean(KEY_USE_LEGACY_CREDENTIALS_MANAGER) ?: false
    }

    /**
     * save this to store the key on this storage
     */
    fun setMcContactKey(key: String?) {
        store(KEY_MC_CONTACT_KEY, key)
    }

    /**
     * get [KEY_MC_CONTACT_KEY] value from this storage
     */
    fun getMcContactKey(): String? = retrieveString(KEY_MC_CONTACT_KEY)

    fun removeMcContactKey() = remove(KEY_MC_CONTACT_KEY)
}
