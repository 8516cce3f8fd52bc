package com.sylavel.commonapi.service

import com.google.gson.JsonObject
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The gift service: checks a gifted article link, tells a subscriber's gift allowance, and makes
 * a subscriber's gift link to an article.
 */
interface GiftDetailsService {
    /** articleUrl arrives URL-encoded already and is passed on as it is. */
    @GET("validate")
    suspend fun validateGift(
        @Query(value = "url", encoded = true) articleUrl: String,
        @Query("slug") slug: String,
        @Query("giftId") giftId: String,
        @Query("deviceId") deviceId: String?,
        @Query("userId") userId: String
    ): JsonObject

    /** The user's gifts this cycle: how many a cycle allows, how many are left, when it resets. */
    @GET("details")
    suspend fun giftDetails(@Query("userId") userId: String?): GiftDetailsResponse

    @POST("generate")
    suspend fun generateGiftLink(
        @Query("articleId") articleId: String?,
        @Query("url") url: String?,
        @Query("userId") userId: String?
    ): GiftDetailsResponse
}
