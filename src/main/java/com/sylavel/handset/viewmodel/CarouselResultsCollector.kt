package com.sylavel.handset.viewmodel

import app.sections.toSectionList
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.FeaturedCarouselConfig
import ft.FeaturedCarouselNews
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal class CarouselResultsCollector(
	private val viewModel: IndexViewModel,
	private val items: MutableList<FeaturedCarouselNews>,
	private val config: FeaturedCarouselConfig
) : FlowCollector<Result<Any>> {

	override suspend fun emit(value: Result<Any>) {
		handleResponse(value)
	}

	/**
	 * Each success appends one entry, tagged with its config, to the shared items list.
	 */
	private suspend fun handleResponse(response: Result<Any>) {
		when (response) {
			is Result.Success -> {
				// A null response or results skip the append, so items can be shorter than
				// configs.
				val response = response.let { it.value }  as TcogResponse?
				val sectionResponse = response?.results?.toSectionList()
				if (sectionResponse != null) {
					items.add(FeaturedCarouselNews(config, sectionResponse))
				}
			}
			else -> {
				// A failure ends loading for the whole screen but keeps items already added.
				viewModel.setState(StopLoadingCarouselUpdater::applyState)
			}
		}
	}

}
