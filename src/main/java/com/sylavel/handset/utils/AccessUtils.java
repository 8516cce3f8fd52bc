package com.sylavel.handset.utils;

import android.content.Context;

/**
 * Access to subscriber-only screens (games, match centre tabs) follows the subscription state.
 */
public final class AccessUtils {

    private AccessUtils() {
    }

    public static boolean hasAccess(Context context) {
        return SubscriptionUtils.isSubscribed(context);
    }

    public static boolean canAccessContent(Context context) {
        return hasAccess(context);
    }
}
