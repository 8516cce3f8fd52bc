package com.sylavel.commonapi.model.gifting

/**
 * The gift service's answer to a gift request: the gifted link (null when none was made), how many
 * gifts the subscriber has left of the cycle's limit, when the cycle resets, and whether the link
 * was made earlier for the same article.
 */
data class GiftDetailsResponse(
    val pathWithToken: String?,
    val remainingAllowance: Int?,
    val giftLimit: Int?,
    val nextCycleExpiry: String?,
    val alreadyGenerated: Boolean
)
