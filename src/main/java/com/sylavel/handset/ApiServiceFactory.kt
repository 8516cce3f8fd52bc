package com.sylavel.handset

import okhttp3.OkHttpClient
import repository.CoralApiService

/** Builds the comments service client for one GraphQL endpoint. */
class ApiServiceFactory(private val endpoint: String) {
    fun create(client: OkHttpClient) = CoralApiService(endpoint, client)
}
