/*
 * Collects section content responses for the index view model. A success whose results convert to
 * sections replaces the core data's stories and layout. It keeps the existing scorecard data and
 * health carousel news. Any non-success result stops the loading refresh.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import sections.toSections

class TcogResponseCollector(private val viewModel: IndexViewModel) : FlowCollector<Result<TcogResponse?>>{

    private fun handleResponse(result: Result<TcogResponse?>) {
        when(result) {
            is Result.Success -> {
                result.data?.let { tcogResponse ->
                    tcogResponse.results?.let {
                        // Null data, results or conversion leave core data unchanged and, unlike
                        // failures, do not stop the refresh.
                        it.toSections()?.let { stories ->
                            viewModel.setIndexCoreData(
                                viewModel.getCoreData().copy(
                                    stories,
                                    tcogResponse.layout,
                                    viewModel.getCoreData().scoreCardData,
                                    viewModel.getCoreData().healthCarousalNews
                                )
                            )
                        }
                    }
                }
            }
            else -> viewModel.setState({ stopLoadingRefresh() })
        }
    }
    override suspend fun emit(value: Result<TcogResponse?>) {
        handleResponse(value)
    }
}
