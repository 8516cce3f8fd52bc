package com.sylavel.api.content.model.snowplow

import com.google.gson.annotations.SerializedName

/** The event collector's receipt: how many events it holds for the reader's id. */
data class SnowPlowResponse(@SerializedName("received") val received: Int)
