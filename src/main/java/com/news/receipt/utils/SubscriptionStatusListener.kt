package com.news.receipt.utils

/**
 * Told by BillingDataSource the outcome of each purchase check or account connect.
 */
interface SubscriptionStatusListener {
    fun onSubscriptionResult(status: SubscriptionStatus)
}
