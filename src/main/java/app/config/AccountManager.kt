package app.config

import android.content.Context
import article.newsstory.ViewUtils
import auth.AuthManager
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.auth.AuthStorage
import com.sylavel.api.auth.model.Profile
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.handset.utils.SubscriptionUtils

/**
 * The reader's account: who is signed in (the credentials and profile kept in [AuthStorage]) and
 * whether the entitlement gives a subscription. One per process, over the application context.
 */
class AccountManager private constructor(private val context: Context) {

    private val authStorage = AuthStorage(context)

    /** Signed in while an unexpired id token is stored. */
    fun isLoggedIn(): Boolean = authStorage.getIdToken() != null && !authStorage.isTokenExpired()

    /** Subscribed while the entitlement is ready (see [SubscriptionUtils]). */
    val isSubscribed: Boolean
        get() = SubscriptionUtils.isSubscribed(context)

    fun isSubscriber(): Boolean = isSubscribed

    /** The reader's state as embedded pages are told it: "subscriber" or "non-subscriber". */
    val userState: String
        get() = ViewUtils.getSubscriberState(context)

    /**
     * The plan the entitlement is for: the app sells one plan (premium, monthly or yearly), so a
     * subscriber's type is premium and anyone else has none.
     */
    val subscriptionType: String?
        get() = if (isSubscribed) context.getString(R.string.premium).lowercase() else null

    /** The stored profile of the signed-in user, null when none is stored. */
    val userProfile: Profile?
        get() = if (isLoggedIn()) authStorage.getUserProfile() else null

    /** The signed-in user as the sign-in API's profile type. */
    val profile: NewsAuProfile?
        get() = userProfile?.let {
            NewsAuProfile(it.userId, null, it.name, null, null, it.email, null, null, null)
        }

    val user: NewsAuProfile?
        get() = profile

    val userId: String?
        get() = userProfile?.userId

    /** The marketing-cloud contact key stored at sign-in. */
    val contactKey: String?
        get() = authStorage.getMcContactKey()

    /**
     * Renews the stored credentials with the refresh token, through the sign-in service.
     * Throws [Auth0Exception] when there is no session or the service refuses.
     */
    fun refreshSession(context: Context) {
        val refreshToken = authStorage.getRefreshToken() ?: throw Auth0Exception("No session to refresh")
        val client = AuthenticationAPIClient(AuthManager.get(context).account())
        authStorage.setCredentials(client.renewAuth(refreshToken).execute())
    }

    /** Signs out: the stored credentials and profile are removed. */
    fun logout(context: Context) {
        authStorage.clearCredentials()
    }

    companion object {
        @Volatile
        private var current: AccountManager? = null

        @JvmStatic
        fun getInstance(context: Context): AccountManager =
            current ?: synchronized(this) {
                current ?: AccountManager(context.applicationContext).also { current = it }
            }

        /** The account made by the first [getInstance] with a context (the application's start). */
        @JvmStatic
        val instance: AccountManager
            get() = checkNotNull(current) { "AccountManager.getInstance(context) has not been called yet" }

        @JvmStatic
        fun getSession(context: Context): AccountManager = getInstance(context)

        @JvmStatic
        fun forContext(context: Context): AccountManager = getInstance(context)
    }
}
