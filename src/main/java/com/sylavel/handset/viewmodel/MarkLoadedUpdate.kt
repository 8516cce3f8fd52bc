package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView.UIState

object MarkLoadedUpdate {
    /**
     * Every other field of the state is kept; only the loading flag changes.
     */
    internal fun markLoaded(state: UIState): UIState =
        state.copy(isLoading = false)
}
