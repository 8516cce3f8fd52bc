/*
 * Turns each emitted news result for one section into a SectionCarousal appended to a caller-owned
 * list; failures are only logged and append nothing.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.tcog.TcogResponse
import result.Result
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import carousel.SectionCarousal

internal class CarouselNewsCollector(
    private val section: Section,
    private val carouselSectionList: MutableList<SectionCarousal>,
) : FlowCollector<Result<TcogResponse>> {

    override suspend fun emit(value: Result<TcogResponse>) {
        when (value) {
            is Result.Success ->
                value.data?.results?.take(section.articleLimit)?.let {
                    carouselSectionList.add(SectionCarousal(section, it))
                }

            else -> Logger.log("Carousal news fetch failed for ${section.slug}")
        }
    }
}
