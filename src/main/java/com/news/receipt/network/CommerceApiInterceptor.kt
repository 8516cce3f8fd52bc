package com.news.receipt.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the commerce API key and the app's package to every request. */
class CommerceApiInterceptor(context: Context, private val commerceApiKey: String) : Interceptor {

    private val packageName = context.packageName

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("x-api-key", commerceApiKey)
            .header("x-app-id", packageName)
            .build()
        return chain.proceed(request)
    }
}
