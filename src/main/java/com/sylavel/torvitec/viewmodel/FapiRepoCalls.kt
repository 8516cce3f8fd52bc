package com.sylavel.torvitec.viewmodel

import api.GalleryPage
import api.SearchResults
import api.TrendingIdsResponse
import api.TrendingMatch
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.models.Recipe
import fapi.GalleryTerm
import fapi.RecipeSearchParams
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// The suspending call forms of FapiRepo's members that the view model uses. FapiRepo is a Java
// interface, which Kotlin sees with its trailing Continuation; its flows are raw, so each is typed
// here by what it emits.

@Suppress("UNCHECKED_CAST")
internal suspend fun FapiRepo.fetchSiteMap(): Flow<List<TrendingMatch>> =
    suspendCoroutineUninterceptedOrReturn<Flow<*>> { fetchSiteMap(it) } as Flow<List<TrendingMatch>>

@Suppress("UNCHECKED_CAST")
internal suspend fun FapiRepo.getTrendingRecipesIds(tabType: String): Flow<TrendingIdsResponse> =
    suspendCoroutineUninterceptedOrReturn<Flow<*>> { getTrendingRecipesIds(tabType, it) } as Flow<TrendingIdsResponse>

@Suppress("UNCHECKED_CAST")
internal suspend fun FapiRepo.fetchRecipeCollectionGallery(galleryTerm: GalleryTerm): Flow<List<GalleryPage>> =
    suspendCoroutineUninterceptedOrReturn<Flow<*>> { fetchRecipeCollectionGallery(galleryTerm, it) } as Flow<List<GalleryPage>>

@Suppress("UNCHECKED_CAST")
internal suspend fun FapiRepo.fetchRecipeByIds(recipeIds: String): Flow<List<Recipe>> =
    suspendCoroutineUninterceptedOrReturn<Flow<*>> { fetchRecipeByIds(recipeIds, it) } as Flow<List<Recipe>>

@Suppress("UNCHECKED_CAST")
internal suspend fun FapiRepo.getRecipeSearch(searchParams: RecipeSearchParams): Flow<SearchResults> =
    suspendCoroutineUninterceptedOrReturn<Flow<*>> { getRecipeSearch(searchParams, it) } as Flow<SearchResults>
