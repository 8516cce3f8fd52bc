/*
 * On a successful location lookup, saves the key, picks a section from the returned list and, if
 * one is found, stores it and fetches its content.
 */
package com.sylavel.handset.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import location.LocationResult

internal class LocalLocationCollector(
	private val viewModel: IndexViewModel,
	private val key : String
) : FlowCollector<LocationResult<Any>> {

	override suspend fun emit(value: LocationResult<Any>) {
		handleResponse(value)
	}

	private suspend fun handleResponse(response: LocationResult<Any>) {
		when (response) {
			is LocationResult.Success -> {
				// The key is saved even when no matching section is found.
				viewModel.saveLocationKey(key)
				viewModel.findLocationSection(response.let { it.value } as List<Any>)?.let {
					viewModel.setLocationSection(it)
					viewModel.fetchSectionContent(it.route, it.domain)
				}
			}
			else -> {
				n50.a.a.i("Error in fetching my local location info")
			}
		}
	}

}
