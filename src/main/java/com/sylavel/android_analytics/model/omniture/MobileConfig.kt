/*
 * Mutable holder for a configuration tree whose sections and fields are all nullable, nesting
 * Remotes and Target.
 */
package com.sylavel.android_analytics.model.omniture

data class MobileConfig(
    var acquisition: Acquisition?,
    var analytics: Analytics?,
    var audienceManager: AudienceManager?,
    var lastModified: String?,
    var messages: List<Any?>?,
    var remotes: Remotes?,
    var target: Target?
)
