/*
 * Turns the Auth0 library's callback-based web login into a cold callbackFlow. Each collection
 * reads the config and account from authManager and opens the browser sign-in. It emits Loading,
 * then one outcome from the callback, and then closes the flow. Extra parameters from the config
 * are sent along with an optional sign-up screen hint and a login hint.
 */
package auth

import android.app.Activity
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The browser sign-in (or sign-up) of the sign-in service, as a flow of [AuthState]s. */
class AuthProvider(private val authManager: AuthManager) {

    /**
     * Emits Loading, then the outcome. Sign-up opens the sign-up page; [hint] pre-fills the email.
     */
    fun authenticate(activity: Activity, signUp: Boolean, hint: String?): Flow<AuthState> = callbackFlow {
        trySend(AuthState.Loading)
        val config = authManager.config()
        // The config's extraParams are copied into a new map, so adding screen_hint or login_hint
        // here never changes the shared config.
        val parameters = HashMap<String, String>(config.extraParams)
        if (signUp) parameters["screen_hint"] = "signup"
        hint?.let { parameters["login_hint"] = it }
        WebAuthProvider.login(authManager.account())
            .withScheme(config.scheme)
            .withScope(config.scope)
            .withAudience(config.audience)
            .withParameters(parameters)
            .start(activity, object : Callback<Credentials, AuthenticationException> {
                override fun onSuccess(result: Credentials) {
                    trySend(AuthState.Success(result))
                    close()
                }

                override fun onFailure(error: AuthenticationException) {
                    trySend(
                        when {
                            error.isCanceled -> AuthState.Cancelled
                            error.code == "a0.invalid_state" -> AuthState.InvalidState
                            else -> AuthState.Error(error.description)
                        }
                    )
                    close()
                }
            })
        // Keeps the producer suspended until a callback calls close() or the collector cancels.
        // callbackFlow fails if this block returns without it.
        awaitClose()
    }
}
