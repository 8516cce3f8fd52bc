package com.sylavel.api.content.model.id5

import com.google.gson.annotations.SerializedName

/**
 * The ID5 service's answer: the reader's id (originalUid), the id as shared with partners, and
 * the signature to send with the next request.
 */
data class Id5Response(
    @SerializedName("original_uid") val originalUid: String?,
    @SerializedName("universal_uid") val universalUid: String?,
    @SerializedName("signature") val signature: String?
)
