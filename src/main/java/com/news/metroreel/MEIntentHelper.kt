package com.news.metroreel

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.news.metroreel.ui.MEGamesActivity
import com.news.screens.ui.misc.intent.IntentHelper
import com.sylavel.handset.WebViewActivity
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity

/** The app's theater activities by theater type, and links of the app's own site kept in the app. */
class MEIntentHelper(context: Context) : IntentHelper(context, mapOf(
    "collection" to CollectionTheaterActivity::class.java,
    SubCategoryCollectionActivityPodcast.TYPE to SubCategoryCollectionActivityPodcast::class.java,
    MEGamesActivity.TYPE to MEGamesActivity::class.java
)) {

    /** An in-app web page for a link of the app's own site, else null. */
    fun createSpecialUrlIntent(url: String): Intent? {
        val siteHost = Uri.parse(context.getString(R.string.base_domain)).host
        if (siteHost == null || Uri.parse(url).host != siteHost) {
            return null
        }
        return Intent(context, WebViewActivity::class.java).putExtra("extra_url", url)
    }
}
