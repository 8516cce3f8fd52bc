package com.news.receipt.utils

/**
 * What a purchase check found: no valid purchase, a purchase tied to the signed-in account, a
 * purchase with no account tied to it, or a purchase already tied to another account.
 */
enum class SubscriptionStatus {
    NOT_SUBSCRIBED,
    SUBSCRIBED_CONNECTED,
    SUBSCRIBED_NOT_CONNECTED,
    DOUBLE_CONNECT
}
