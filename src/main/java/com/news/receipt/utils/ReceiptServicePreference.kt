package com.news.receipt.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The receipt service's own stored values: whether the current purchase is tied to the signed-in
 * account, and the product id of the subscription. Nothing is stored until it is set, so the
 * account reads as not connected and the product id as null.
 */
class ReceiptServicePreference(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isUserAccountConnected(): Boolean = preferences.getBoolean(KEY_ACCOUNT_CONNECTED, false)

    fun setIsUserAccountConnected(connected: Boolean) {
        preferences.edit().putBoolean(KEY_ACCOUNT_CONNECTED, connected).apply()
    }

    fun getProductId(): String? = preferences.getString(KEY_PRODUCT_ID, null)

    private companion object {
        const val PREFS_NAME = "receipt_service"
        const val KEY_ACCOUNT_CONNECTED = "user_account_connected"
        const val KEY_PRODUCT_ID = "product_id"
    }
}
