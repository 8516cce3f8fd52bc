package com.sylavel.handset.utils;

import android.content.Context;

import ft.ReadyState;

/**
 * Answers whether the reader is entitled to premium content, from the state EntitlementStore
 * holds. Only ReadyState counts as subscribed; loading, empty and error states do not.
 */
public final class SubscriptionUtils {

    private SubscriptionUtils() {
    }

    public static boolean isSubscribed(Context context) {
        return EntitlementStore.instance.getEntitlementFlow().getValue() instanceof ReadyState;
    }

    public static boolean isSubscriber(Context context) {
        return isSubscribed(context);
    }
}
