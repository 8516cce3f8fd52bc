package com.sylavel.android_analytics.model

/** An analytics event by name, posted on the event bus. */
data class AnalyticsEvents(val name: String)
