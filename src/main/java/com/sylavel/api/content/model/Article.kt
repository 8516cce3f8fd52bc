/*
 * Holds one article display entry: a style and a device string, both null by default, plus
 * disableAds, which is false unless set.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("displayStyle")
    val displayStyle: String? = null,
    @SerializedName("device")
    val device: String? = null,
    @SerializedName("disableAds")
    val disableAds: Boolean = false
)
