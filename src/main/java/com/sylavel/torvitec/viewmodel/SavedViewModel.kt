package com.sylavel.torvitec.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsTracker

/**
 * The saved screen's tabs: which one is shown, and whether a tab change is the reader's (tracked)
 * or the screen's own first selection (not tracked).
 */
class SavedViewModel(application: Application) : AndroidViewModel(application) {

    var selectedTab: Int = 0

    var isTabTrackingEnabled: Boolean = false

    /** Tracks the tab the reader chose: its event, its label and its position counted from 1. */
    fun trackTabSelected(position: Int, label: String, event: String) {
        selectedTab = position - 1
        val app = getApplication<Application>()
        AnalyticsTracker.getInstance().trackEvent(app, app.getString(R.string.analytics_brand_name),
            app.getString(R.string.analytics_site_name), event, label, position.toString(), null)
    }
}
