package com.news.receipt.datasource

import android.content.Context
import com.sylavel.api.auth.AuthStorage

/**
 * The signed-in user's Auth0 token for commerce calls, read from the stored credentials. Nothing
 * is renewed here: an expired or missing token leaves [token] null, as when no one is signed in.
 */
class Auth0TokenGeneratorDataSource(
    context: Context,
    auth0Domain: String?,
    auth0ClientId: String?
) {
    private val authStorage = AuthStorage(context.applicationContext)

    var token: String? = null
        private set

    suspend fun refreshToken(): String? {
        token = if (authStorage.isTokenExpired()) null else authStorage.getIdToken()
        return token
    }
}
