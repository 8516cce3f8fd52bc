package com.sylavel.android_analytics

import android.content.Context
import com.sylavel.android_analytics.model.AnalyticsSection
import logging.Logger

/**
 * The analytics module's front for screens: events, actions, screens and content views go to the
 * AnalyticsTracker log, and moves between screens and sub-pages are logged as "from > to".
 */
class AnalyticsManager private constructor() {

    private val tracker = AnalyticsTracker.getInstance()

    fun trackEvent(context: Context?, brand: String?, site: String?, eventKey: String?, slug: String?, subSlug: String?, data: Map<*, *>?) =
        tracker.trackEvent(context, brand, site, eventKey, slug, subSlug, data)

    fun trackAction(context: Context?, brand: String?, site: String?, action: String?, data: Map<*, *>?) =
        tracker.trackEvent(context, brand, site, action, null, null, data)

    fun trackScreen(context: Context?, brand: String?, site: String?, screenName: String?, data: Map<*, *>?) =
        tracker.trackScreen(context, brand, site, screenName, null, null, data)

    fun trackScreen(context: Context?, brand: String?, site: String?, pageNamePrefix: String?, section: String?, subSection: String?) =
        tracker.trackScreen(context, brand, site, pageNamePrefix, section, subSection, null)

    /** A screen of a section given as its analytics section: its first two levels. */
    fun trackPage(context: Context?, brand: String?, site: String?, pageNamePrefix: String?, section: AnalyticsSection?) =
        trackScreen(context, brand, site, pageNamePrefix, section?.mSectionOne, section?.mSectionTwo)

    fun trackContentView(context: Context?, brand: String?, site: String?, contentId: String?, contentType: String?, data: Map<*, *>?) =
        tracker.trackPageView(context, brand, site, listOfNotNull(contentType, contentId).joinToString("|"), data)

    fun trackNavigation(from: String?, to: String?) = Logger.debug(TAG, "navigation: ${from.orEmpty()} > ${to.orEmpty()}")

    fun startSubPageTracking(from: String?, to: String?) = Logger.debug(TAG, "sub page: ${from.orEmpty()} > ${to.orEmpty()}")

    companion object {
        private const val TAG = "AnalyticsManager"
        private val instance = AnalyticsManager()

        @JvmStatic
        fun getInstance(): AnalyticsManager = instance
    }
}
