package auth

import android.app.Application
import android.content.Context
import app.config.AccountManager
import com.auth0.android.Auth0
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.handset.utils.AuthConfigs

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

    companion object {
        @Volatile
        private var current: AuthManager? = null

        fun get(context: Context): AuthManager =
            current ?: synchronized(this) {
                current ?: AuthManager(context.applicationContext as Application).also { current = it }
            }
    }
}
