package com.sylavel.torvitec.viewmodel

import api.TrendingIdsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for Trending IDs results.
 */
internal class TrendingIdsCollector(
    private val model: RecipeIndexViewModel
) : FlowCollector<TrendingIdsResponse> {

    /**
     * Replaces any earlier chunks. loadMore fetches the chunk at the current page index, so that
     * index must already point at the intended chunk.
     */
    override suspend fun emit(value: TrendingIdsResponse) {
        // Chunk results into groups of 20
        model.idChunks =
            value.ids.map { it.id }.chunked(20)

        // Fetch the current chunk
        model.loadMore()
    }
}
