/*
 * Handles trending-topic fetch results from a flow. On success, the response items replace the
 * trending topics in home data and every other field is kept. On any other result, the failure is
 * only logged.
 */
package com.sylavel.handset.viewmodel

import ft.HomeCoreData
import com.sylavel.commonapi.model.TrendingTopicResponse
import com.sylavel.api.content.service.common.ResultWrapper as ApiResult
import kotlinx.coroutines.flow.FlowCollector

class TrendingCollector(private val model: HomeViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) = handleTrendingResponse(value)

    private suspend fun handleTrendingResponse(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            // The cast requires the success payload to be a TrendingTopicResponse; any other type
            // throws ClassCastException here.
            val trendingTopicsResp = result.value as TrendingTopicResponse
            model.updateHomeData(
                // Mask 3839 keeps every field but trendingTopicsItems.
                HomeCoreData.`copy$default`(model.homeData, null, null, null, null, null, null, null, null,
                    trendingTopicsResp.items, null, null, null, 3839, null)
            )
        } else {
            // Home data keeps its earlier trending items when a fetch fails.
            logging.Logger.log("Trending topics fetch failed")
        }
    }
}
