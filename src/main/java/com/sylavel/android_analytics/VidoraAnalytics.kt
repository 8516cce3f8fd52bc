package com.sylavel.android_analytics

import logging.Logger

/**
 * Article views reported to the recommendations service, which is not rebuilt here: each view
 * (user, article, live or test environment) goes to the log only.
 */
object VidoraAnalytics {
    private const val TAG = "VidoraAnalytics"

    @JvmStatic
    fun trackArticleView(userId: String, articleId: String, isLive: Boolean, apiKey: String) {
        Logger.debug(TAG, "view: $userId|$articleId|" + if (isLive) "live" else "test")
    }
}
