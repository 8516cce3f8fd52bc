/*
 * Fetches one section's news for the current edition and suspends until the flow ends, appending
 * results to carouselSectionList.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.api.config.model.Section
import carousel.SectionCarousal

internal suspend fun HomeViewModel.fetchCarouselNews(
    section: Section,
    carouselSectionList: MutableList<SectionCarousal>,
) {
    newsRepository.fetch(
        contentSlug = section.slug,
        edition = edition,
    ).collect(CarouselNewsCollector(section, carouselSectionList))
}
