package com.news.receipt.utils;

public interface SubscriptionStatusListener {
    void onSubscriptionResult(SubscriptionStatus status);
}
