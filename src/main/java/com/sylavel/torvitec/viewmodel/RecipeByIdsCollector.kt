/*
 * Adds the cards for one fetched chunk of recipe ids to the view model's list, publishes the list
 * state and moves on the chunk index that loadMore reads next.
 */
package com.sylavel.torvitec.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import uistate.LoadState
import utils.RecipeMapper

/**
 * Collector for Recipe IDs results.
 */
internal class RecipeByIdsCollector(
    private val model: RecipeIndexViewModel
) : FlowCollector<List<com.sylavel.torvitec.models.Recipe>> {

    override suspend fun emit(value: List<com.sylavel.torvitec.models.Recipe>) {
        // Index 0 is the first chunk of a new trending load.
        if (model.getPageIndex() == 0) {
            model.items.clear()
        }
        model.items.addAll(RecipeMapper.toCards(value))

        model._listState.update {
            it.copy(
                items = model.items,
                isLoading = false,
                isEmpty = model.items.isEmpty()
            )
        }

        model.loadState =
            LoadState.IDLE

        // Example: 45 ids give 3 chunks. After the third emit the index is 3, which equals the
        // chunk count, so paging ends.
        model.setPageIndex(
            model.getPageIndex() + 1
        )

        // no more items to be loaded when chunks are complete
        model.isPaginating =
            model.idChunks.size != model.getPageIndex()
    }
}
