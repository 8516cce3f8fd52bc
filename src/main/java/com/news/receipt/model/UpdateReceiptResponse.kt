/*
 * Response body shaped like the request, except that its payload holds a status string instead of
 * a receipt.
 */
package com.news.receipt.model

data class UpdateReceiptResponse(
    val attributes: Attributes,
    val id: String,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val status: String
        )
    }
}
