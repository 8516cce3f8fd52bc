package com.sylavel.torvitec.repository

import api.GalleryPage
import api.SearchResults
import api.TrendingIdsResponse
import api.TrendingMatch
import com.sylavel.torvitec.models.Recipe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The recipe service's routes, relative to its base URL (R.string.recipe_api_url). */
interface FapiService {
    @GET("sitemap")
    suspend fun siteMap(): List<TrendingMatch>

    @GET("trending/{tab}")
    suspend fun trendingIds(@Path("tab") tabType: String): TrendingIdsResponse

    /** The recipes of these comma-separated ids, in their order. */
    @GET("recipes")
    suspend fun recipesByIds(@Query("ids") ids: String): List<Recipe>

    @GET("gallery")
    suspend fun gallery(
        @Query("q") query: String,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("filter") filter: String?,
    ): List<GalleryPage>

    /** The recipes whose title holds the words: their total and one page, in the given order. */
    @GET("search")
    suspend fun search(
        @Query("q") query: String,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String?,
    ): SearchResults

    @GET("search-terms")
    suspend fun searchTerms(): List<String>
}
