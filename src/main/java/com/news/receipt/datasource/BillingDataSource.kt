/*
 * Wraps Play Billing calls for subscriptions and purchases. getSubscriptionPriceDetails turns a
 * callback-based product query into a suspending call that yields pricing phases per product.
 * isPurchased maps a stream of SkuState values to a purchased flag. processPurchase decides
 * whether a purchase is consumable or not: consumable ones are consumed, and unacknowledged
 * non-consumable ones are acknowledged, with their products set to the acknowledged state that
 * isPurchased reports as true. Consumed purchases and those that went through the acknowledge call
 * both end by emitting their products on newPurchaseFlow and calling tryAccountConnect.
 */
package com.news.receipt.datasource

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.news.receipt.getTAG
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BillingDataSource {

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

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                val productDetailsResult = productDetailsList.productDetailsList
                // Gives one entry per returned product. A product whose subscriptionOfferDetails
                // is null gets an empty phase list rather than being dropped, while offers with 1
                // and 2 phases give a list of 3.
                val subscriptionPriceDetailsList = productDetailsResult.map { productDetails ->
                    // All pricing phases of every subscription offer of the product
                    val pricingPhaseList = productDetails
                        .subscriptionOfferDetails
                        ?.flatMap { offer -> offer.pricingPhases.pricingPhaseList }
                        ?: emptyList()

                    SubscriptionPriceDetails(productDetails.productId, pricingPhaseList)
                }

                continuation.resume(subscriptionPriceDetailsList)
            } else {
                println("Error querying product details: ${billingResult.debugMessage}")
                // Failure comes back as an empty list, not an exception, so callers see the same
                // result as a query that matched no products.
                continuation.resume(emptyList())
            }
        }
    }

    fun isPurchased(upstream: Flow<SkuState>) : Flow<Boolean> {
        // Only the acknowledged state maps to true, and every other SkuState maps to false.
        return upstream.map { it == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }
    }

    private suspend fun CoroutineScope.processPurchase(purchase: Purchase) {
        var isConsumable = false
        // The first non-consumable product seen after a consumable one clears the flag and stops
        // the scan. So [coin, sub] ends false, while [sub, coin] ends true, because the
        // non-consumable comes before the flag is set.
        for (product in purchase.products) {
            if (knownAutoConsumeSKUs.contains(product)) {
                //  consumable
                isConsumable = true
                continue
            } else if (isConsumable) {
                Log.e(getTAG(), "Purchase cannot contain a mixture of consumable" +
                        "and non-consumable items: ${purchase.products}")
                isConsumable = false
                break
            }
        }

        if (isConsumable) {
            //  consumable
            consumePurchase(purchase)
            newPurchaseFlow.tryEmit(purchase.products)
            tryAccountConnect(purchase)
        } else {
            //  Non-consumable
            if (!purchase.isAcknowledged) {
                // Acknowledge the purchase if it hasn't already been acknowledged.
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // The listener runs when the acknowledge call returns, and the SKU state changes
                // only on OK.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        // Purchase acknowledged
                        purchase.products.forEach {
                            setSkuState(it, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                        }
                    } else {
                        // Handle error
                        Log.e(getTAG(), "Error acknowledging purchase: ${purchase.products}")
                    }
                    // Runs for both outcomes, so the purchase is announced and account linking is
                    // tried even when acknowledgement failed.
                    newPurchaseFlow.tryEmit(purchase.products)
                    tryAccountConnect(purchase)
                }
            }
        }
    }
}
