package storage

import android.content.Context
import com.auth0.android.result.Credentials
import com.sylavel.api.auth.AuthStorage

/** Keeps a sign-in's credentials in the app's auth storage. */
class CredentialsStorage(context: Context) {

    private val authStorage = AuthStorage(context)

    fun save(credentials: Credentials) {
        authStorage.setCredentials(credentials)
    }
}
