package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.location.LocationDetail
import retrofit2.http.GET
import retrofit2.http.Query

/** The location service's areas: the places of a suburb, each with the local sections serving it. */
interface LocationInfoAPI {
    @GET("./")
    suspend fun getLocationInfo(@Query("suburb") suburb: String): List<LocationDetail>
}
