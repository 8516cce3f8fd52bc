package com.news.receipt.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

private const val TIMEOUT_SECONDS = 30L

/** The receipt service's connect, read and write timeouts. */
fun OkHttpClient.Builder.setNewsTimeout(): OkHttpClient.Builder =
    connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
