package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView
import java.util.UUID

/**
 * The state argument is not read; every call yields the same fields apart from refreshId.
 */
internal class ShowResultsUpdater(private val results: List<SectionData>) {
	// Builds a new state instead of copying, so the fields not given here take their defaults.
	fun applyState(state: IndexView.UIState): IndexView.UIState {
		// A fresh random refreshId makes each result unequal to the previous one, even with
		// identical results.
		return IndexView.UIState(
			isLoading = false,
			results = results,
			isLoaded = false,
			refreshId = UUID.randomUUID()
		)
	}
}
