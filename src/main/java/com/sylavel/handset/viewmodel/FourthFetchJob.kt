/*
 * Exposes the view model's fourth load step as a suspending job.
 */
package com.sylavel.handset.viewmodel

class FourthFetchJob(private val model: HomeViewModel) {
    suspend fun fetch() = model.loadFourth()
}
