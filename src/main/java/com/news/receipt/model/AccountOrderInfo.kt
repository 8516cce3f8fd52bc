package com.news.receipt.model

/** Error body of the commerce API; code names the failure (16044, 16045, ...). */
data class AccountOrderInfo(
    val code: String?
)
