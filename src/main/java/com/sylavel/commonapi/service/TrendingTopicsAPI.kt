package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.TrendingTopicResponse
import retrofit2.http.GET

/** The trending topics service (trending_topics_url): the topics most read now, in the order shown. */
interface TrendingTopicsAPI {
    @GET("./")
    suspend fun getTrendingTopics(): TrendingTopicResponse
}
