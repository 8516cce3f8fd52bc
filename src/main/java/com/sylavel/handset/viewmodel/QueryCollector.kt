/*
 * Reacts to each query string from a flow by asking the model to schedule a reload that re-runs
 * topic selection.
 */
package com.sylavel.handset.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class QueryCollector(private val model: HomeViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) = handleQueryChange(value)

    private suspend fun handleQueryChange(value: String) {
        // Empty or whitespace-only queries schedule nothing.
        if (value.isNotBlank()) {
            model.scheduleQueryReload {
                model.refreshTopicSelection()
            }
        }
    }
}
