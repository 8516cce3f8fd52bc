package com.news.receipt.api

import com.news.receipt.model.GetReceiptResponse
import com.news.receipt.model.UpdateReceiptRequest
import com.news.receipt.model.UpdateReceiptResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The receipt API: the receipts held for an order, and storing a new one. */
interface ReceiptApi {

    @GET("receipts")
    suspend fun getReceipt(@Query("orderId") orderId: String): GetReceiptResponse?

    @POST("receipts")
    suspend fun addReceipt(@Body request: UpdateReceiptRequest): UpdateReceiptResponse?
}
