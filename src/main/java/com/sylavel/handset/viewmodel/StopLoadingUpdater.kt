/*
 * Ends loading: clears isLoading and sets isLoaded, copying other fields.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView

internal object StopLoadingUpdater {
	fun applyState(s: IndexView.UIState): IndexView.UIState {
		return s.copy(isLoading = false, isLoaded = true)
	}
}
