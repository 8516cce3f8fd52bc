package com.news.receipt

import android.app.Activity
import android.app.Application
import com.news.receipt.datasource.BillingDataSource
import com.news.receipt.datasource.CommerceDataSource
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.adelaideadvertiser.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's subscription facade over Play Billing (BillingDataSource), the receipt API and the
 * commerce API. Listeners hear every subscription result: on registering, after a purchase and
 * after an account connect.
 */
class ReceiptService(application: Application) {

    /** The product id the next [subscribe] buys. */
    var sku: String? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val commerceDataSource = CommerceDataSource(
        application,
        application.getString(R.string.receipt_commerce_api_key),
        application.getString(R.string.com_auth0_domain),
        application.getString(R.string.com_auth0_client_id)
    )

    // No public key is configured, so no purchase passes the signature check.
    private val billingDataSource = BillingDataSource.getInstance(
        "",
        application,
        scope,
        null,
        application.resources.getStringArray(R.array.receipt_subscription_skus),
        null,
        application.getString(R.string.receipt_api_base_url),
        application.getString(R.string.receipt_commerce_api_key),
        application.getString(R.string.com_auth0_domain),
        application.getString(R.string.com_auth0_client_id),
        application.getString(R.string.receipt_api_token),
        application.getString(R.string.receipt_vid)
    )

    fun addSubscriptionListener(listener: SubscriptionStatusListener) {
        billingDataSource.addSubscriptionListener(listener)
    }

    /**
     * Removed on the scope, after the result being delivered: listeners (MainActivity) remove
     * themselves from inside onSubscriptionResult while the data source walks its listener list.
     */
    fun removeSubscriptionListener(listener: SubscriptionStatusListener) {
        scope.launch { billingDataSource.removeSubscriptionListener(listener) }
    }

    /** Starts the Play purchase of [sku]; the result reaches the listeners. */
    fun subscribe(email: String?, activity: Activity?) {
        sku?.let { billingDataSource.launchBillingFlow(email, activity, it) }
    }

    /** Ties the current purchase to the account of [email]; the result reaches the listeners. */
    suspend fun connectAccount(email: String?) {
        billingDataSource.connectAccount(email)
    }

    /** The billing prices of [productIds]; empty when billing offers none. */
    suspend fun getSubscriptionPriceDetails(productIds: List<String>): List<BillingDataSource.SubscriptionPriceDetails> =
        billingDataSource.getSubscriptionPriceDetails(productIds)

    /** Whether an account uses [email]. */
    suspend fun checkEmailExist(email: String): Boolean = commerceDataSource.validateEmail(email)
}
