package com.sylavel.android_analytics

import android.content.Context

/** The analytics entry point screens use for actions: they go to the AnalyticsTracker. */
class Analytics private constructor() {

    fun trackAction(context: Context?, brand: String?, site: String?, action: String?, slug: String?, subSlug: String?, data: Map<*, *>?) =
        AnalyticsTracker.getInstance().trackEvent(context, brand, site, action, slug, subSlug, data)

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun get() = instance
    }
}
