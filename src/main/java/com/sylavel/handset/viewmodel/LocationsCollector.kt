package com.sylavel.handset.viewmodel

import geo.VideoConfig2
import kotlinx.coroutines.flow.FlowCollector

class LocationsCollector(
    private val viewModel: LocationsInfoViewModel,
    private val suburb: String
) : FlowCollector<VideoConfig2> {

    private fun handleLocations(locations: VideoConfig2) {
        // Every emission, failures included, is published. Only a Success records the suburb as
        // current.
        viewModel.mutableLocations.value = locations
        if (locations is VideoConfig2.Success) {
            viewModel.currentSuburb = suburb
        }
    }

    override suspend fun emit(locations: VideoConfig2) {
        handleLocations(locations)
    }
}
