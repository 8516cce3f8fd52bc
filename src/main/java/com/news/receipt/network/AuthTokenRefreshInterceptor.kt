/*
 * OkHttp interceptor that refreshes a token through the data source before passing each
 * intercepted request unchanged down the chain.
 */
package com.news.receipt.network

import com.news.receipt.datasource.Auth0TokenGeneratorDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenRefreshInterceptor(private val auth0TokenGeneratorDataSource: Auth0TokenGeneratorDataSource) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept is synchronous, so runBlocking waits for the suspending refresh to complete on
        // the IO dispatcher before the request proceeds.
        runBlocking(Dispatchers.IO) {
            auth0TokenGeneratorDataSource.refreshToken()
        }
        return chain.proceed(chain.request())
    }
}
