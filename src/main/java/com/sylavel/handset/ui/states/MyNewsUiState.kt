package com.sylavel.handset.ui.states

import com.sylavel.api.config.model.Section

/**
 * What the My News tab shows: the reader's chosen sections (a subscriber with preferences), or the
 * prompt that fits the reader (signed out, signed in without a subscription, a purchase to connect
 * to the account, an essential-tier subscriber, a subscriber with no preferences yet), or progress
 * while the stored preferences load.
 */
sealed interface MyNewsUiState

data class SubscriberWithPreferenceState(val sections: List<Section>) : MyNewsUiState

object EmptyPreferenceState : MyNewsUiState

object ConnectAccountState : MyNewsUiState

object LoggedInNonSubscriberState : MyNewsUiState

object AnonymousUserState : MyNewsUiState

object PreferenceCacheNotReady : MyNewsUiState

object EssentialUserState : MyNewsUiState
