/*
 * Builds a Retrofit client for the receipt API once per instance and routes getReceipt and
 * addReceipt through call, which logs every exception and rethrows it as
 * ReceiptServiceEndpointException. The OkHttp chain first runs MosaicTokenRefreshInterceptor over
 * tokenGenerator, then a header interceptor that reads the same tokenGenerator, so both
 * interceptors share its token state.
 */
package com.news.receipt.datasource

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.news.receipt.TAG
import com.news.receipt.api.ReceiptApi
import com.news.receipt.model.AccountOrderInfo
import com.news.receipt.model.GetReceiptResponse
import com.news.receipt.model.UpdateReceiptRequest
import com.news.receipt.model.UpdateReceiptResponse
import com.news.receipt.network.MosaicTokenRefreshInterceptor
import com.news.receipt.network.ReceiptServiceEndpointException
import com.news.receipt.network.setNewsTimeout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The receipt API at [baseUrl]: looks up the receipts of an order and stores a purchase's receipt.
 * Every failure becomes ReceiptServiceEndpointException; for HTTP errors its message is the error
 * body's code.
 */
class MosaicDataSource(
    context: Context,
    baseUrl: String,
    token: String,
    vid: String
) {
    private val tokenGenerator = MosaicTokenGeneratorDataSource(token, vid)

    /**
     * OkHttp runs application interceptors in the order they are added, so the header interceptor
     * reads tokenGenerator.token only when the refresh interceptor passes the request on.
     */
    private val api = run {
        val client = OkHttpClient.Builder()
            .addInterceptor(MosaicTokenRefreshInterceptor(tokenGenerator))
            .addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("x-vid", tokenGenerator.vid)
                    .apply { tokenGenerator.token?.let { header("Authorization", "Bearer $it") } }
                    .build()
                chain.proceed(request)
            })
            .setNewsTimeout()
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ReceiptApi::class.java)
    }

    suspend fun getReceipt(orderId: String): GetReceiptResponse? = call { api.getReceipt(orderId) }

    /**
     * The raw receipt string is wrapped as attributes.payload with the type "receipt".
     */
    suspend fun addReceipt(receipt: String): UpdateReceiptResponse? = call {
        api.addReceipt(
            UpdateReceiptRequest(
                UpdateReceiptRequest.Attributes(UpdateReceiptRequest.Attributes.Payload(receipt)),
                "",
                "receipt"
            )
        )
    }

    /**
     * An error body of {"code":"16044"} gives the message "16044"; a body without code gives the
     * text "null", as does any other exception that has no message.
     */
    private suspend fun <T> call(block: suspend () -> T): T = try {
        block()
    } catch (throwable: Exception) {
        val message = if (throwable is HttpException) {
            val obj = Gson().fromJson(throwable.response()?.errorBody()?.charStream(), AccountOrderInfo::class.java)
            "${obj?.code}"
        } else {
            "${throwable.message}"
        }
        Log.e(TAG, message)
        // Only the message is kept, so callers do not get the original exception as the cause.
        throw ReceiptServiceEndpointException(message)
    }
}
