/*
 * Receives the site map entries, publishes them to the view model's pages and then starts a load.
 * With no content, or with content that matches no entry, it loads trending recipes from the first
 * entry's query. With a match, it selects that entry, sets the page title and runs a gallery
 * search on the entry's content value.
 */
package com.sylavel.torvitec.viewmodel

import api.TrendingMatch
import com.sylavel.torvitec.models.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for Site Map.
 */
internal class TrendingMatchCollector(
    private val model: RecipeIndexViewModel,
    private val content: Content?,
    private val scope: CoroutineScope
) : FlowCollector<List<TrendingMatch>> {

    override suspend fun emit(value: List<TrendingMatch>) {
        model._pages.value = value

        if (content == null) {
            model.trackGalleryView(
                "del-trending-mr-recipes.json",
                "trending_recipes"
            )
            model.loadTrending(value[0].query ?: "")
            return
        }

        // The first entry whose content value equals the requested one is the match. Content of
        // type trending_recipes never matches, so it always falls through to the trending branch.
        val current = value.find {
            it.content?.value == content.value &&
                    content.type != "trending_recipes"
        }

        if (current != null) {
            model.selectedIndex =
                value.indexOf(current)
            model.searchQuery =
                current.content?.value ?: ""
            model.pageTitle = current.title ?: ""

            model.trackGalleryView(
                model.searchQuery,
                current.title ?: ""
            )
            model.search(model.searchQuery)
        } else {
            model.trackGalleryView(
                "del-trending-mr-recipes.json",
                "trending_recipes"
            )
            model.loadTrending(
                value[0].query ?: ""
            )
        }
    }
}
