package com.sylavel.handset.utils

import android.content.Context
import com.sylavel.api.config.ConfigManager
import com.sylavel.handset.config.AppConfig

/**
 * Whether the reader sees ads: subscribers do not, and no one does while the config turns ads off.
 */
object AdConfigHelper {
    fun isAdFree(context: Context): Boolean {
        val config = ConfigManager.getInstance(context.applicationContext).get(AppConfig::class.java) as AppConfig?
        return SubscriptionUtils.isSubscriber(context) || config == null || !config.isAdsEnabled
    }
}
