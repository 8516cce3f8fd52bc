package com.news.receipt.datasource

/**
 * The receipt API's access token: the app's token for the vendor id [vid]. Every request takes
 * the current one through MosaicTokenRefreshInterceptor and the header this source names.
 */
class MosaicTokenGeneratorDataSource(
    private val appToken: String,
    val vid: String
) {
    var token: String? = null
        private set

    suspend fun refreshToken(): String? {
        token = appToken.ifEmpty { null }
        return token
    }
}
