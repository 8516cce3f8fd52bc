package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName

/** The event that tells the event collector the reader's ID5 id, with the device and the time. */
data class SnowplowRequest(
    @SerializedName("event") val event: String,
    @SerializedName("id5_uid") val id5Uid: String,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("dtm") val timestamp: String
)
