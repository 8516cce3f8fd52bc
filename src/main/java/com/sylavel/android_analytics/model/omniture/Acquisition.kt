package com.sylavel.android_analytics.model.omniture

/**
 * The mobile config's acquisition server and app id; both nullable.
 */
data class Acquisition(
    var appid: String?,
    var server: String?
)
