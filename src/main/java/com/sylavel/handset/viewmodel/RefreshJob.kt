/*
 * Exposes the view model's refresh step as a suspending job.
 */
package com.sylavel.handset.viewmodel

class RefreshJob(private val model: HomeViewModel) {
    suspend fun fetch() = model.refresh()
}
