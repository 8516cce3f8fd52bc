/*
 * Fetches one carousel per config entry, in list order, and feeds each flow to a
 * CarouselResultsCollector that appends into the shared items list.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.config.FeaturedCarouselConfig
import ft.FeaturedCarouselNews

internal class CarouselLoader(
	private val configs: List<FeaturedCarouselConfig>,
	private val viewModel: IndexViewModel,
	private val items: MutableList<FeaturedCarouselNews>
) {
	suspend fun load() {
		configs.forEach { carouselConfig ->
			viewModel.getRepository().fetchCarousel(
				route = carouselConfig.route.orEmpty(),
				categoryName = viewModel.getCategoryName()
			)
			.collect(
				CarouselResultsCollector(viewModel, items, carouselConfig)
			)
		}
	}
}
