/*
 * Runs a sign-in or sign-up screen whose mode and hint come from the launching intent. onCreate
 * starts the view model's login, observes its auth state through handleAuthState, and also
 * collects a separate authenticate flow from the auth provider. On success, each path marks the
 * user logged in, logs a login event, stores a copy of the credentials, sends a contact key update
 * with the old and new keys, shows a toast and finishes. The view-model path may first open the
 * device credential prompt, and onActivityResult then clears the biometric flag and closes the
 * screen. Errors show a toast and finish, while cancellations only hide the progress bar.
 */
package com.sylavel.handset

import app.config.AccountManager
import analytics.SlugFormatter
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.AuthState
import com.auth0.android.result.Credentials
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.NetworkUtils
import com.sylavel.handset.utils.trackPageView
import com.sylavel.handset.viewmodel.LoginActivityViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import storage.CredentialsStorage
import timber.log.Timber
import tracking.TrackingContext

class LoginActivity : LoginHiltActivity() {

    private lateinit var authDemoActivityViewModel: LoginActivityViewModel
    /**
     * Stays false unless the intent extra sets it, and is reused unchanged when an invalid state
     * restarts the login.
     */
    private var isSignUpMode = false
    /**
     * Null when the extra is absent, and passed as is to startLogin and to authenticate.
     */
    private var authHint: String? = null
    /**
     * Assigned in onCreate before any state is observed, so handleAuthState can use it without a
     * check.
     */
    private lateinit var loadingBar: ProgressBar

    /**
     * Used only by sendConnectCompleteEvent, after injection has filled it.
     */
    @Inject
    lateinit var trackingContextV2: TrackingContext

    companion object {
        // Request code of the device credential prompt
        private const val RESULT_CREDENTIALS_REQUEST = 11
    }

    private fun sendConnectCompleteEvent() {
        trackPageView(
            trackingContextV2,
            "settings",
            "index",
            "connectcomplete",
            getString(R.string.analytics_page_name_prefix)
        )
    }


    private fun observeLoginState() {
        lifecycleScope.launch {
            // The flow is collected only while the activity is at least started, so a state that
            // arrives while it is stopped is handled after it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authDemoActivityViewModel.authState.collect { newState ->
                    handleAuthState(newState)
                }
            }
        }
    }

    /**
     * Launch the device's security screen (PIN, pattern, biometrics, etc.).
     */
    private fun launchDeviceCredentialPrompt(credentials: Credentials?): Boolean {
        // Returns false without prompting when the flag is unset or credentials are null, so the
        // caller finishes the screen itself.
        if (AppPreferences.isBiometricAuthNeeded(applicationContext) && credentials != null) {
            val keyguardManager =
                getSystemService(KEYGUARD_SERVICE) as KeyguardManager?

            if (keyguardManager?.isDeviceSecure == true || keyguardManager?.isKeyguardSecure == true) {
                val securityIntent = keyguardManager
                    .createConfirmDeviceCredentialIntent(null, null)

                // The intent can be null when no secure lock is set, and then the method falls
                // through to return false.
                if (securityIntent != null) {
                    // The result comes back to onActivityResult under request code 11.
                    startActivityForResult(securityIntent, RESULT_CREDENTIALS_REQUEST)
                    return true
                }
            }
        }
        return false
    }

    private fun showToast(message: String) {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    private suspend fun handleAuthState(newState: AuthState) {
        when (newState) {

            is AuthState.Error -> {
                loadingBar.isVisible = false
                showToast(newState.message)
                // The screen closes without setting a result.
                finish()
            }

            is AuthState.Loading -> {
                loadingBar.isVisible = true
            }

            is AuthState.Success -> {
                loadingBar.isVisible = false

                // The result is set before any later finish, whether here or in onActivityResult.
                this.setResult(Activity.RESULT_OK)

                NetworkUtils.setUserLoggedIn(this, true)
                NetworkUtils.setLoginStateChanged(true)

                val credentials = newState.credentials
                AnalyticsTracker.getInstance().trackEvent(applicationContext,
                    getString(R.string.analytics_brand_name),
                    getString(R.string.analytics_site_name),
                    SlugFormatter.EventType.USER_LOGGED_IN.value,
                    null,
                    null,
                    null)

                val trackingPayload = HashMap<String, String>()

                // A fresh Credentials object is built from the six fields of the received
                // credentials and then saved.
                val latestCredentials =
                    Credentials(
                        credentials.idToken,
                        credentials.accessToken,
                        credentials.type,
                        credentials.refreshToken,
                        credentials.expiresAt,
                        credentials.scope)

                // Save the new credentials
                val credentialsManager = CredentialsStorage(this)
                credentialsManager.save(latestCredentials)

                authDemoActivityViewModel.syncUserProfile()

                val user = authDemoActivityViewModel.authManager

                // Read after syncUserProfile; when the key is null, new_key is left out of the
                // payload.
                val newContactKey = user.userManager.contactKey
                newContactKey?.let {
                    trackingPayload["new_key"] = it
                }
                val oldContactKey = AppPreferences.getDefaultContactKey(this)
                // old_key is always added, so the payload holds one or two entries.
                trackingPayload["old_key"] = oldContactKey

                AnalyticsTracker.getInstance().trackEvent(this,
                    this.getString(R.string.analytics_brand_name),
                    getString(R.string.analytics_site_name),
                    SlugFormatter.EventType.CONTACT_KEY_UPDATE.value,
                    null,
                    null,
                    trackingPayload)

                // When the prompt was started, onActivityResult finishes the screen instead.
                val promptStarted = launchDeviceCredentialPrompt(latestCredentials)

                // The toast and the page view happen even when the prompt has been opened.
                showToast("Logged In Successfully")
                sendConnectCompleteEvent()

                // When the prompt was started, the screen stays open until onActivityResult runs.
                if (!promptStarted) finish()
            }

            is AuthState.InvalidState -> {
                Timber.i("invalid state error, retry with login")
                // The login restarts with the same mode and hint, and the progress bar is left as
                // it is.
                authDemoActivityViewModel.startLogin(
                    WeakReference(this),
                    isSignUpMode,
                    authHint
                )
            }

            is AuthState.Cancelled -> {
                loadingBar.isVisible = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code, including a cancelled prompt, clears the flag and closes the screen,
        // and the success result set earlier stays in place.
        if (requestCode == RESULT_CREDENTIALS_REQUEST) {
            AppPreferences.setBiometricAuthNeeded(applicationContext, false)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The !! fails at once if the layout has no view with this id.
        loadingBar = findViewById(R.id.loadingProgress)!!

        // Get from Intent extras
        isSignUpMode =
            intent?.getBooleanExtra("key_auth_mode_sign_up", false) ?: false
        authHint = intent?.getStringExtra("key_auth_hint")

        // The view model is scoped to this activity through ViewModelProvider, so it survives a
        // configuration change.
        authDemoActivityViewModel = ViewModelProvider(this)[LoginActivityViewModel::class.java]

        val provider = authDemoActivityViewModel.authManager.authProvider

        // This only launches a coroutine, and the state collection starts once the activity
        // reaches STARTED.
        observeLoginState()

        authDemoActivityViewModel.startLogin(
            WeakReference(this),
            isSignUpMode,
            authHint
        )

        // A second login path runs in parallel with the view model's path, and its results are
        // handled here instead of in handleAuthState.
        lifecycleScope.launch {
            provider.authenticate(
                this@LoginActivity,
                isSignUpMode,
                authHint
            ).collect { result ->

                if(result is AuthState.Loading) {
                    // Only the view model's flow drives the progress bar, so Loading needs nothing
                    // here.
                    return@collect // ignore the loading state here
                }

                when (result) {
                    is AuthState.Success -> {
                        val credentials = result.credentials
                        this@LoginActivity.setResult(Activity.RESULT_OK)

                        NetworkUtils.setUserLoggedIn(this@LoginActivity, true)
                        NetworkUtils.setLoginStateChanged(true)
                        AnalyticsTracker.getInstance().trackEvent(
                            applicationContext,
                            getString(R.string.analytics_brand_name),
                            getString(R.string.analytics_site_name),
                            SlugFormatter.EventType.USER_LOGGED_IN.value,
                            null,
                            null,
                            null,
                        )

                        val trackingPayload = HashMap<String, String>()

                        CredentialsStorage(this@LoginActivity).save(
                            Credentials(
                                credentials.idToken,
                                credentials.accessToken,
                                credentials.type,
                                credentials.refreshToken,
                                credentials.expiresAt,
                                credentials.scope,
                            )
                        )

                        // The key is read from the AccountManager instance, not from the view
                        // model's user manager.
                        val newContactKey = AccountManager.getInstance(this@LoginActivity).contactKey
                        newContactKey?.let {
                            trackingPayload["new_key"] = it
                        }
                        val oldContactKey = AppPreferences.getDefaultContactKey(this@LoginActivity)
                        trackingPayload["old_key"] = oldContactKey

                        AnalyticsTracker.getInstance().trackEvent(this@LoginActivity,
                            this@LoginActivity.getString(R.string.analytics_brand_name),
                            getString(R.string.analytics_site_name),
                            SlugFormatter.EventType.CONTACT_KEY_UPDATE.value,
                            null,
                            null,
                            trackingPayload
                        )

                        showToast("Logged In Successfully")
                        // This path finishes right away, with no device credential prompt and no
                        // page view event.
                        finish()
                    }

                    is AuthState.Error -> {
                        showToast(result.message)
                        finish()
                    }

                    // Left to the view model flow, which hides loading or retries the login.
                    is AuthState.Cancelled, is AuthState.InvalidState -> Unit

                    else -> {
                        // This branch catches any other AuthState subtype, because Loading has
                        // already returned above.
                        showToast("Something went wrong")
                        finish()
                    }
                }
            }
        }
    }
}
