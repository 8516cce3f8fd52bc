/*
 * Recipe data lookups: search terms, a collection gallery, parameterised search, detail for one
 * ID, several recipes from one ID string, the site map and trending IDs per tab type. Each is a
 * Kotlin suspend call whose result is an untyped Flow.
 */
package com.sylavel.torvitec.interfaces;

import fapi.GalleryTerm;
import fapi.RecipeSearchParams;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface FapiRepo {
    Object getDeliciousSearchTerms(Continuation<? super Flow> continuation);

    Object fetchRecipeCollectionGallery(GalleryTerm galleryTerm, Continuation<? super Flow> continuation);

    Object getRecipeSearch(RecipeSearchParams searchParams, Continuation<? super Flow> continuation);

    Object fetchRecipeDetailById(String recipeId, Continuation<? super Flow> continuation);

    Object fetchRecipeByIds(String recipeIds, Continuation<? super Flow> continuation);

    Object fetchSiteMap(Continuation<? super Flow> continuation);

    Object getTrendingRecipesIds(String tabType, Continuation<? super Flow> continuation);
}
