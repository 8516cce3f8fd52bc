/*
 * Reducer returning a copy of the UI state with isLoading true, other fields kept.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView

private object SetLoadingState : (HomeView.UIState) -> HomeView.UIState {
    override fun invoke(state: HomeView.UIState): HomeView.UIState = state.copy(isLoading = true)
}
