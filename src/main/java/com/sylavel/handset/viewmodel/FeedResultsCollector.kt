package com.sylavel.handset.viewmodel

import app.sections.toSectionList
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import result.Result

internal class FeedResultsCollector(
	private val viewModel: IndexViewModel
) : FlowCollector<Result<Any>> {

	override suspend fun emit(value: Result<Any>) {
		handleResponse(value)
	}

	/**
	 * A null value, or results that don't convert to sections, leaves both news and UI state
	 * unchanged.
	 */
	private suspend fun handleResponse(response: Result<Any>) {
		when (response) {
			is Result.Success -> {
				// A non-null value of another type makes this cast throw.
				val response = response.let { it.value } as TcogResponse?
				val sectionResponse = response?.results?.toSectionList()
				if (response != null && sectionResponse != null) {
					viewModel.setNewsState(
						viewModel.getNewsState().copy(
							news = sectionResponse,
							layouts = response.layout
						)
					)
				}
			}
			else -> {

				// Any non-success result ends loading and leaves news state untouched.
				viewModel.setState(StopLoadingFeedUpdater::applyState)

			}
		}
	}

}
