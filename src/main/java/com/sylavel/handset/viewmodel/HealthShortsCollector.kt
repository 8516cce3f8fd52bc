/*
 * Filters a successful response down to news stories whose primary video has a non-blank origin
 * id, and stores them as the health carousel list in the view model's extra content state.
 */
package com.sylavel.handset.viewmodel

import article.newsstory.filterNewsStories
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal class HealthShortsCollector(
	private val viewModel: IndexViewModel
) : FlowCollector<Result<Any>> {

	override suspend fun emit(value: Result<Any>) {
		handleResponse(value)
	}

	private suspend fun handleResponse(response: Result<Any>) {
		when (response) {
			is Result.Success -> {
				val response = response.let { it.data }  as TcogResponse?
				val newsList = response?.results?.filterNewsStories()
				if (newsList != null) {
					// Keeps only stories whose primary video has an origin id.
					val newsListSection = newsList.filter { !it.primaryVideo?.originId.isNullOrBlank() }
					// An empty filtered list still replaces the previous value; only null data or
					// null results skip the update.
					viewModel.setExtraContentState(
						viewModel.getExtraContentState().copy(
							dTTVHealthCarousalNews = newsListSection
						)
					)
				}
			}
			else -> {
				n50.a.a.a("Health shorts fetch failed")
			}
		}
	}

}
