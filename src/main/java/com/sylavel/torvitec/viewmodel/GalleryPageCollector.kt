/*
 * Turns each emitted list of gallery pages into recipe cards on the view model, then publishes the
 * list state and updates the load state, the offset and the paging flag. If the list is still
 * empty, it starts another search at the next offset.
 */
package com.sylavel.torvitec.viewmodel

import api.GalleryPage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import uistate.LoadState
import utils.RecipeMapper

/**
 * Collector for Recipe Gallery results.
 */
internal class GalleryPageCollector(
    private val model: RecipeIndexViewModel
) : FlowCollector<List<GalleryPage>> {

    override suspend fun emit(
        value: List<GalleryPage>
    ) {
        // Offset 0 marks a fresh search, so the cards from the previous search are dropped.
        if (model.getLoadedCount() == 0) {
            model.items.clear()
        }

        for (page in value) {
            // Display Filter
            if (page.tags?.contains("/del/display/exclude-from-app") == true) {
                continue
            }

            model.items.add(
                RecipeMapper.toCard(page)
            )
        }

        model._listState.update {
            it.copy(
                items = model.items,
                isLoading = false,
                isEmpty = model.items.isEmpty()
            )
        }

        model.loadState = LoadState.IDLE

        // The offset grows by the requested page size of 100, however many pages came back.
        model.setLoadedCount(model.getLoadedCount() + 100)

        // no more items to be loaded once a page comes back empty
        model.isPaginating = value.isNotEmpty()

        // This retries while nothing can be shown. If every page is excluded, searches run at
        // offsets 0, 100 and 200, and they stop once the offset reaches 300.
        if (model.items.isEmpty() &&
            model.getLoadedCount() < 300
        ) {
            model.refresh()
        }
    }
}
