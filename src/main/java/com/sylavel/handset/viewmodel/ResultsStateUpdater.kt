package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView
import kotlin.jvm.internal.Ref

/**
 * Replaces any state with an empty no-results view. Title and subtitle are read from the refs when
 * invoked.
 */
class ResultsStateUpdater(
        private val title: Ref.ObjectRef<String>,
        private val subtitle: Ref.ObjectRef<String>
) : (IndexView.UIState) -> IndexView.UIState {
    // Builds a fresh state rather than copying, so the refresh id falls back to its default
    override fun invoke(state: IndexView.UIState): IndexView.UIState {
        return IndexView.UIState(
            isRefreshing = false,
            items = listOf(),
            noResultsView = true,
            noResultsTitle = title.element,
            noResultsSubtitle = subtitle.element
        )
    }
}
