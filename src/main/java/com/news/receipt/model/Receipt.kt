package com.news.receipt.model

/** One receipt the receipt API holds for an order. */
data class Receipt(
    val id: String?
)
