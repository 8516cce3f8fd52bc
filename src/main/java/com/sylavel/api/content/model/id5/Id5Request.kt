package com.sylavel.api.content.model.id5

import com.google.gson.annotations.SerializedName

/**
 * An ID5 id request: the signature the service gave last time (empty on the first request) and the
 * reader's hashed email, empty when it is not known.
 */
data class Id5Request(
    @SerializedName("s") val signature: String,
    @SerializedName("pd") val hashedEmail: String
)
