package com.sylavel.handset.utils;

import android.content.Context;

import com.sylavel.adelaideadvertiser.R;

/**
 * The product ids of the app's two plans, from the receipt settings: monthly first, then yearly.
 */
public final class SubscriptionSkus {

    private SubscriptionSkus() {
    }

    public static String monthly(Context context) {
        return context.getResources().getStringArray(R.array.receipt_subscription_skus)[0];
    }

    public static String yearly(Context context) {
        return context.getResources().getStringArray(R.array.receipt_subscription_skus)[1];
    }
}
