package com.sylavel.handset.viewmodel

import article.newsstory.filterNewsStories
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.HealthTopicsCarousel
import kotlinx.coroutines.flow.FlowCollector
import ft.HealthContent
import result.Result
import timber.log.Timber

/**
 * Adds one HealthContent for each successful carousel fetch to the shared topics list.
 */
class HealthTopicsCollector(
    private val topics: MutableList<HealthContent>,
    private val carousel: HealthTopicsCarousel,
    private val viewModel: IndexViewModel
) : FlowCollector<Result<TcogResponse?>> {
    private fun handleTopics(result: Result<TcogResponse?>) {
        when (result) {
            is Result.Success -> {
                result.data?.let { tcogResponse ->

                    tcogResponse.results?.let {
                        // Nothing is added when data, results or the filtered stories are null.
                        it.filterNewsStories()?.let { stories ->
                            topics.add(
                                HealthContent(
                                    route = carousel.route,
                                    description = carousel.description.toString(),
                                    content = stories,
                                    order = carousel.order
                                )
                            )
                            // Each success overwrites healthTopicsCarouselNews, so the last
                            // carousel to emit wins there. Topics keeps every carousel.
                            viewModel.setHomeCoreData(viewModel.getHomeCoreData().copy(
                                healthTopicsCarouselNews = stories
                            ))
                        }
                    }
                }
            }
            else -> {
                // A failure is only logged. Topics and home core data stay as they were.
                Timber.d("Health Topics fetch failed")
            }
        }
    }

    override suspend fun emit(result: Result<TcogResponse?>) {
        handleTopics(result)
    }
}
