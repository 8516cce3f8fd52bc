/*
 * Exposes the view model's first load step as a suspending job.
 */
package com.sylavel.handset.viewmodel

class FirstFetchJob(private val model: HomeViewModel) {
    suspend fun fetch() = model.loadFirst()
}
