/*
 * Presents the paid subscription screen with monthly and yearly plans, starts purchases through
 * the app's receipt service, and closes once entitlement reports ready. onCreate registers this
 * activity as a subscription listener, which onDestroy removes. It also reads intent extras,
 * starts an asynchronous config load and wires the terms and privacy links, which read the loaded
 * config only when tapped. It then observes price details to fill the plan views and entitlement
 * state to decide when to finish. Purchase results are handled only after a plan tap has set
 * awaitingSubscription. A failed config load falls back to a cached copy, or else shows a retry
 * dialog.
 */
package com.sylavel.handset.subscription

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import app.config.AccountManager
import app.viewmodel.FeedViewModel
import com.news.receipt.ReceiptService
import com.news.receipt.datasource.BillingDataSource
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.news.receipt.utils.getAnnualPrice
import com.news.receipt.utils.getIntroductoryOffer
import com.news.receipt.utils.getMonthlyPrice
import com.news.receipt.utils.isFreeTrialAvailable
import com.news.receipt.utils.isIntroTrialAvailable
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.LoginActivity
import com.sylavel.handset.WebViewActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.NetworkUtils
import com.sylavel.handset.utils.SubscriptionSkus
import ft.EmptyState
import ft.ErrorState2
import ft.FeatureState
import ft.ReadyState
import tracking.TrackingContext

class MESubscribeActivity : BaseSubscribeActivity(), SubscriptionStatusListener, ConfigListener {

    /**
     * Passed to every AnalyticsTracker.track call here; being lateinit, it must be assigned before
     * onCreate reaches trackSubscriptionStart, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingContextV2: TrackingContext
    /**
     * Resolved lazily from the application on first use, which is the listener registration in
     * onCreate; the same instance later receives the sku and the subscribe call.
     */
    private val receiptService: ReceiptService by lazy { (applicationContext as BaseApplication).receiptService }
    /**
     * Set by the plan buttons and cleared by onSubscriptionResult, so results that arrive without
     * a preceding tap on this screen are ignored.
     */
    private var awaitingSubscription: Boolean = false
    private val profileRepository: AccountManager by lazy { AccountManager.getInstance(this) }

    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()
    private val offersViewModel by viewModels<FeedViewModel>()
    /**
     * Null until onConfigLoaded, or a cached config found in onConfigError, sets it; a terms tap
     * before then does nothing, and a privacy tap passes a null URL extra.
     */
    private var appConfig: AppConfig? = null
    private var primaryImageUrl: String? = null
    /**
     * Analytics section for both tracking events, falling back to shopfront when the intent has no
     * section_key extra.
     */
    private var sectionKey: String? = null

    companion object {}



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_subscription)

        receiptService.addSubscriptionListener(this)

        intent.apply {
            primaryImageUrl = getStringExtra("PRIMARY_IMAGE_URL")
            sectionKey = getStringExtra("section_key")
        }

        findViewById<ImageView>(R.id.logo_image_view)?.setImageResource(R.drawable.logo_masthead_main)
        findViewById<AppCompatTextView>(R.id.skip)?.setOnClickListener(::onSkipClicked)

        // Asynchronous; the outcome comes back through onConfigLoaded or onConfigError.
        loadConfig()

        // The app label is substituted into full_access_to, so that string resource needs one
        // string placeholder.
        val fullAccessString = String.format(
                resources.getString(R.string.full_access_to),
                resources.getString(R.string.app_label)
        )
        findViewById<TextView>(R.id.full_access_text_view).text = fullAccessString

        findViewById<TextView>(R.id.terms_desc_text_view)?.run {
            val spannable = SpannableString(getString(R.string.breach_subscription_tc_pp))
            val tc = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    appConfig?.termsConditions?.let {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                }
            }
            val pp = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val ppIntent = Intent(applicationContext, WebViewActivity::class.java)
                    ppIntent.putExtra("extra_title", getString(R.string.label_privacy))
                    ppIntent.putExtra("extra_url", appConfig?.privacyPolicy)
                    startActivity(ppIntent)
                }
            }

            // Fixed character ranges of the privacy and terms links in the text
            spannable.apply {
                // Both ranges exclude their end, so characters 76 to 89 open the privacy page and
                // 110 to 121 the terms; the resource text must be at least 122 characters long or
                // setSpan throws.
                setSpan(pp, 76, 90, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(tc, 110, 122, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = spannable
            setLinkTextColor(resources.getColor(R.color.onboarding_text_sub_main_color))
            // LinkMovementMethod dispatches taps to the ClickableSpans; the transparent highlight
            // removes the tint shown while a link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }






        // The ids are read once for the click handlers; the bind methods read them again when
        // matching price details.
        val monthlySubscriptionId = SubscriptionSkus.monthly(this)
        val yearlySubscriptionId = SubscriptionSkus.yearly(this)

        findViewById<Button>(R.id.subscribe_button1)?.setOnClickListener {
            onMonthlyClicked(monthlySubscriptionId, it)
        }

        findViewById<Button>(R.id.subscribe_button2)?.setOnClickListener {
            onYearlyClicked(yearlySubscriptionId, it)
        }

        // Both LiveData observers are tied to this lifecycle, so plan binding and entitlement
        // handling happen only while the activity is started.
        subscriptionViewModel.priceDetails().observe(this, ::onSubscriptionPriceDetailsFetched)
        offersViewModel.entitlement.observe(this) { handleAuthState(it!!) }

        findViewById<Button>(R.id.already_subscriber_button)?.setOnClickListener(::onAlreadySubscriberClicked)

        // Runs in every onCreate, so recreating the activity, for example on rotation, logs
        // substart again.
        trackSubscriptionStart()
    }

    override fun onDestroy() {
        receiptService.removeSubscriptionListener(this)
        super.onDestroy()
    }

    /**
     * Records the chosen product on the application and on the receipt service, then starts the
     * purchase with the current profile id, which is null when no profile is loaded.
     */
    private fun onMonthlyClicked(subscriptionId: String, view: View) {
        awaitingSubscription = true
        (applicationContext as BaseApplication).run {
            receiptService = null
            sku = subscriptionId
        }
        receiptService.sku = subscriptionId
        receiptService.subscribe(profileRepository.profile?.id, this)
    }

    /**
     * Same purchase flow as the monthly handler, with the yearly product id.
     */
    private fun onYearlyClicked(subscriptionId: String, view: View) {
        awaitingSubscription = true

        (applicationContext as BaseApplication).run {
            sku = subscriptionId
        }

        receiptService.sku = subscriptionId
        receiptService.subscribe(profileRepository.profile?.id, this)
    }

    private fun onSkipClicked(view: View) {
        finish()
    }

    private fun onAlreadySubscriberClicked(view: View) {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Ready closes with RESULT_OK; the error state logs subcomplete, closes with RESULT_OK and
     * opens MEConnectActivity; the empty state only shows a toast; any other state does nothing.
     */
    private fun handleAuthState(authState: FeatureState) {

        if(authState == ReadyState.INSTANCE){
            setResult(Activity.RESULT_OK)
            finish()
        }
        else if(authState == ErrorState2.INSTANCE){
            AnalyticsTracker.track(this.trackingContextV2,
                sectionKey ?: "shopfront",
                "index",
                "subcomplete",
                getString(R.string.analytics_page_name_prefix)
            )
            setResult(Activity.RESULT_OK)
            finish()
            val loginIntent = Intent(applicationContext,MEConnectActivity::class.java)
            startActivity(loginIntent)
        }
        else if(authState == EmptyState.INSTANCE){
            Toast.makeText(this, "Logged in Successfully, please subscribe", Toast.LENGTH_LONG).show()
        }


    }

    /**
     * Each bind method searches the whole list itself, so list order does not matter, and a
     * missing product leaves that plan's views as they were.
     */
    private fun onSubscriptionPriceDetailsFetched(prices: List<BillingDataSource.SubscriptionPriceDetails>) {
        bindMonthlyPlan(prices)
        bindYearlyPlan(prices)
    }

    /**
     * A title of 0 makes showDialog skip setTitle, so the dialog shows only the message.
     */
    private fun showError(@StringRes messageRes: Int) {
        showDialog(0, messageRes)
    }

    private fun showDialog(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        // Config errors can arrive after finish has been called, and no dialog is built then.
        if (isFinishing) return
        AlertDialog.Builder(this)
                .setMessage(messageRes)
                .setPositiveButton(R.string.dialog_button_try_again, ::onRetryClicked)
                .setOnCancelListener(::onDialogCancelled)
                .apply {
                    if (titleRes != 0) setTitle(titleRes)
                }
                .create()
                .apply {
                    // Outside taps cannot dismiss it; back cancels it and finishes the activity,
                    // and the positive button reloads config.
                    setCanceledOnTouchOutside(false)
                    show()
                }
    }

    private fun onRetryClicked(dialog: DialogInterface, which: Int) {
        loadConfig()
    }

    private fun onDialogCancelled(dialog: DialogInterface) {
        finish()
    }

    private fun trackSubscriptionStart() {
        AnalyticsTracker.track(this.trackingContextV2,
                sectionKey ?: "shopfront",
                "index",
                "substart",
                getString(R.string.analytics_page_name_prefix))
    }


    private fun bindMonthlyPlan(prices: List<BillingDataSource.SubscriptionPriceDetails>) {

        val monthlyPlanLayout = findViewById<FrameLayout>(R.id.billPlanMetrosMonthly)
        val twtPlanLayout = findViewById<FrameLayout>(R.id.twtBillPlanMonthly)

        val amountTextView1 = findViewById<AppCompatTextView>(R.id.amount_text_view1)
        val billedTextView1 = findViewById<AppCompatTextView>(R.id.billed_text_view1)

        val amountTextView3 = findViewById<AppCompatTextView>(R.id.amount_text_view3)
        val billedTextView3 = findViewById<AppCompatTextView>(R.id.billed_text_view3)

        val freeTrialBadge = findViewById<TextView>(R.id.free_trial_badge)
        val freeTrialBadgeTWT = findViewById<TextView>(R.id.twt_free_trial_badge)

        val introOfferTwt = findViewById<TextView>(R.id.intro_offer_badge_twt)
        val introOffer = findViewById<TextView>(R.id.intro_offer_badge)



        // Only the entry whose productId equals the monthly SKU is used; if none matches or its
        // pricingPhases is null, nothing is bound and the layout keeps its default visibility.
        prices.find { it.productId == SubscriptionSkus.monthly(this) }?.let { details ->

            details.pricingPhases?.run {
                val monthlyPricing = getMonthlyPrice(this)
                val billedMonthlyText = getString(R.string.billed_monthly_template, monthlyPricing?.formattedPrice)
                // The two badges never show together: the free trial badge appears only when no
                // introductory offer exists and a free trial does.
                freeTrialBadge.visibility = if (!isIntroTrialAvailable(this) && isFreeTrialAvailable(this))
                    View.VISIBLE
                else
                    View.GONE

                introOffer.visibility = if (isIntroTrialAvailable(this))
                    View.VISIBLE
                else
                    View.GONE


                // The intro text is set even when its badge is hidden, so it is ready if a later
                // price update shows the badge.
                val introOfferPricing = getIntroductoryOffer(this)
                val introOfferText = getString(R.string.introductory_offer,
                    introOfferPricing?.formattedPrice
                )
                introOffer.text = introOfferText



                amountTextView1.text = monthlyPricing?.formattedPrice
                billedTextView1.text = billedMonthlyText



                // The plan is revealed whenever a matching product with pricing phases arrives,
                // even if its monthly price is null and the amount text is empty.
                monthlyPlanLayout.visibility = View.VISIBLE


            }
        }




    }

    private fun bindYearlyPlan(prices: List<BillingDataSource.SubscriptionPriceDetails>) {
        val amountTextView2 = findViewById<AppCompatTextView>(R.id.amount_text_view2)
        val billedTextView2 = findViewById<AppCompatTextView>(R.id.billed_text_view2)
        val yearlyPlanLayout = findViewById<FrameLayout>(R.id.billPlanMetrosYearly)

        prices.find { it.productId == SubscriptionSkus.yearly(this) }?.let { details ->
            details.pricingPhases?.run {

                // Shown before the annual phase is checked, so the plan can be visible with
                // default text when getAnnualPrice returns null or has no formatted price.
                yearlyPlanLayout.visibility = View.VISIBLE
                val annualPricingPhase = getAnnualPrice(this)

                annualPricingPhase?.formattedPrice?.let { pricingPhaseTitle ->
                    val priceValue = annualPricingPhase.priceAmountMicros / 1_000_000.0
                    amountTextView2.text = pricingPhaseTitle
                    billedTextView2.text = getString(R.string.billed_yearly_template, pricingPhaseTitle, "%.2f".format(priceValue / 12))
                }
            }
        }

    }

    /**
     * Runs at startup and again from the retry button, calling initialize and register each time
     * with this activity as the AppConfig listener.
     */
    private fun loadConfig() {


        val configManager = ConfigManager.getInstance(applicationContext)


        configManager.initialize(applicationContext, false, "4.6.0")
        configManager.register(AppConfig::class.java, this)
    }


    override fun onConfigLoaded(config: Any?) {
        // The nullable cast lets a null result clear appConfig; a non-AppConfig value would throw
        // ClassCastException.
        setAppConfig(config as AppConfig?)
    }

    fun setAppConfig(appConfig: AppConfig?) {
        this.appConfig = appConfig
    }

    /**
     * The error dialog appears only when no AppConfig is cached. With a cached one, the error is
     * ignored and the cached config is used.
     */
    override fun onConfigError(e: Exception?) {
        val configManager = ConfigManager.getInstance(applicationContext)
        val appConfig = configManager.get(AppConfig::class.java)

        if (appConfig == null) {
            // With no cached config, a missing connection gets its own title and message, while
            // any other failure gets the generic message; both dialogs offer retry.
            if (!NetworkUtils.isConnected(applicationContext)) {
                showDialog(R.string.dialog_title_no_connection, R.string.dialog_msg_config_error_no_connection)
            } else {
                showError(R.string.dialog_msg_unexpected)
            }
        } else {
            setAppConfig(appConfig)
        }
    }

    /**
     * The flag is cleared before status is checked, so each tap gets at most one reaction; only
     * NOT_SUBSCRIBED shows feedback here, and every other status produces nothing in this method.
     */
    override fun onSubscriptionResult(status: SubscriptionStatus) {
        if (!awaitingSubscription) return
        awaitingSubscription = false
        when (status) {
            SubscriptionStatus.NOT_SUBSCRIBED -> {
                Toast.makeText(this, "Unable to subscribe, please try again", Toast.LENGTH_LONG).show()
            }
            else -> {
            }
        }
    }
}
