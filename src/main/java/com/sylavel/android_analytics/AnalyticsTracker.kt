package com.sylavel.android_analytics

import android.content.Context
import logging.Logger

/**
 * The app-wide page-view and event log of the older analytics module. Each call becomes one
 * entry: its kind, a pipe-separated name made of the brand, site and the page or event parts that
 * are set, and the extra key-value data, which goes to the log.
 */
class AnalyticsTracker private constructor() {

    fun trackEvent(eventKey: String?, slug: String?, subSlug: String?, data: Map<*, *>?) =
        record("event", listOf(eventKey, slug, subSlug), data)

    fun trackEvent(context: Context?, brand: String?, site: String?, eventKey: String?, slug: String?, subSlug: String?, data: Map<*, *>?) =
        record("event", listOf(brand, site, eventKey, slug, subSlug), data)

    fun trackPageView(context: Context?, brand: String?, site: String?, pageName: String?, data: Map<*, *>?) =
        record("page", listOf(brand, site, pageName), data)

    fun trackPageView(context: Context?, brand: String?, site: String?, pageNamePrefix: String?, section: String?, subSection: String?) =
        record("page", listOf(brand, site, pageNamePrefix, section, subSection), null)

    fun trackPageInteraction(context: Context?, brand: String?, site: String?, section: Any?, article: Any?, story: Any?, data: Any?) =
        record("interaction", listOf(brand, site, section?.toString(), article?.toString(), story?.toString()), data as? Map<*, *>)

    fun trackArticlePage(context: Context?, brand: String?, site: String?, pageNamePrefix: String?, section: Any?, article: Any?, pageType: String?, data: Map<*, *>?) =
        record("article", listOf(brand, site, pageNamePrefix, section?.toString(), article?.toString(), pageType), data)

    fun trackComponentEvent(context: Context?, brand: String?, site: String?, componentId: String?, componentType: String?, data: Map<*, *>?) =
        record("component", listOf(brand, site, componentId, componentType), data)

    fun trackState(context: Context?, brand: String?, site: String?, section: String?, slug: String?, subSlug: String?, data: Map<*, *>?) =
        record("state", listOf(brand, site, section, slug, subSlug), data)

    fun trackScreen(context: Context?, brand: String?, site: String?, screenName: String?, slug: String?, subSlug: String?, data: Map<*, *>?) =
        record("screen", listOf(brand, site, screenName, slug, subSlug), data)

    private fun record(kind: String, parts: List<String?>, data: Map<*, *>?) {
        val name = parts.filterNot { it.isNullOrBlank() }.joinToString("|").lowercase()
        Logger.debug(TAG, "$kind: $name ${data.orEmpty()}")
    }

    companion object {
        private const val TAG = "AnalyticsTracker"
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance

        /** A touch on an article's content: logged without page data. */
        @JvmStatic
        fun trackTouch() {
            Logger.debug(TAG, "touch")
        }
    }
}
