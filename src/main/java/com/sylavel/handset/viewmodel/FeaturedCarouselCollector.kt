/*
 * Converts each successful featured-carousel response into a FeaturedCarouselNews tied to its
 * config and appends it to a caller-owned list; failed results are logged by route and add
 * nothing.
 */
package com.sylavel.handset.viewmodel

import featured.fromResults
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.FeaturedCarouselConfig
import result.Result
import ft.FeaturedCarouselNews
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class FeaturedCarouselCollector(
    private val config: FeaturedCarouselConfig,
    private val carouselSectionList: MutableList<FeaturedCarouselNews>,
) : FlowCollector<Result<TcogResponse>> {

    override suspend fun emit(value: Result<TcogResponse>) {
        when (value) {
            is Result.Success -> {
                Logger.log("Featured Carousal news " + value.data?.results)
                // A success with null data or null results adds nothing, though the log line above
                // still runs.
                value.data?.results?.let {
                    carouselSectionList.add(FeaturedCarouselNews(config, fromResults(it)))
                }
            }

            else -> Logger.log("Carousal news fetch failed for ${config.route}")
        }
    }
}
