/*
 * Holds a post's headline and a nullable Long timestamp; both default to null when not supplied.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

data class LiveCoveragePosts(
    @SerializedName("headline")
    val headline: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null
)
