/*
 * Fetches one featured carousel's content for the current edition and suspends until the flow
 * ends, handing each result to FeaturedCarouselCollector to append to the shared list.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.config.FeaturedCarouselConfig
import ft.FeaturedCarouselNews

internal suspend fun HomeViewModel.fetchFeaturedCarousel(
    featuredCarousalConfig: FeaturedCarouselConfig,
    carouselSectionList: MutableList<FeaturedCarouselNews>,
) {
    newsRepository.fetch(
        contentSlug = featuredCarousalConfig.route.orEmpty(),
        edition = edition,
    ).collect(FeaturedCarouselCollector(featuredCarousalConfig, carouselSectionList))
}
