/*
 * Wraps the Play Billing client in one shared instance that connects on construction, retries with
 * a doubling delay when disconnected, and keeps a pair of state flows per known SKU: its purchase
 * state and its product details. After setup succeeds it queries product details and current
 * purchases. Each purchase passes through processPurchaseList, which checks the signature, updates
 * SKU state, consumes auto-consume SKUs and acknowledges new purchases. Purchases then go through
 * tryAccountConnect, checkIsConnected and connectAccount, which call mosaicDataSource and
 * commerceDataSource and report SubscriptionStatus values to every registered listener. Those
 * methods share currentValidPurchase, isConnected, email and isSubscriptionButtonClicked, so the
 * order in which they set and read these fields decides which status listeners receive.
 */
package com.news.receipt.datasource

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.news.receipt.TAG
import com.news.receipt.model.Auth0UserInfo
import com.news.receipt.model.GetReceiptResponse
import com.news.receipt.model.Receipt
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.utils.ReceiptServicePreference
import com.news.receipt.utils.Security
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

/**
 * Instances come only from getInstance, because the constructor is private. The class is its own
 * BillingClientStateListener, so connection setup and loss arrive in onBillingSetupFinished and
 * onBillingServiceDisconnected.
 */
@SuppressLint("LogNotTimber")
class BillingDataSource private constructor(
        base64Key: String,
        private val application: Context,
        private val defaultScope: CoroutineScope,
        knownInappSKUs: Array<String>?,
        knownSubscriptionSKUs: Array<String>?,
        autoConsumeSKUs: Array<String>?,
        baseUrl: String,
        baseConnectorUrl: String,
        connectorToken: String,
        pid: String,
        token: String,
        vid: String
) : LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Used only by isSignatureValid, where it is passed to Security.verifyPurchase along with each
     * purchase's JSON and signature.
     */
    private val base64Key = base64Key
    /**
     * launchBillingFlow sets this to true once product details exist, and tryAccountConnect clears
     * it. While it is true, a purchase that is not yet connected triggers connectAccount instead
     * of being left alone.
     */
    private var isSubscriptionButtonClicked: Boolean = false
    /**
     * The three price fields are written only by the callback in getSubscriptionPriceDetails() and
     * read only when connectAccount passes them to publisherAccount. They become null when the
     * query returns no product or the product has no one-time offer.
     */
    private var formattedPrice: String? = null
    private var priceAmountMicros: String? = null
    private var priceCurrencyCode: String? = null
    /**
     * Set by tryAccountConnect. checkIsConnected returns false and connectAccount reports
     * NOT_SUBSCRIBED while it is null.
     */
    private var currentValidPurchase: Purchase? = null
    /**
     * Three-state cache: null means not yet determined. Once non-null, checkIsConnected returns it
     * without a network call, as long as email and currentValidPurchase are set.
     */
    private var isConnected: Boolean? = null
    /**
     * Set by setEmail, launchBillingFlow and connectAccount. A null email makes checkIsConnected
     * return false and connectAccount report SUBSCRIBED_NOT_CONNECTED.
     */
    private var email: String? = null

    // known SKUs (used to query sku data and validate responses)
    private val knownInappSKUs: List<String>?
    private val knownSubscriptionSKUs: List<String>?

    // SKUs to auto-consume (the app knows about all the SKUs)
    private val knownAutoConsumeSKUs: MutableSet<String> = HashSet()

    // Tracks the state of a particular SKU.
    private val skuStateMap: MutableMap<String, MutableStateFlow<SkuState?>> = HashMap()

    // SkuDetails for all known SKUs.
    private val skuDetailsMap: MutableMap<String, MutableStateFlow<ProductDetails?>> = HashMap()

    // Observables that are exposed to the purchases callback.
    private val purchaseConsumptionInProcess: MutableSet<Purchase> = HashSet()
    /**
     * The extra buffer slot lets one emission complete without suspending when a collector is
     * slow. Emissions made while no collector is subscribed are not kept.
     */
    private val newPurchaseFlow = MutableSharedFlow<Purchase?>(extraBufferCapacity = 1)
    /**
     * Has no buffer, so emit suspends until every current subscriber has taken the value.
     * consumePurchase therefore emits from its own launched coroutine instead of from the billing
     * callback.
     */
    private val purchaseConsumedFlow = MutableSharedFlow<Purchase?>()
    /**
     * True after launchBillingFlow gets an OK result and false after an onPurchasesUpdated path
     * that reaches its final reset. resume() skips refreshing purchases while this is true.
     */
    private val billingFlowInProcess = MutableStateFlow(false)

    /**
     * Built from baseUrl, token and vid. checkIsConnected uses it to fetch receipts, and
     * connectAccount uses it to add the purchase as a receipt.
     */
    private val mosaicDataSource =
            MosaicDataSource(
                    application,
                    baseUrl,
                    token,
                    vid
            )
    /**
     * Built from baseConnectorUrl, connectorToken and pid. connectAccount uses it to look up the
     * user by email and then calls publisherAccount.
     */
    private val commerceDataSource =
            CommerceDataSource(
                    application,
                    baseConnectorUrl,
                    connectorToken,
                    pid
            )

    /**
     * Every status report in the class loops over this list, so each registered listener receives
     * each report.
     */
    private var subscriptionStatusListeners: ArrayList<SubscriptionStatusListener> = arrayListOf()
    /**
     * Supplies the product id for getSubscriptionPriceDetails() and stores whether the user
     * account is connected.
     */
    private val preference: ReceiptServicePreference = ReceiptServicePreference(application)

    // how long before the data source tries to reconnect to Google Play
    private var reconnectMilliseconds = RESONNECT_TIMER_START_MILLISECONDS

    // when was the last successful SkuDetailsResponse?
    private var skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME
    /**
     * One shared listener handles every queryProductDetails call, so in-app and subscription
     * results land in the same handler.
     */
    private val productDetailsResponseListener: ProductDetailsResponseListener = ProductDetailsResponseListenerImpl()
    /**
     * This is the instance passed to setListener below, so purchase updates from the client arrive
     * in PurchasesUpdatedListenerImpl.
     */
    private val purchasedUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListenerImpl()

    /**
     * Built in a property initializer, so it already exists when the init block at the end of the
     * class calls startConnection. Pending purchases are enabled for one-time products.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
            .setListener(purchasedUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

    /**
     * Each OK details response replaces the whole map. In-app and subscription products are
     * queried separately, so the map holds only the products from whichever response arrived last.
     */
    private val _productWithProductDetails =
            MutableStateFlow<Map<String, ProductDetails>>(
                    emptyMap()
            )
    /**
     * Read-only view of the latest product-details map, keyed by product id.
     */
    val productWithProductDetails: StateFlow<Map<String, ProductDetails>> = _productWithProductDetails.asStateFlow()

    /**
     * init assigns both lists to non-null values before calling this, so the non-null assertions
     * hold.
     */
    private fun initializeFlows() {
        addSkuFlows(knownInappSKUs!!)
        addSkuFlows(knownSubscriptionSKUs!!)
    }

    /**
     * For every SKU, creates a state flow that starts at UNPURCHASED and a details flow that
     * starts at null. A SKU listed twice gets a fresh pair of flows that replaces the first pair
     * in both maps.
     */
    private fun addSkuFlows(skuList: List<String>) {
        for (sku in skuList) {

            // Starts each SKU at UNPURCHASED until a purchase list says otherwise.
            val skuState =
                    MutableStateFlow<SkuState?>(SkuState.SKU_STATE_UNPURCHASED)

            // Holds null until a details response for this SKU arrives, so getters that use
            // mapNotNull emit nothing before then.
            val details =
                    MutableStateFlow<ProductDetails?>(null)

            // Kick off Sku details reload when the details get a collector and are not fresh
            details.subscriptionCount
                    .map { count -> count > 0 }
                    .distinctUntilChanged()
                    .onEach { isActive ->
                        if (isActive && SystemClock.elapsedRealtime()
                                - skuDetailsResponseTime > SKU_DETAILS_REQUERY_TIME
                        ) {
                            // The timestamp is set before the query starts, so other details flows
                            // that gain collectors at the same moment see fresh data and do not
                            // start more queries. For example, with elapsedRealtime at 20,000,000
                            // and the starting value of -14,400,000, the difference is 34,400,000,
                            // which exceeds 14,400,000, so the first collector triggers a query.
                            skuDetailsResponseTime = SystemClock.elapsedRealtime()
                            Log.v(TAG, "Skus not fresh, requerying")
                            querySkuDetailsAsync()
                        }
                    }
                    .launchIn(defaultScope)

            // Both maps are filled only here. Any SKU not passed to addSkuFlows is treated as
            // unknown everywhere else, and the non-null assertions in the public getters would
            // throw for it.
            skuStateMap[sku] = skuState
            skuDetailsMap[sku] = details
        }
    }


    /**
     * Queries the single subscription product whose id is stored in preferences and copies the
     * first result's one-time offer price fields into the fields above. The fields are written
     * when the asynchronous callback runs, not when this method returns.
     */
    private fun getSubscriptionPriceDetails() {
        val i = preference.getProductId()
        val productList = listOf(i?.let {
            QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        })

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList)

        // The billing result code is not checked. An empty product list yields null in all three
        // fields through getOrNull(0).
        billingClient.queryProductDetailsAsync(queryProductDetailsParams.build()) { billingResult, productDetailsResult ->
            formattedPrice = productDetailsResult.productDetailsList.getOrNull(0)
                    ?.oneTimePurchaseOfferDetails?.formattedPrice
            priceAmountMicros = productDetailsResult.productDetailsList.getOrNull(0)
                    ?.oneTimePurchaseOfferDetails?.priceAmountMicros?.toString()
            priceCurrencyCode = productDetailsResult.productDetailsList.getOrNull(0)
                    ?.oneTimePurchaseOfferDetails?.priceCurrencyCode
        }
    }

    /**
     * Returns this so that calls can be chained after getInstance.
     */
    fun setEmail(email: String?): BillingDataSource {
        this.email = email
        return this
    }

    /**
     * The delay is read before it is doubled. Successive retries wait 1,000, 2,000, 4,000 and so
     * on up to 512,000 ms; the next doubling gives 1,024,000, which is capped to 900,000, so every
     * later retry waits 900,000 ms until setup succeeds and resets the delay.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        // Posted on the main-looper handler from the companion object, so startConnection runs on
        // the main thread.
        handler.postDelayed({ billingClient.startConnection(this@BillingDataSource) }, reconnectMilliseconds)
        reconnectMilliseconds = reconnectMilliseconds.times(2).coerceAtMost(RESONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    /**
     * A lost connection starts the same backoff retry used for a failed setup.
     */
    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * Any code other than OK, including a transient error, schedules another connection attempt
     * with a longer delay.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        when (responseCode) {
            BillingResponseCode.OK -> {
                // The billing client is ready. You can query purchases here.
                // This doesn't mean that your app is set up correctly in the console -- it just
                // means that you have a connection to the Billing service.
                reconnectMilliseconds = RESONNECT_TIMER_START_MILLISECONDS
                // Both calls run in defaultScope. Details and purchases are requested together,
                // and their callbacks may arrive in either order.
                defaultScope.launch {
                    querySkuDetailsAsync()
                    refreshPurchases()
                }
            }

            else -> {
                retryBillingServiceConnectionWithExponentialBackoff()
            }
        }
    }

    /**
     * Calls the billing client functions to query sku details for both the inapp and subscription
     * SKUs. SKU details are useful for displaying item names and price lists to the user, and are
     * required to make a purchase.
     */
    private fun querySkuDetailsAsync() {
        // Each product entry carries its own type, so in-app and subscription SKUs need separate
        // requests. An empty or null list sends no request for that type.
        if (!knownInappSKUs.isNullOrEmpty()) {
            queryProductDetails(knownInappSKUs, BillingClient.ProductType.INAPP)
        }
        if (!knownSubscriptionSKUs.isNullOrEmpty()) {
            queryProductDetails(knownSubscriptionSKUs, BillingClient.ProductType.SUBS)
        }
    }

    /**
     * Builds one product entry per SKU, all of the given type, and sends them in one request to
     * the shared details listener.
     */
    private fun queryProductDetails(skuList: List<String>, itemType: String) {
        val params = QueryProductDetailsParams.newBuilder()
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType(itemType).build())
        }
        params.setProductList(productList).let { params ->
            Log.i(TAG, "queryProductDetailsAsync")
            billingClient.queryProductDetailsAsync(params.build(), productDetailsResponseListener)
        }
    }

    /**
     * Store the SkuDetails and post them in the [.skuDetailsMap]. This allows other
     * parts of the app to use the [SkuDetails] to show SKU information to the user.
     */
    private fun onSkuDetailsResponse(
            billingResult: BillingResult,
            skuDetailsList: List<ProductDetails>?
    ) {
        // Logs at a level chosen by the code, publishes each returned product into its SKU's
        // details flow, and then updates the freshness timestamp.
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingResponseCode.OK -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
                if (skuDetailsList.isNullOrEmpty()) {
                    Log.e(
                            TAG,
                            "onSkuDetailsResponse: " +
                                    "Found null or empty SkuDetails. " +
                                    "Check to see if the SKUs you requested are correctly published " +
                                    "in the Google Play Console."
                    )
                } else {
                    for (skuDetails in skuDetailsList) {
                        val sku = skuDetails.productId
                        val detailsMutableFlow = skuDetailsMap[sku]
                        if (detailsMutableFlow != null) {
                            // tryEmit on a MutableStateFlow always succeeds, and collectors
                            // receive the new details.
                            detailsMutableFlow.tryEmit(skuDetails)
                        } else {
                            Log.e(TAG, "Unknown sku: $sku")
                        }
                    }
                }
            }
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ERROR -> Log.e(
                    TAG,
                    "onSkuDetailsResponse: $responseCode $debugMessage"
            )
            BillingResponseCode.USER_CANCELED -> Log.i(
                    TAG,
                    "onSkuDetailsResponse: $responseCode $debugMessage"
            )
            BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingResponseCode.ITEM_NOT_OWNED ->
                // These response codes are not expected.
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            else -> Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
        }
        // Only an OK response counts as fresh, which holds off requeries for
        // SKU_DETAILS_REQUERY_TIME.
        if (responseCode == BillingResponseCode.OK) {
            skuDetailsResponseTime = SystemClock.elapsedRealtime()
        } else {
            // Setting the timestamp to the negated interval makes the next collector on any
            // details flow pass the freshness check and query again.
            skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME
        }
    }

    /**
     * Starts an asynchronous consume and returns without waiting for its result. The in-process
     * set keeps a second call for the same purchase from sending a duplicate consume request while
     * the first is pending.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        // Skip purchases whose consumption is already in process.
        if (purchaseConsumptionInProcess.contains(purchase)) {
            return
        }
        // Added before the request is sent. The callback removes it whatever the outcome, so a
        // failed consume can be tried again later.
        purchaseConsumptionInProcess.add(purchase)

        val consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
        // On success, every product in the purchase returns to UNPURCHASED so it can be bought
        // again, and the purchase is emitted to getConsumedPurchases collectors.
        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                Log.d(TAG, "Consumption successful. Emitting sku.")
                // The callback cannot suspend, and purchaseConsumedFlow has no buffer, so the emit
                // runs in its own coroutine.
                defaultScope.launch {
                    purchaseConsumedFlow.emit(purchase)
                }
                // Each product is reset one by one; products with no state flow are only logged by
                // setSkuState.
                for (sku in purchase.products) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                }
            } else {
                Log.e(TAG, "Error while consuming: " + billingResult.debugMessage)
            }
            // Runs on both success and failure, releasing the guard checked at the top of the
            // method.
            purchaseConsumptionInProcess.remove(purchase)
        }
    }

    /**
     * knownSkus is null for live purchase updates, so nothing is cleared then. It is the in-app or
     * subscription list during a refresh, so SKUs missing from the result are reset to
     * UNPURCHASED.
     */
    private fun processPurchaseList(purchases: List<Purchase>?, knownSkus: List<String>?) {
        // Collects every known SKU seen in this list, whatever the purchase's state or signature,
        // so the clearing step at the end leaves those SKUs alone.
        val updateMap: MutableSet<String> = HashSet()
        if (null != purchases) {
            for (purchase in purchases) {
                val purchaseListJson = purchase.products
                for (sku in purchaseListJson) {
                    val state = skuStateMap[sku]
                    if (null == state) {
                        Log.e(
                                TAG,
                                "Unknown SKU " +
                                        sku +
                                        ". Check to make sure SKU matches SKUS in the Play developer console."
                        )
                        // Each unknown SKU in each purchase sends NOT_SUBSCRIBED to every
                        // listener. A purchase with two unknown SKUs therefore produces two
                        // reports.
                        for(listener in subscriptionStatusListeners) {
                            listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                        }
                        continue
                    }
                    // Recorded before the state and signature checks below, so even a purchase
                    // that fails those checks protects its SKUs from the clearing step.
                    updateMap.add(sku)
                }

                // Only PURCHASED purchases are verified, consumed and acknowledged. Pending and
                // other states just update SKU state.
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        if (!isSignatureValid(purchase)) {
                            Log.e(
                                    TAG,
                                    "Invalid signature. Check to make sure your " +
                                            "public key is correct."
                            )
                            // A purchase with an invalid signature gets no state change, no
                            // consume and no acknowledge. Its SKUs are already in updateMap, so a
                            // refresh does not reset them either.
                            continue
                        }
                        // only set the purchased state after we've validated the signature.
                        setSkuStateFromPurchase(purchase)
                        var isConsumable: Boolean
                        // Consuming and acknowledging run in a coroutine, so this loop continues
                        // with the next purchase before they finish.
                        defaultScope.launch {
                            isConsumable = purchase.products.any {
                                knownAutoConsumeSKUs.contains(it)
                            }

                            if (isConsumable) {
                                // consumePurchase returns as soon as the consume request is sent,
                                // so newPurchaseFlow is emitted before consumption completes. Only
                                // purchases that contain an auto-consume SKU are emitted.
                                consumePurchase(purchase)
                                // And tell the Flowable, to notify the UI.
                                newPurchaseFlow.emit(purchase)
                            }
                            // Auto acknowledge purchased SKUs and connect the account.
                            if (!purchase.isAcknowledged) {
                                // Called before acknowledging so that a connection attempt starts
                                // even if the acknowledgement fails. It is called again below
                                // after a successful acknowledgement.
                                tryAccountConnect(purchase)
                                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                // Acknowledgement depends on the purchase's isAcknowledged flag
                                // alone, so a consumed purchase is also acknowledged here when the
                                // flag is false.
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                                    val responseCode = billingResult.responseCode
                                    val debugMessage = billingResult.debugMessage
                                    Log.d(
                                            TAG,
                                            "acknowledgePurchase: $responseCode $debugMessage"
                                    )
                                    if (responseCode == BillingResponseCode.OK) {
                                        // The second call sets currentValidPurchase again and
                                        // re-runs the status decision. checkIsConnected returns
                                        // the value cached by the first call when one exists.
                                        tryAccountConnect(purchase)
                                    }
                                }
                            }
                        }
                    }

                    else -> setSkuStateFromPurchase(purchase)
                }
            }
        } else {
            // Only a null list reports NOT_SUBSCRIBED. An empty list sends no report, but during a
            // refresh it still resets every known SKU through the clearing step below.
            for(listener in subscriptionStatusListeners) {
                listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
            }
            Log.d(TAG, "Empty purchase list.")
        }
        // Clear purchase state of anything that didn't come with this purchase list if this is
        // part of a refresh.
        if (null != knownSkus) {
            // For example, with knownSkus [a, b] and one purchase for a, only b is set to
            // UNPURCHASED.
            for (sku in knownSkus) {
                if (!updateMap.contains(sku)) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                }
            }
        }
    }

    /**
     * Calls the billing client functions to query and process the list of completed purchases.
     * Completed purchases acknowledge with Google Play and are recorded in the application state.
     */
    suspend fun refreshPurchases() {
        Log.d(TAG, "Refreshing purchases.")
        // The two queries are independent. Each callback passes its own type's known list, so the
        // clearing step in processPurchaseList touches only SKUs of that type.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                        .build()
        ) { billingResult: BillingResult, purchasesList: List<Purchase> ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            } else {
                processPurchaseList(purchasesList, knownInappSKUs)
            }
        }
        // Subscriptions are processed with knownSubscriptionSKUs, so a subscription refresh never
        // resets in-app SKU state.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                        .build()
        ) { billingResult: BillingResult, purchasesList: List<Purchase> ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            } else {
                processPurchaseList(purchasesList, knownSubscriptionSKUs)
            }
        }
        // Logged once both requests are issued. Their results are processed later, in the
        // callbacks above.
        Log.d(TAG, "Refreshing purchases finished.")
    }

    /**
     * Sets the state of each SKU in the purchase from the purchase's state.
     *
     * @param purchase Purchase to be handled.
     */
    private fun setSkuStateFromPurchase(purchase: Purchase) {
        // Maps the purchase's state to a SkuState for each product that has a state flow. Unknown
        // products are logged and skipped.
        val purchaseListJson = purchase.products
        for (sku in purchaseListJson) {
            val skuStateFlow = skuStateMap[sku]
            if (null == skuStateFlow) {
                Log.e(
                        TAG,
                        "Unknown SKU " +
                                sku +
                                ". Check to make sure SKU matches SKUS in the Play developer console."
                )
                continue
            }
            // A PURCHASED purchase becomes PURCHASED_AND_ACKNOWLEDGED only when Play reports it
            // acknowledged. isPurchased(sku) counts only that state.
            when (purchase.purchaseState) {

                Purchase.PurchaseState.PENDING -> skuStateFlow.tryEmit(SkuState.SKU_STATE_PENDING)

                Purchase.PurchaseState.PURCHASED ->
                        if (purchase.isAcknowledged) {
                            skuStateFlow.tryEmit(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                        } else {
                            skuStateFlow.tryEmit(SkuState.SKU_STATE_PURCHASED)
                        }

                // An unspecified purchase state makes the SKU unpurchased rather than leaving its
                // earlier state.
                Purchase.PurchaseState.UNSPECIFIED_STATE -> skuStateFlow.tryEmit(SkuState.SKU_STATE_UNPURCHASED)

                else -> Log.e(
                        TAG,
                        "Purchase in unknown state: ${purchase.purchaseState}"
                )
            }
        }
    }

    /**
     * Since we (mostly) are getting sku states when we actually make a purchase or update
     * purchases, we keep some internal state when we do things like acknowledge purchases.
     *
     * @param sku The product SKU for the item whose state we want to set.
     * @param newSkuState The new state of the SKU.
     */
    private fun setSkuState(sku: String, newSkuState: SkuState) {
        // Writes the state directly, unlike setSkuStateFromPurchase, which derives it from a
        // purchase. Used for consume resets and refresh clearing.
        val skuStateFlow = skuStateMap[sku]
        if (null != skuStateFlow) {
            skuStateFlow.tryEmit(newSkuState)
        } else {
            Log.e(
                    TAG,
                    "Unknown SKU " +
                            sku +
                            ". Check to make sure SKU matches SKUS in the Play developer console."
            )
        }
    }

    /**
     * Records the purchase, refreshes the connection cache, and then picks one outcome. If the
     * button was clicked and the account is connected, it reports SUBSCRIBED_CONNECTED; if clicked
     * but not connected, it calls connectAccount; if not clicked but connected, it reports
     * SUBSCRIBED_CONNECTED. When not clicked and not connected, nothing is reported. The flag is
     * cleared only on the two clicked paths.
     */
    private fun tryAccountConnect(purchase: Purchase) {
        defaultScope.launch {
            // Must be set before checkIsConnected, which returns false while currentValidPurchase
            // is null.
            currentValidPurchase = purchase
            isConnected = checkIsConnected()
            // The repeated checkIsConnected calls return the value cached just above whenever
            // email and currentValidPurchase are set, so the branches agree with one another.
            if (isSubscriptionButtonClicked) {
                if (checkIsConnected()) {
                    isSubscriptionButtonClicked = false
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                    }
                    return@launch
                }
            }

            // connectAccount reports the final status itself, so this branch returns without
            // notifying.
            if (isSubscriptionButtonClicked) {
                if (!checkIsConnected()) {
                    isSubscriptionButtonClicked = false
                    connectAccount(email)
                    return@launch
                }
            }

            // Reached when the button was never clicked. Here only a connected account produces a
            // report.
            if (!isSubscriptionButtonClicked) {
                if (checkIsConnected()) {
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                    }
                }
            }
        }
    }

    /**
     * Stores the email, then launches a purchase for the SKU using the cheapest offer found by
     * leastPricedOfferToken. If exactly one existing subscription matches upgradeSkusVarargs, that
     * purchase is passed as the one being replaced. Nothing launches until this SKU's details have
     * arrived.
     */
    fun launchBillingFlow(
            email: String?,
            activity: Activity?,
            sku: String,
            vararg upgradeSkusVarargs: String
    ) {
        this.email = email
        // Null until a details response for this SKU has arrived, and null for a SKU that was
        // never registered.
        val skuDetails = skuDetailsMap[sku]?.value
        if (null != skuDetails) {
            isSubscriptionButtonClicked = true
            val eligibleOffers = skuDetails
                    .subscriptionOfferDetails?.let { retrieveEligibleOffers(it) }
            // Products without subscription offers, such as in-app products, give a null token. A
            // null token leaves the builder null, and no billing flow is launched below.
            val offerToken = eligibleOffers?.let { leastPricedOfferToken(it) }

            val flowParamsBuilder: BillingFlowParams.Builder? =
                    if (offerToken != null) billingFlowParamsBuilder(skuDetails, offerToken) else null
            // Copies the varargs into an array that the coroutine below can capture.
            val upgradeSkus = arrayOf(*upgradeSkusVarargs)
            defaultScope.launch {
                val oldPurchases = getPurchases(
                        upgradeSkus,
                        BillingClient.ProductType.SUBS
                )
                // Zero matches means a new subscription, and one match becomes the old purchase
                // token to replace. With more matches the code only logs, and the flow still
                // launches without update parameters.
                when (oldPurchases.size) {
                    0 -> {}
                    1 -> {
                        flowParamsBuilder?.setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(oldPurchases[0].purchaseToken)
                                        .build()
                        )
                    }
                    else -> Log.e(
                            TAG,
                            "${oldPurchases.size} subscriptions subscribed to. Upgrade not possible."
                    )
                }
                if (flowParamsBuilder != null) {
                    // activity must be non-null whenever a builder exists; the non-null assertion
                    // throws otherwise.
                    val billingResult = billingClient.launchBillingFlow(
                            activity!!,
                            flowParamsBuilder.build()
                    )
                    // OK only means the purchase screen was shown. The outcome arrives later
                    // through onPurchasesUpdated.
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        billingFlowInProcess.emit(true)
                    } else {
                        Log.e(TAG, "Billing failed: + " + billingResult.debugMessage)
                    }
                }
            }
        } else {
            Log.e(TAG, "SkuDetails not found for: $sku")
        }
    }

    private fun billingFlowParamsBuilder(
            skuDetails: ProductDetails,
            leastPricedOfferToken: String
    ): BillingFlowParams.Builder {
        // Builds parameters for a single product with the chosen offer token. launchBillingFlow
        // may still add subscription update parameters before build().
        return BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                        listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(skuDetails)
                                        .setOfferToken(leastPricedOfferToken)
                                        .build()
                        )
                )
    }

    /**
     * Gathers every pricing phase of every offer, finds the phase with the lowest
     * priceAmountMicros, and returns the token of the first offer whose phases contain it.
     * Example: offer A has phases of 0 and 9,990,000 micros and offer B has a phase of 4,990,000,
     * so the minimum is 0 and A's token is returned. Ties keep the earlier phase because the
     * comparison is strict.
     */
    private fun leastPricedOfferToken(productDetailOffers: List<ProductDetails.SubscriptionOfferDetails>): String? {
        val prices = mutableListOf<ProductDetails.PricingPhase>()
        productDetailOffers.forEach {
            prices.addAll(it.pricingPhases.pricingPhaseList)
        }
        // With one phase the scan is skipped and that phase is used. With none, the phase is null,
        // no offer matches, and the method returns null.
        var leastPricePhase: ProductDetails.PricingPhase? = prices.firstOrNull()
        // The non-null assertion is reached only when the list has at least two phases, so
        // firstOrNull has returned a phase.
        if (prices.size > 1) {
            var minPrice = leastPricePhase!!.priceAmountMicros
            prices.forEach {
                if (minPrice > it.priceAmountMicros) {
                    minPrice = it.priceAmountMicros
                    leastPricePhase = it
                }
            }
        }
        // Looks up the offer by the selected phase, so the result is the first offer in the list's
        // order that contains it.
        val offerToken = productDetailOffers.firstOrNull {
            it.pricingPhases.pricingPhaseList.contains(leastPricePhase)
        }
        return offerToken?.offerToken
    }

    /**
     * Returns a new mutable list containing every offer in the same order; no offer is filtered
     * out.
     */
    private fun retrieveEligibleOffers(offerDetails: MutableList<ProductDetails.SubscriptionOfferDetails>): List<ProductDetails.SubscriptionOfferDetails> {
        val eligibleOffers = emptyList<ProductDetails.SubscriptionOfferDetails>().toMutableList()
        for (offer in offerDetails) {
            eligibleOffers.add(offer)
        }
        return eligibleOffers
    }

    /**
     * Queries purchases of the given type and keeps those with a product that equals one of the
     * upgrade SKUs. A purchase is added once for each matching pair of product and SKU, so passing
     * the same SKU twice adds it twice.
     */
    private suspend fun getPurchases(upgradeSkusVarargs: Array<out String>, productType: String): List<Purchase> {
        val purchases: MutableList<Purchase> = LinkedList()
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(productType)
                        .build()
        ) { billingResult: BillingResult, purchasesList: List<Purchase> ->
            if (billingResult.responseCode != BillingResponseCode.OK) {
                Log.e(
                        TAG,
                        "Problem getting purchases: " + billingResult.debugMessage
                )
            } else {
                // The matches are added to the list inside the query's callback.
                for (purchase in purchasesList) {
                    for (upgradeSku in upgradeSkusVarargs) {
                        for (product in purchase.products) {
                            if (product == upgradeSku) {
                                purchases.add(purchase)
                            }
                        }
                    }
                }
            }
        }
        return purchases
    }

    /**
     * Every path except an OK result with a non-null list reports NOT_SUBSCRIBED to every
     * listener. The same cases are handled in PurchasesUpdatedListenerImpl.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                if (null != purchases) {
                    processPurchaseList(purchases, null)
                    // Returning here skips the billingFlowInProcess reset at the end, so after a
                    // completed purchase the flag keeps the value set by launchBillingFlow.
                    return
                }
                Log.d(
                        TAG,
                        "Null Purchase List Returned from OK response!"
                )
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                for(listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                }
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                for(listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                }
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                        TAG,
                        "onPurchasesUpdated: Developer error means that Google Play " +
                                "does not recognize the configuration. If you are just getting started, " +
                                "make sure you have configured the application correctly in the " +
                                "Google Play Console. The SKU product ID must match and the APK you " +
                                "are using must be signed with release keys."
                )
                for(listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                }
            }
            else -> {
                Log.d(
                        TAG,
                        "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
                )
                for(listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                }
            }
        }
        // Runs for cancellations, errors and OK results with a null list, clearing the flag that
        // resume() checks.
        defaultScope.launch {
            billingFlowInProcess.emit(false)
        }
    }

    /**
     * Listener to the updated purchase list.
     */
    inner class PurchasesUpdatedListenerImpl() : PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    if (null != purchases) {
                        processPurchaseList(purchases, null)
                        return
                    }
                    Log.d(
                            TAG,
                            "Null Purchase List Returned from OK response!"
                    )
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                    }
                }
                BillingResponseCode.USER_CANCELED -> {
                    Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                    for(listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                    }
                }
                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                    for(listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                    }
                }
                BillingResponseCode.DEVELOPER_ERROR -> {
                    Log.e(
                            TAG,
                            "onPurchasesUpdated: Developer error means that Google Play " +
                                    "does not recognize the configuration. If you are just getting started, " +
                                    "make sure you have configured the application correctly in the " +
                                    "Google Play Console. The SKU product ID must match and the APK you " +
                                    "are using must be signed with release keys."
                    )
                    for(listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                    }
                }
                else -> {
                    Log.d(
                            TAG,
                            "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage
                    )
                    for(listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
                    }
                }
            }
            defaultScope.launch {
                billingFlowInProcess.emit(false)
            }
        }
    }

    /**
     * Handles both the in-app and the subscription details requests. It fills the per-SKU details
     * flows and replaces productWithProductDetails, but does not touch the freshness timestamp.
     */
    inner class ProductDetailsResponseListenerImpl() : ProductDetailsResponseListener {
        override fun onProductDetailsResponse(
                billingResult: BillingResult,
                productDetailsResult: QueryProductDetailsResult
        ) {
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    // Stays empty when an OK response has no products, so the published map is
                    // cleared in that case.
                    var productDetailsMap = emptyMap<String, ProductDetails>()
                    if (productDetailsResult.productDetailsList.isEmpty()) {
                        Log.e(
                                TAG,
                                "onSkuDetailsResponse: " +
                                        "Found null or empty SkuDetails. " +
                                        "Check to see if the SKUs you requested are correctly published " +
                                        "in the Google Play Console."
                        )
                    } else {
                        for (skuDetails in productDetailsResult.productDetailsList) {
                            val sku = skuDetails.productId
                            val detailsMutableFlow = skuDetailsMap[sku]
                            if (detailsMutableFlow != null) {
                                detailsMutableFlow.tryEmit(skuDetails)
                            } else {
                                Log.e(TAG, "Unknown sku: $sku")
                            }
                        }

                        // Builds the map from every returned product, including any logged as
                        // unknown above. A repeated product id keeps the last one.
                        productDetailsMap = productDetailsResult.productDetailsList.associateBy {
                            it.productId
                        }
                    }
                    // Only OK responses reach here. On other codes the previous map and details
                    // flows are left as they are.
                    _productWithProductDetails.value = productDetailsMap
                }
                else -> {
                    Log.i(
                            TAG,
                            "onProductDetailsResponse:, ${billingResult.responseCode}, ${billingResult.debugMessage}"
                    )
                }
            }
        }
    }

    /** Checks if the purchase's signature is valid.  */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Passes the stored key, the purchase's raw JSON and its signature to
        // Security.verifyPurchase. A false result stops processPurchaseList from changing that
        // purchase's state.
        return Security.verifyPurchase(
                base64Key,
                purchase.originalJson,
                purchase.signature
        )
    }

    /**
     * Read-only views of the internal flows, so callers can collect them but not emit into them.
     */
    fun getBillingFlowInProcess(): Flow<Boolean> {
        return billingFlowInProcess.asStateFlow()
    }

    /**
     * Emits each purchase whose consume request returned OK.
     */
    fun getConsumedPurchases(): SharedFlow<Purchase?> {
        return purchaseConsumedFlow.asSharedFlow()
    }

    /**
     * Emits only purchases that contain an auto-consume SKU.
     */
    fun getNewPurchases(): SharedFlow<Purchase?> {
        return newPurchaseFlow.asSharedFlow()
    }

    /**
     * The SKU must have been registered at construction; otherwise the non-null assertion throws.
     * The flow emits nothing until details arrive.
     */
    fun getSkuDescription(sku: String): Flow<String> {
        // maybe store in map of already queried skus?
        val skuDetailsFlow: MutableStateFlow<ProductDetails?> = skuDetailsMap[sku]!!
        return skuDetailsFlow.mapNotNull { it?.description }
    }

    fun getSkuTitle(sku: String): Flow<String> {
        // maybe store in map of already queried skus?
        val skuDetailsFlow: MutableStateFlow<ProductDetails?> = skuDetailsMap[sku]!!
        return skuDetailsFlow.mapNotNull { it?.title }
    }

    fun getSkuPrice(sku: String): Flow<String> {
        // maybe store in map of already queried skus?
        val skuDetailsFlow: MutableStateFlow<ProductDetails?> = skuDetailsMap[sku]!!

        // Reads the one-time offer price, so a subscription product without a one-time offer emits
        // nothing.
        return skuDetailsFlow.mapNotNull { it?.oneTimePurchaseOfferDetails?.formattedPrice }
    }

    /**
     * The SKU must be registered. Only SKU_STATE_PURCHASED_AND_ACKNOWLEDGED maps to true; pending
     * and unacknowledged purchases map to false.
     */
    fun isPurchased(sku: String): Flow<Boolean> {
        val skuStateFlow: MutableStateFlow<SkuState?> = skuStateMap[sku]!!

        return skuStateFlow.map { it === SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }
    }

    /**
     * Checks with the Receipt Service whether the user's account is connected to the current
     * valid purchase. The result is cached in [isConnected].
     */
    suspend fun checkIsConnected(): Boolean {
        // Checked before the cache, so without an email this returns false even when a value was
        // cached earlier.
        if (email == null) {
            return false
        }
        if (currentValidPurchase == null) {
            return false
        }
        // A cached value returns at once. Once isConnected holds true or false, later calls make
        // no network request until something resets it.
        if (isConnected != null) {
            return isConnected!!
        }
        try {
            // A null order id is sent as an empty string.
            val response: GetReceiptResponse? = mosaicDataSource.getReceipt(currentValidPurchase?.orderId ?: "")
            val receipts: List<Receipt>? = response?.attributes?.payload?.receipts
            // An empty receipt list stores false, and connectAccount then runs whether or not
            // receipts were found.
            if (receipts.isNullOrEmpty()) {
                isConnected = false
            }
            connectAccount(email)
        } catch (e: ReceiptServiceEndpointException) {
            // This exception sets the cache to true only when its message equals "16045"; any
            // other message stores false.
            isConnected = e.message == "16045"
        } catch (e: Exception) {
            isConnected = false
            Log.e(TAG, e.message.toString())
        }
        // Falls back to false if isConnected is still null after the calls above.
        return isConnected ?: false
    }

    /**
     * Adds the current purchase as a receipt, looks up the user by email, and links the purchase
     * to that account through publisherAccount. Each outcome is stored in preferences and reported
     * as a status to every listener. Exceptions other than ReceiptServiceEndpointException are not
     * caught here.
     */
    suspend fun connectAccount(email: String?) {
        if (currentValidPurchase == null) {
            preference.setIsUserAccountConnected(false)
            for (listener in subscriptionStatusListeners) {
                listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
            }
            return
        }
        // With a purchase but no email, the user counts as subscribed but not connected.
        if (email == null) {
            preference.setIsUserAccountConnected(false)
            for (listener in subscriptionStatusListeners) {
                listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
            }
            return
        }
        try {
            setEmail(email)
            // Strips the "Purchase. Json: " prefix from the purchase's string form and sends the
            // remaining text as the receipt.
            mosaicDataSource.addReceipt(currentValidPurchase.toString().replace("Purchase. Json: ", ""))
            val userInfo: Auth0UserInfo? = commerceDataSource.getUserInfo(email)
            val userId = userInfo?.userId
            val thinkId = userInfo?.thinkId
            // Both ids are required by publisherAccount. If either is missing, the purchase is
            // reported as not connected.
            if (userId == null || thinkId == null) {
                preference.setIsUserAccountConnected(false)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                }
                return
            }
            // Starts the asynchronous price query. The price fields passed below hold whatever
            // values have been stored by the time publisherAccount runs.
            getSubscriptionPriceDetails()
            isConnected = commerceDataSource.publisherAccount(
                    userId,
                    thinkId,
                    currentValidPurchase,
                    formattedPrice,
                    priceAmountMicros,
                    priceCurrencyCode
            )
            // isConnected was assigned just above and email has been set, so this returns that
            // value when it is non-null, without another request.
            if (checkIsConnected()) {
                preference.setIsUserAccountConnected(true)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                }
            } else {
                preference.setIsUserAccountConnected(false)
                for (listener in subscriptionStatusListeners) {
                    listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                }
            }
        } catch (e: ReceiptServiceEndpointException) {
            // Chooses the status from the exception message. "16045" marks the account connected,
            // "16044" reports DOUBLE_CONNECT and stores connected = true without changing
            // isConnected, and any other message reports not connected.
            when (e.message) {
                "16045" -> {
                    preference.setIsUserAccountConnected(true)
                    isConnected = true
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                    }
                }
                "16044" -> {
                    // Unlike the "16045" case, isConnected is not updated here, so
                    // checkIsConnected keeps its earlier cached value.
                    preference.setIsUserAccountConnected(true)
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.DOUBLE_CONNECT)
                    }
                }
                else -> {
                    preference.setIsUserAccountConnected(false)
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                    }
                }
            }
        }
    }

    /**
     * Registered through the lifecycle annotation; each ON_RESUME re-reads purchases, unless a
     * billing flow is in process or the client is not ready.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "ON_RESUME")
        // this just avoids an extra purchase refresh after we finish a billing flow
        if (!billingFlowInProcess.value && billingClient.isReady) {
            // Runs in defaultScope so the lifecycle callback returns at once.
            defaultScope.launch {
                refreshPurchases()
            }
        }
    }

    /**
     * Refreshes the connection cache, adds the listener, and then sends one status to every
     * registered listener, not just the new one. A purchase that is connected gives
     * SUBSCRIBED_CONNECTED, one that is not gives SUBSCRIBED_NOT_CONNECTED, and no purchase gives
     * NOT_SUBSCRIBED.
     */
    fun addSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener) {
        defaultScope.launch {
            // Runs before the listener is added, so any status that checkIsConnected or
            // connectAccount reports here does not reach the new listener.
            isConnected = checkIsConnected()
            this@BillingDataSource.subscriptionStatusListeners.add(subscriptionStatusListener)
            if(currentValidPurchase!=null) {
                if (checkIsConnected()) {
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_CONNECTED)
                    }
                    return@launch
                }
            }

            if(currentValidPurchase!=null) {
                if (!checkIsConnected()) {
                    for (listener in subscriptionStatusListeners) {
                        listener.onSubscriptionResult(SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
                    }
                    return@launch
                }
            }

            // Reached only when currentValidPurchase is null, because both branches above return
            // whenever it is set.
            for (listener in subscriptionStatusListeners) {
                listener.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED)
            }
        }
    }

    /**
     * Later status reports skip the removed listener. Reports already in a launched coroutine's
     * loop may still reach it.
     */
    fun removeSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener) {
        subscriptionStatusListeners.remove(subscriptionStatusListener)
    }

    /**
     * Queries in-app purchases and consumes the first PURCHASED one that contains the SKU. A null
     * SKU matches no product, so nothing is consumed.
     */
    suspend fun consumeInappPurchase(sku: String?) {
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult: BillingResult, purchases: List<Purchase> ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                for (purchase in purchases) {
                    // Stops at the first match through the break below, so at most one purchase is
                    // consumed per call.
                    if (purchase.products.any { it == sku }
                            && purchase.purchaseState ==
                            Purchase.PurchaseState.PURCHASED
                    ) {
                        // Runs on the main dispatcher in GlobalScope rather than defaultScope, so
                        // cancelling defaultScope does not stop this consume.
                        GlobalScope.launch(Dispatchers.Main) {
                            consumePurchase(purchase)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * The SKU must be registered in both maps; otherwise the non-null assertions throw.
     */
    fun canPurchase(sku: String): Flow<Boolean> {
        val skuDetailsFlow: MutableStateFlow<ProductDetails?> = skuDetailsMap[sku]!!
        val skuState: MutableStateFlow<SkuState?> = skuStateMap[sku]!!

        // Emits true for any state other than SKU_STATE_UNPURCHASED. The details value is ignored,
        // but each details change emits the current result again.
        return combine(skuState, skuDetailsFlow) { state, _ -> state !== SkuState.SKU_STATE_UNPURCHASED }
    }

    /**
     * Returns true if any registered SKU is purchased and acknowledged; pending or unacknowledged
     * SKUs do not count.
     */
    fun isPurchased(): Boolean {
        for (entry in skuStateMap.entries) {
            if (entry.value.value === SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED) {
                return true
            }
        }
        return false
    }

    /**
     * Suspends until the details callback runs, then resumes exactly once: with one entry per
     * returned product on OK, or an empty list on any other code. Each entry flattens the pricing
     * phases of all of the product's subscription offers. Products without subscription offers get
     * an empty phase list.
     */
    suspend fun getSubscriptionPriceDetails(
        productIds: List<String>
    ): List<SubscriptionPriceDetails> = suspendCoroutine { continuation ->
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType("subs")
                .build()
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The callback's second parameter is a QueryProductDetailsResult whose productDetailsList
        // holds the products.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                val productDetailsResult = productDetailsList.productDetailsList
                val subscriptionPriceDetailsList = productDetailsResult.map { productDetails ->
                    // All pricing phases of every subscription offer of the product
                    val pricingPhaseList = productDetails
                        .subscriptionOfferDetails
                        ?.flatMap { offer -> offer.pricingPhases.pricingPhaseList }
                        ?: emptyList()

                    // Products appear in the order the result lists them, which may differ from
                    // productIds.
                    SubscriptionPriceDetails(productDetails.productId, pricingPhaseList)
                }

                continuation.resume(subscriptionPriceDetailsList)
            } else {
                println("Error querying product details: ${billingResult.debugMessage}")
                // Failures are not thrown, so an empty result cannot be told apart from a query
                // that found no products.
                continuation.resume(emptyList())
            }
        }
    }



    /**
     * Shared timing constants, the single instance, and the retry handler.
     */
    companion object {
        /**
         * First reconnect delay, 1,000 ms. Each retry doubles it.
         */
        private const val RESONNECT_TIMER_START_MILLISECONDS = 1000L
        /**
         * Cap on the reconnect delay: 900,000 ms, which is 15 minutes.
         */
        private const val RESONNECT_TIMER_MAX_TIME_MILLISECONDS = 900000L
        /**
         * Details are treated as fresh for 14,400,000 ms, which is 4 hours. The response timestamp
         * starts at the negated value so the first check always passes.
         */
        private const val SKU_DETAILS_REQUERY_TIME = 14400000L

        /**
         * Volatile so that an instance published inside the synchronized block is seen by the
         * unsynchronized read in getInstance.
         */
        @Volatile
        private var sInstance: BillingDataSource? = null
        /**
         * Bound to the main looper, so every delayed reconnect attempt runs on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * The first call's arguments build the instance, and every later call returns it with its
         * arguments ignored. Null strings become empty strings before reaching the constructor.
         */
        @JvmStatic
        fun getInstance(
                base64Key: String,
                application: Context,
                defaultScope: CoroutineScope,
                knownInappSKUs: Array<String>?,
                knownSubscriptionSKUs: Array<String>?,
                autoConsumeSKUs: Array<String>?,
                baseUrl: String?,
                baseConnectorUrl: String?,
                connectorToken: String?,
                pid: String?,
                token: String?,
                vid: String?
        ): BillingDataSource {
            // Checked again inside the lock, so two threads racing on the first call create only
            // one instance.
            return sInstance ?: synchronized(this) {
                sInstance ?: BillingDataSource(
                        base64Key,
                        application,
                        defaultScope,
                        knownInappSKUs,
                        knownSubscriptionSKUs,
                        autoConsumeSKUs,
                        baseUrl ?: "",
                        baseConnectorUrl ?: "",
                        connectorToken ?: "",
                        pid ?: "",
                        token ?: "",
                        vid ?: "",
                ).also { sInstance = it }
            }
        }
    }

    /**
     * isPurchased and canPurchase compare these values by identity, which works because each enum
     * constant exists only once.
     */
    private enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Placed after every property declaration, so all maps, flows and the billing client are
     * initialized before it runs. Moving it above them would run it before those initializers.
     */
    init {
        // Null arrays become empty lists, so initializeFlows and querySkuDetailsAsync never see
        // null.
        this.knownInappSKUs = if (knownInappSKUs == null) ArrayList() else listOf(*knownInappSKUs)
        this.knownSubscriptionSKUs = if (knownSubscriptionSKUs == null) ArrayList() else listOf(*knownSubscriptionSKUs)
        if (autoConsumeSKUs != null) {
            knownAutoConsumeSKUs.addAll(listOf(*autoConsumeSKUs))
        }
        // Flows must exist before the connection starts, because setup and purchase callbacks look
        // SKUs up in skuStateMap and skuDetailsMap.
        initializeFlows()
        // Setup completes asynchronously in onBillingSetupFinished, which starts the first details
        // query and purchase refresh.
        billingClient.startConnection(this@BillingDataSource)
    }

    /**
     * Result type of the suspending getSubscriptionPriceDetails(productIds): a product id with the
     * flattened pricing phases of all its subscription offers.
     */
    data class SubscriptionPriceDetails(
            val productId: String?,
            val pricingPhases: List<ProductDetails.PricingPhase>?
    )
}
