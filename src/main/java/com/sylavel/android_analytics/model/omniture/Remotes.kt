package com.sylavel.android_analytics.model.omniture

import ho.c_2

/**
 * Both values are nullable strings; nothing here checks their format.
 */
data class Remotes(
    @c_2("analytics.poi")
    var analyticsPoi: String?,
    var messages: String?
)
