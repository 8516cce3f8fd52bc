/*
 * Request body that nests the receipt string under attributes and payload, alongside an id and
 * type.
 */
package com.news.receipt.model

data class UpdateReceiptRequest(
    val attributes: Attributes,
    val id: String,
    val type: String
) {
    data class Attributes(
        val payload: Payload
    ) {
        data class Payload(
            val receipt: String
        )
    }
}
