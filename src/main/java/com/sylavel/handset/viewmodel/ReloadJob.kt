/*
 * Exposes the view model's reload step as a suspending job.
 */
package com.sylavel.handset.viewmodel

class ReloadJob(private val model: HomeViewModel) {
    suspend fun fetch() = model.reload()
}
