package com.sylavel.handset.ui.states

import app.ui.model.MarkerSectionDesign
import com.sylavel.commonapi.model.navigation.Menu

/**
 * What the top-stories screen shows: a loader until the navigation is known, then one tab per menu
 * entry (with the markers some of them carry), or the error state when there is no navigation.
 */
sealed interface HomeScreenUiState

object InitialLoadingState : HomeScreenUiState

data class NavigationDisplayState(
    val menuItems: List<Menu>,
    val markerItems: List<MarkerSectionDesign>?
) : HomeScreenUiState

object ErrorState : HomeScreenUiState
