/*
 * Exposes the view model's second load step as a suspending job.
 */
package com.sylavel.handset.viewmodel

class SecondFetchJob(private val model: HomeViewModel) {
    suspend fun fetch() = model.loadSecond()
}
