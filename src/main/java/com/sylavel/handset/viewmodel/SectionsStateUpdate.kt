package com.sylavel.handset.viewmodel

import com.sylavel.handset.ui.states.HomeView.UIState
import kotlin.jvm.internal.Ref

/**
 * The refs are read each time withSections runs, so later writes to them are picked up.
 */
class SectionsStateUpdate(
    private val sectionTitle: Ref.ObjectRef<String>,
    private val sectionId: Ref.ObjectRef<String>
) {
    // Builds a fresh state; the current state is not carried over
    internal fun withSections(state: UIState): UIState =
        UIState(
            isLoading = false,
            sections = emptyList(),
            isLoaded = true,
            sectionTitle = sectionTitle.element,
            sectionId = sectionId.element
        )
}
