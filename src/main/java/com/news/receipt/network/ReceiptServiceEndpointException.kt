package com.news.receipt.network

/** A receipt or commerce endpoint failed; the message is the endpoint's error code. */
class ReceiptServiceEndpointException(message: String?) : Exception(message)
