package com.sylavel.android_analytics

import logging.Logger

/**
 * The older analytics module's article reads: one log entry per article shown, with its link,
 * title, authors and section.
 */
object ArticleTracker {
    private const val TAG = "ArticleTracker"

    @JvmStatic
    fun trackArticle(link: String?, title: String?, authors: String?, section: String?) {
        Logger.debug(TAG, "article: " + listOf(link, title, authors, section).joinToString("|"))
    }
}
