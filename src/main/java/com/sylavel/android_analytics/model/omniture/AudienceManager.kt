package com.sylavel.android_analytics.model.omniture

/**
 * The mobile config's audience manager server; nullable.
 */
data class AudienceManager(
    var server: String?
)
