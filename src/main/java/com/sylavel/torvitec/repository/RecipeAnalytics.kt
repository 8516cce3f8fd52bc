package com.sylavel.torvitec.repository

import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.torvitec.interfaces.TorviTecAnalytics

/** The recipe screens' clicks and views, as events of the app's analytics log. */
class RecipeAnalytics : TorviTecAnalytics {
    override fun trackClickEvent(eventName: String, pageType: String, componentType: String?, params: Map<String, Any>) =
        AnalyticsTracker.getInstance().trackEvent(eventName, pageType, componentType, params)
}
