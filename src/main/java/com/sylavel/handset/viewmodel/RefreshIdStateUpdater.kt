/*
 * Replaces the state's items and sets a new random refresh id, so every application is distinct.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.IndexView
import java.util.UUID

class RefreshIdStateUpdater(private val items: List<Any?>) :
    (IndexView.UIState) -> IndexView.UIState {
    override fun invoke(state: IndexView.UIState) = state.copy(
        items = items,
        refreshId = UUID.randomUUID()
    )
}
