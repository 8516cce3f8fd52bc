package com.sylavel.handset.viewmodel

/**
 * Wraps HomeViewModel.loadThird so it can be passed around as a suspending job.
 */
class ThirdFetchJob(private val model: HomeViewModel) {
    suspend fun fetch() = model.loadThird()
}
