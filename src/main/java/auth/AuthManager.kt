package auth

import android.app.Application
import android.content.Context
import app.config.AccountManager
import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.result.Credentials
import com.sylavel.api.auth.AuthStorage
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.handset.utils.AuthConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.concurrent.thread

/**
 * The sign-in: its settings for the chosen environment (from [AuthConfigs]), the browser sign-in
 * ([authProvider]) and the account it signs into ([userManager]). One per process.
 */
class AuthManager private constructor(private val application: Application) {

    private var config: AuthenticationConfig? = null

    val authProvider = AuthProvider(this)

    val userManager: AccountManager
        get() = AccountManager.getInstance(application)

    /** Reads the sign-in settings once. */
    fun init() {
        if (config == null) {
            config = AuthConfigs.instance.buildAuthConfig(application)
        }
    }

    fun config(): AuthenticationConfig {
        init()
        return config!!
    }

    /** The sign-in service account of the chosen environment. */
    fun account(): Auth0 {
        val credential = config().credential
        return Auth0(credential.clientId, credential.domain)
    }

    private val storage by lazy { AuthStorage(application) }

    fun isLoggedIn(): Boolean = userManager.isLoggedIn()

    /** The stored session runs out within [REFRESH_MARGIN_MS]. */
    fun needsRefresh(): Boolean =
        (storage.getTokenExpiresAt() ?: 0) - System.currentTimeMillis() < REFRESH_MARGIN_MS

    /** The token that signed-in requests carry, null when no one is signed in. */
    fun accessToken(): String? = if (isLoggedIn()) storage.getIdToken() else null

    /**
     * Fresh credentials from the sign-in service for the stored refresh token, stored in place of
     * the old ones. Throws [Auth0Exception] when there is no session or the service refuses.
     */
    suspend fun getCredentials(context: Context): Credentials = withContext(Dispatchers.IO) {
        val refreshToken = storage.getRefreshToken() ?: throw Auth0Exception("No session to renew")
        AuthenticationAPIClient(get(context).account()).renewAuth(refreshToken).execute()
            .also { storage.setCredentials(it) }
    }

    /** Renews the session off the main thread; [callback] gets the credentials or the error. */
    fun renew(context: Context, callback: (Credentials?, Auth0Exception?) -> Unit) {
        thread {
            try {
                callback(runBlocking { getCredentials(context) }, null)
            } catch (e: Auth0Exception) {
                callback(null, e)
            }
        }
    }

    companion object {
        private const val REFRESH_MARGIN_MS = 5 * 60 * 1000L

        @Volatile
        private var current: AuthManager? = null

        fun get(context: Context): AuthManager =
            current ?: synchronized(this) {
                current ?: AuthManager(context.applicationContext as Application).also { current = it }
            }
    }
}
