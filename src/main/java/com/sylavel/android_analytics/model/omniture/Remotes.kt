/*
 * Two nullable strings; Gson fills analyticsPoi from the dotted JSON key analytics.poi.
 */
package com.sylavel.android_analytics.model.omniture

import com.google.gson.annotations.SerializedName

data class Remotes(
    @SerializedName("analytics.poi")
    var analyticsPoi: String?,
    var messages: String?
)
