package com.news.receipt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.news.receipt.DataSource;

/**
 * The receipt service's own stored values: whether the current purchase is tied to the signed-in
 * account, the back end, and the app, site and product ids sent with a publisher account. Nothing
 * is stored until it is set, so the account reads as not connected, the back end as PROD and the
 * ids as null. Java, so that Kotlin callers may use both getProductId() and productId.
 */
public class ReceiptServicePreference {
    private static final String PREFS_NAME = "receipt_service";
    private static final String KEY_ACCOUNT_CONNECTED = "user_account_connected";
    private static final String KEY_DATA_SOURCE = "data_source";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_SITE_ID = "site_id";
    private static final String KEY_PRODUCT_ID = "product_id";

    private final SharedPreferences preferences;

    public ReceiptServicePreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isUserAccountConnected() {
        return preferences.getBoolean(KEY_ACCOUNT_CONNECTED, false);
    }

    public void setIsUserAccountConnected(boolean connected) {
        preferences.edit().putBoolean(KEY_ACCOUNT_CONNECTED, connected).apply();
    }

    public DataSource getDataSource() {
        return DataSource.valueOf(preferences.getString(KEY_DATA_SOURCE, DataSource.PROD.name()));
    }

    public String getAppId() {
        return preferences.getString(KEY_APP_ID, null);
    }

    public String getSiteId() {
        return preferences.getString(KEY_SITE_ID, null);
    }

    public String getProductId() {
        return preferences.getString(KEY_PRODUCT_ID, null);
    }
}
