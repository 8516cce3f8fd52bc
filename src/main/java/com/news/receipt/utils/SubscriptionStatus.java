package com.news.receipt.utils;

/**
 * The outcome of a subscription check or purchase, as listeners hear it.
 */
public enum SubscriptionStatus {
    NOT_SUBSCRIBED,
    SUBSCRIBED_CONNECTED,
    SUBSCRIBED_NOT_CONNECTED,
    DOUBLE_CONNECT
}
