package com.sylavel.handset.viewmodel

import com.sylavel.commonapi.model.TrendingTopicResponse
import com.sylavel.api.content.service.common.ResultWrapper as ApiResult
import kotlinx.coroutines.flow.FlowCollector

class TrendingCollector(private val model: HomeViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) = handleTrendingResponse(value)

    private suspend fun handleTrendingResponse(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            // A Success whose value is not a TrendingTopicResponse throws here.
            val trendingTopicsResp = result.value as TrendingTopicResponse
            model.updateHomeData(
                model.homeData.copy(trendingTopicsItems = trendingTopicsResp.items)
            )
        } else {
            // Failures are only logged, so the trending items already in home data stay.
            logging.Logger.log("Trending topics fetch failed")
        }
    }
}
