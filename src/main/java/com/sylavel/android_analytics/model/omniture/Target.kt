/*
 * Configuration section pairing a nullable client code with a nullable timeout.
 */
package com.sylavel.android_analytics.model.omniture

data class Target(
    var clientCode: String?,
    var timeout: Int?
)
