package com.sylavel.handset.ui.states

/** Where saving the reader's edited preferences stands. */
sealed interface PreferenceSaveState

object NotSaving : PreferenceSaveState

object SaveInProgress : PreferenceSaveState

object Successful : PreferenceSaveState

data class Failure(val error: Throwable) : PreferenceSaveState
