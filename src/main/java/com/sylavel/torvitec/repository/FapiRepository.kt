/*
 * Each method returns its Flow directly instead of suspending, so the
 * suspendCoroutineUninterceptedOrReturn helpers that call it get that Flow back as their immediate
 * result. A failed request throws inside collect, where a collector's catch sees it.
 */
package com.sylavel.torvitec.repository

import android.content.Context
import com.sylavel.torvitec.R
import com.sylavel.torvitec.interfaces.FapiRepo
import fapi.GalleryTerm
import fapi.RecipeSearchParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The recipe service (R.string.recipe_api_url) as FapiRepo: each call hands back at once a cold
 * flow that fetches when collected and emits the one answer.
 */
class FapiRepository(context: Context) : FapiRepo {
    /**
     * Built once per repository. Retrofit's baseUrl throws unless the string is an HTTP URL whose
     * path ends in "/", and the service's relative routes resolve against it.
     */
    private val service: FapiService = Retrofit.Builder()
        .baseUrl(context.getString(R.string.recipe_api_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(FapiService::class.java)

    override fun getDeliciousSearchTerms(continuation: Continuation<in Flow<*>>): Any =
        flow { emit(service.searchTerms()) }

    override fun fetchRecipeCollectionGallery(galleryTerm: GalleryTerm, continuation: Continuation<in Flow<*>>): Any =
        flow { emit(service.gallery(galleryTerm.query, galleryTerm.size, galleryTerm.offset, galleryTerm.filter)) }

    /**
     * Retrofit drops a null sort from the query.
     */
    override fun getRecipeSearch(searchParams: RecipeSearchParams, continuation: Continuation<in Flow<*>>): Any =
        flow { emit(service.search(searchParams.query, searchParams.size, searchParams.offset, searchParams.sort)) }

    /**
     * An empty list emits null, which RecipeViewModel shows as no recipe. An id holding commas
     * would fetch several recipes, but only the first is kept.
     */
    override fun fetchRecipeDetailById(recipeId: String, continuation: Continuation<in Flow<*>>): Any =
        flow { emit(service.recipesByIds(recipeId).firstOrNull()) }

    override fun fetchRecipeByIds(recipeIds: String, continuation: Continuation<in Flow<*>>): Any =
        flow { emit(service.recipesByIds(recipeIds)) }

    override fun fetchSiteMap(continuation: Continuation<in Flow<*>>): Any =
        flow { emit(service.siteMap()) }

    override fun getTrendingRecipesIds(tabType: String, continuation: Continuation<in Flow<*>>): Any =
        flow { emit(service.trendingIds(tabType)) }
}
