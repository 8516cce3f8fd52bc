package com.news.receipt.model

/**
 * Mirrors the reply body; the receipts are read from attributes.payload.receipts.
 */
data class GetReceiptResponse(
    val attributes: Attributes?,
    val id: String?,
    val type: String?
) {
    data class Attributes(
        val payload: Payload?
    ) {
        data class Payload(
            val receipts: List<Receipt>?
        )
    }
}
