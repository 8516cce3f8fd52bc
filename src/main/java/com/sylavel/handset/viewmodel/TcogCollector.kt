package com.sylavel.handset.viewmodel

import sections.toSections
import com.sylavel.api.content.model.tcog.TcogResponse
import contentapi.Result
import kotlinx.coroutines.flow.FlowCollector

class TcogCollector(private val model: HomeViewModel) : FlowCollector<Result> {
    override suspend fun emit(value: Result) = handleTcogResponse(value)

    private suspend fun handleTcogResponse(result: Result) {
        if (result is Result.Success) {
            val tCoG = result.value as TcogResponse?
            tCoG?.results?.let {
                // A null response, null results or null sections leave home data unchanged, and
                // the state is not marked loaded.
                toSections(it)?.let { sections ->
                    model.updateHomeData(homeData = model.homeData.copy(topNews = sections, layouts = tCoG.layout))
                }
            }
        } else {
            // Any non-success result marks loading finished without touching home data.
            model.setState(MarkLoadedUpdate::markLoaded)
        }
    }
}
