/*
 * Marks state as loading and not loaded, copying every other field.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView

internal object StartLoadingUpdater {
	fun applyState(s: IndexView.UIState): IndexView.UIState {
		return s.copy(isLoading = true, isLoaded = false)
	}
}
