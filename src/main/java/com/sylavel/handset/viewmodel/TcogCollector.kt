/*
 * Handles wrapped content responses from a flow. On success, the results are converted to sections
 * and stored in home data together with the response layout. Any other result clears the loading
 * flag in the UI state instead.
 */
package com.sylavel.handset.viewmodel

import ft.HomeCoreData
import sections.toSections
import com.sylavel.api.content.model.tcog.TcogResponse
import result.Result
import kotlinx.coroutines.flow.FlowCollector

class TcogCollector(private val model: HomeViewModel) : FlowCollector<Result<TcogResponse?>> {
    override suspend fun emit(value: Result<TcogResponse?>) = handleTcogResponse(value)

    private suspend fun handleTcogResponse(result: Result<TcogResponse?>) {
        if (result is Result.Success) {
            val tCoG = result.data
            // A null response, null results or a failed section conversion leaves home data
            // untouched and also leaves the loading flag as it is.
            tCoG?.results?.let {
                it.toSections()?.let { sections ->
                    // Mask 4092 keeps every field but topNews and layouts.
                    model.updateHomeData(homeData = HomeCoreData.`copy$default`(model.homeData, sections, tCoG.layout,
                        null, null, null, null, null, null, null, null, null, null, 4092, null))
                }
            }
        } else {
            // Any result that is not a success ends loading without touching home data.
            model.setState(MarkLoadedUpdate::markLoaded)
        }
    }
}
