package com.news.receipt.api

import com.news.receipt.model.Auth0UserInfo
import com.news.receipt.model.PublisherRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The commerce API: account look-up by email and tying a subscription to an account. */
interface CommerceApi {

    /** The email is sent base64-encoded. */
    @GET("v1/users/{email}")
    suspend fun getUserInformation(@Path("email") base64Email: String): Auth0UserInfo?

    @POST("v1/users/{userId}/subscriptions")
    suspend fun updateSubscriptionStatus(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
        @Body request: PublisherRequest
    ): ResponseBody
}
