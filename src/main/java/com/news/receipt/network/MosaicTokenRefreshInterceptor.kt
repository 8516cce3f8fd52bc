/*
 * OkHttp interceptor that runs a token refresh on the data source, then forwards each intercepted
 * request unchanged.
 */
package com.news.receipt.network

import com.news.receipt.datasource.MosaicTokenGeneratorDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class MosaicTokenRefreshInterceptor(private val mosaicTokenGeneratorDataSource: MosaicTokenGeneratorDataSource) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The calling thread blocks until refreshToken returns, so a request never proceeds before
        // its refresh finishes.
        runBlocking(Dispatchers.IO) {
            mosaicTokenGeneratorDataSource.refreshToken()
        }
        return chain.proceed(chain.request())
    }
}
