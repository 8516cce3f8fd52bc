/*
 * Forwards each location result for a suburb into the view model's live data. It records that
 * suburb as current only when a result succeeds, so isSuburbChanged still reports a change after a
 * failed lookup.
 */
package com.sylavel.handset.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import location.LocationResult

class LocationsCollector(
    private val viewModel: LocationsInfoViewModel,
    private val suburb: String
) : FlowCollector<LocationResult<Any>> {

    private fun handleLocations(locations: LocationResult<Any>) {
        viewModel.mutableLocations.value = locations
        if (locations is LocationResult.Success) {
            viewModel.currentSuburb = suburb
        }
    }

    override suspend fun emit(locations: LocationResult<Any>) {
        handleLocations(locations)
    }
}
