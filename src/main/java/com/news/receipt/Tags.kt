@file:JvmName("Tags")

package com.news.receipt

/** Log tag of the receipt service's classes. */
const val TAG = "ReceiptService"

fun getTAG(): String = TAG
