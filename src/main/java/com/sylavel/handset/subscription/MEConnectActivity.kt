/*
 * Collects an email, asks the receipt service whether an account exists for it, and opens the
 * login screen in sign-in or sign-up mode. After a successful login it asks the receipt service to
 * connect the account. The `connecting` flag drives the form: the continue click sets it, and a
 * cancelled login or a failed email check clears it. onSubscriptionResult ignores statuses unless
 * the flag is set, then clears it and shows the outcome. The activity registers itself as a
 * subscription listener in onCreate and removes itself in onDestroy.
 */
package com.sylavel.handset.subscription

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.config.AccountManager
import com.auth0.android.Auth0Exception
import com.news.receipt.ReceiptService
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.LoginActivity
import com.sylavel.handset.WebViewActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AnalyticsTracker
import databinding.ActivityMeConnectBinding
import tracking.TrackingContext
import kotlinx.coroutines.launch

class MEConnectActivity : SubscriptionBaseActivity(), SubscriptionStatusListener {

    /**
     * trackConnectStart reads this at the end of onCreate, so it must be assigned before that
     * point or the access throws UninitializedPropertyAccessException.
     */
    lateinit var trackingContextV2: TrackingContext
    private var email: String? = null

    /**
     * The cast requires the application object to be a BaseApplication; any other application
     * class makes the first access throw ClassCastException.
     */
    private val receiptService: ReceiptService by lazy {
        (applicationContext as BaseApplication).receiptService
    }
    private val presenter: AccountManager by lazy { AccountManager.getInstance(this) }
    private val binding: ActivityMeConnectBinding by lazy { ActivityMeConnectBinding.inflate(layoutInflater) }
    /**
     * True from the continue click until login is cancelled, the email check fails, or
     * onSubscriptionResult handles a status. While true, onResume leaves the processing state
     * alone and subscription results are acted on.
     */
    private var connecting: Boolean = false
    /**
     * Taken from the launching intent, defaulting to true. It gates only the toasts in
     * onSubscriptionResult, not the double-connect dialog or the finish.
     */
    private var showToast = true

    companion object

    private val isValidEmail: (CharSequence?) -> Boolean = { email: CharSequence? ->
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Sends the connect-start event using trackingContextV2 and the localized page-name prefix.
     */
    private fun trackConnectStart() =
        AnalyticsTracker.track(
            trackingContextV2,
            "settings",
            "index",
            "connectstart",
            getString(R.string.analytics_page_name_prefix)
        )

    /**
     * A stored lambda rather than a method, so it is called like a function. Enabled means white
     * text and disabled means gray. It does nothing when the binding has no continue button.
     */
    private var setContinueEnabled = { enabled: Boolean ->
        binding.continueButton?.let { button ->
            if (enabled) {
                button.isEnabled = true
                button.setTextColor(
                    ContextCompat.getColor(this@MEConnectActivity, com.brightcove.player.R.color.white)
                )
            } else {
                button.isEnabled = false
                button.setTextColor(ContextCompat.getColor(this@MEConnectActivity, com.sollario.readerui.R.color.gray))
            }
        }
    }

    /**
     * Request code 1 pairs this handler with the login launch in the continue click.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // Login succeeded. `connecting` stays true so the status that follows reaches
            // onSubscriptionResult, which hides the progress bar shown here. The user id passed
            // may be null when the presenter has no profile.
            if (resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    binding.progressBar.visibility = View.VISIBLE
                    receiptService.connectAccount(presenter.userProfile?.userId)
                    // A session-refresh Auth0Exception is only printed, so the screen keeps
                    // waiting for a subscription status.
                    try {
                        presenter.refreshSession(this@MEConnectActivity)
                    } catch (e: Auth0Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Any non-OK result, including the user backing out of login, re-enables the form
                // so another attempt can be made.
                connecting = false
                setContinueEnabled(true)
                binding.continueButton.text = getString(R.string.connect_continue)
                binding.emailEditText?.isEnabled = true
            }
            // Runs for both branches, forwarding the login screen's result code to whoever started
            // this activity.
            setResult(resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the listeners and spans below touch binding views.
        setContentView(binding.root)
        receiptService.addSubscriptionListener(this)
        // Starts disabled because the field starts empty; a valid email enables it through the
        // text watcher.
        setContinueEnabled(false)
        showToast = intent.getBooleanExtra("flag_display_toast", true)
        binding.emailEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Runs on every edit and re-validates the whole text. Clearing the field shows the
            // error at once. The invalid branch also overwrites any connect_fail message left in
            // the error text by a failed check.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (isValidEmail(charSequence)) {
                    setContinueEnabled(true)
                    binding.emailErrorText?.visibility = View.INVISIBLE
                    binding.emailErrorIcon?.visibility = View.INVISIBLE
                    binding.emailInputContainer?.background = ContextCompat.getDrawable(
                        this@MEConnectActivity,
                        R.drawable.email_edit_text_border
                    )

                } else {
                    setContinueEnabled(false)
                    binding.emailErrorText?.visibility = View.VISIBLE
                    binding.emailErrorText?.text = getString(R.string.enter_valid_email)
                    binding.emailErrorIcon?.visibility = View.VISIBLE
                    binding.emailInputContainer?.background = ContextCompat.getDrawable(
                        this@MEConnectActivity,
                        R.drawable.email_edit_text_border_error
                    )
                }
            }
        })

        binding.closeButton?.setOnClickListener {
            finish()
        }

        // Disabling the field first keeps the text read inside the coroutine equal to the text
        // stored in `email`.
        binding.continueButton?.setOnClickListener {
            connecting = true
            binding.emailEditText?.isEnabled = false
            email = binding.emailEditText?.text.toString()

            lifecycleScope.launch {
                setContinueEnabled(false)
                binding.continueButton?.text = getString(R.string.connect_processing)
                binding.emailEditText?.text?.toString()?.let { emailStr ->
                    if (emailStr.isNotEmpty()) {
                        try {
                            // Suspends until the service answers. A false result adds the sign-up
                            // flag, so the login screen opens in sign-up mode with the email as a
                            // hint.
                            val emailExists = receiptService.checkEmailExist(emailStr)

                            val loginIntent =
                                Intent(this@MEConnectActivity, LoginActivity::class.java)
                            loginIntent.putExtra("key_auth_hint", emailStr)
                            if (!emailExists) {
                                loginIntent.putExtra("key_auth_mode_sign_up", true)
                            }
                            startActivityForResult(loginIntent, 1)

                        } catch (e: ReceiptServiceEndpointException) {
                            connecting = false
                            binding.continueButton?.text = getString(R.string.connect_continue)
                            binding.emailErrorText?.visibility = View.VISIBLE
                            binding.emailErrorText?.text = getString(R.string.connect_fail)
                            setContinueEnabled(true)
                            binding.emailEditText?.isEnabled = true
                        }
                    }
                }
            }
        }

        binding.aboutPolicyCloseButton?.setOnClickListener {
            binding.aboutPolicyLayout?.visibility = View.GONE
        }

        // The unlock and newsletter descriptions take the app label as their format argument.
        binding.unlockDescText?.text = String.format(
            binding.unlockDescText.resources.getString(R.string.unlock_desc),
            binding.unlockDescText.resources.getString(R.string.app_label)
        )

        binding.termsText?.run {
            // The config is read once per block and captured by the span callbacks, which use its
            // privacy and terms URLs when tapped.
            val config = ConfigManager.getInstance(applicationContext).get(AppConfig::class.java) as AppConfig

            val ss =
                SpannableString(getString(R.string.terms_text_))

            val termsSpanText = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    this@MEConnectActivity.startActivity(
                        Intent(
                            applicationContext, WebViewActivity::class.java
                        ).apply {
                            putExtra("extra_title", getString(R.string.label_privacy))
                            putExtra("extra_url", config.privacyPolicy)
                        }
                    )
                }
            }

            val conditionsSpanText = object : ClickableSpan() {
                override fun onClick(p0: View) {
                    this@MEConnectActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(config.termsConditions)
                        )
                    )
                }
            }

            // Span offsets are fixed character positions in terms_text_. Characters 78 to 92 open
            // the privacy policy in the in-app WebView. Characters 112 to 145 hand the terms URL
            // to any ACTION_VIEW handler. If the string, or a translation of it, changes, the
            // links move. If it is shorter than 145 characters, setSpan throws
            // IndexOutOfBoundsException.
            ss.setSpan(
                termsSpanText,
                78,
                92,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                conditionsSpanText,
                112,
                145,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            text = ss
            setLinkTextColor(ContextCompat.getColor(context, R.color.onboarding_text_sub_main_color))
            // Without LinkMovementMethod, ClickableSpan never receives taps. The transparent
            // highlight hides the tap selection background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }


        binding.aboutPrivacyPolicyText?.run {
            val config = ConfigManager.getInstance(applicationContext).get(AppConfig::class.java) as AppConfig

            val ssAbout =
                SpannableString(getString(R.string.about_privacy_policy))
            // Characters 0 to 24 toggle the about-policy panel. aboutPolicyCloseButton can also
            // hide it.
            ssAbout.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    if (binding.aboutPolicyLayout?.visibility == View.VISIBLE) {
                        binding.aboutPolicyLayout?.visibility = View.GONE
                    } else {
                        binding.aboutPolicyLayout?.visibility = View.VISIBLE
                    }
                }
            },
                0,
                24,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = ssAbout
            setLinkTextColor(ContextCompat.getColor(context, R.color.onboarding_text_sub_main_color))
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT


        }

        binding.aboutPolicyText?.run {
            val config = ConfigManager.getInstance(applicationContext).get(AppConfig::class.java) as AppConfig

            val ssAbout =
                SpannableString(getString(R.string.about_our_privacy_policy))

            // Characters 4 to 18 of about_our_privacy_policy open the same privacy WebView as the
            // terms link. The link colour here is white instead of the onboarding colour.
            ssAbout.setSpan(
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        this@MEConnectActivity.startActivity(
                            Intent(
                                applicationContext,
                                WebViewActivity::class.java
                            ).apply {
                                putExtra("extra_title", getString(R.string.label_privacy))
                                putExtra("extra_url", config.privacyPolicy)
                            }
                        )
                    }
                },
                4,
                18,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = ssAbout
            setLinkTextColor(resources.getColor(com.brightcove.player.R.color.white))
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        binding.newslettersDescText?.text = String.format(
            binding.newslettersDescText.resources.getString(R.string.exclusive_newsletters_desc),
            binding.newslettersDescText.resources.getString(R.string.app_label)
        )

        // Fires once per onCreate, so a recreated activity tracks again.
        trackConnectStart()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops status callbacks from reaching a destroyed
        // activity's views.
        receiptService.removeSubscriptionListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!connecting) {
            setContinueEnabled(isValidEmail(binding.emailEditText?.text))
            binding.continueButton?.text = getString(R.string.connect_continue)
            binding.progressBar?.visibility = View.GONE
        }
    }

    override fun onSubscriptionResult(status: SubscriptionStatus) {

        // Statuses that arrive while no connect was started here are ignored, so the form is not
        // changed by unrelated updates.
        if (!connecting) {
            return
        }

        // The flag is cleared before the switch, so every status, including unmatched ones, ends
        // the attempt. Unmatched statuses leave the button and field disabled until onResume
        // recomputes them.
        connecting = false
        binding.progressBar?.visibility = View.GONE

        when (status) {
            SubscriptionStatus.SUBSCRIBED_CONNECTED -> {
                if (showToast) {
                    Toast.makeText(
                        this, getString(R.string.connect_success),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Finishing here returns the result code that onActivityResult set earlier.
                finish()
            }
            SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED -> {
                binding.continueButton?.text = getString(R.string.connect_continue)
                setContinueEnabled(true)
                binding.emailEditText?.isEnabled = true
                if (showToast) {
                    Toast.makeText(
                        this, getString(R.string.connect_fail),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            SubscriptionStatus.NOT_SUBSCRIBED -> {
                binding.continueButton?.text = getString(R.string.connect_continue)
                setContinueEnabled(true)
                binding.emailEditText?.isEnabled = true
                if (showToast) {
                    Toast.makeText(
                        this, getString(R.string.connect_not_subscribed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            SubscriptionStatus.DOUBLE_CONNECT -> {
                binding.continueButton?.text = getString(R.string.connect_continue)
                setContinueEnabled(true)
                binding.emailEditText?.isEnabled = true

                // The OK button logs out through the presenter, so the user can sign in again with
                // a different email.
                AlertDialog.Builder(this).apply {
                    setTitle("Already Connected")
                    setMessage("Please log in using your original email address.")
                    setPositiveButton("OK") { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                        presenter.logout(context)
                    }
                    create()
                    show()
                }
            }
            else -> {
                /*no-op*/
            }
        }
    }
}
