package com.news.receipt.model

/** Body that ties a Play subscription to an account: the purchase and the passes it grants. */
data class PublisherRequest(
    val item: GoogleSubscription,
    val passes: List<IntendedOrder>
) {
    data class IntendedOrder(
        val active: Boolean,
        val siteId: String
    )

    data class GoogleSubscription(
        val autoRenewing: Boolean,
        val displayName: String?,
        val orderId: String?,
        val packageName: String,
        val contactEmail: String?,
        val contactPhone: String?,
        val sku: String,
        val productIds: List<String>,
        val receipt: String,
        val purchaseToken: String,
        val purchaseTime: Long
    )
}
