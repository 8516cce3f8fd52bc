package auth

import com.auth0.android.result.Credentials

/** Where a sign-in stands. */
sealed class AuthState {
    object Loading : AuthState()
    data class Success(val credentials: Credentials) : AuthState()
    data class Error(val message: String) : AuthState()
    /** The sign-in came back with a state that does not match the one sent; it is retried. */
    object InvalidState : AuthState()
    object Cancelled : AuthState()
}
