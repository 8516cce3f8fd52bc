package com.sylavel.commonapi.service

import com.sylavel.commonapi.model.location.Location
import retrofit2.http.GET
import retrofit2.http.Query

/** The location service's search: the places whose suburb or postcode starts with the query. */
interface LocationAPI {
    @GET("search")
    suspend fun searchLocations(@Query("q") query: String): List<Location>
}
