package com.sylavel.android_analytics.model.omniture

/**
 * The mobile config's analytics settings: report suites, tracking server and how hits are sent;
 * every field is nullable.
 */
data class Analytics(
    var rsids: String?,
    var server: String?,
    var ssl: Boolean?,
    var offlineEnabled: Boolean?,
    var lifecycleTimeout: Int?,
    var privacyDefault: String?
)
