/*
 * Collects one health carousel's content response and, on success, turns its results into news
 * stories. Each non-null story list is appended to the shared topics list as a health content
 * entry with the carousel's route, description, stories and order. The same list is also written
 * into the home core data. Failures are only logged, and null data, results or story lists add
 * nothing.
 */
package com.sylavel.handset.viewmodel

import article.newsstory.filterNewsStories
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.HealthTopicsCarousel
import kotlinx.coroutines.flow.FlowCollector
import ft.HealthContent
import ft.HomeCoreData
import result.Result
import timber.log.Timber

class HealthTopicsCollector(
    private val topics: MutableList<HealthContent>,
    private val carousel: HealthTopicsCarousel,
    private val viewModel: IndexViewModel
) : FlowCollector<Result<TcogResponse?>> {
    /**
     * The topics list belongs to the caller and is mutated here, so several carousels collected
     * into one list appear in emission order. The order field is stored but not used for sorting
     * here.
     */
    private fun handleTopics(result: Result<TcogResponse?>) {
        when (result) {
            is Result.Success -> {
                result.data?.let { tcogResponse ->

                    tcogResponse.results?.let {
                        it.filterNewsStories()?.let { stories ->
                            topics.add(
                                HealthContent(
                                    carousel.route,
                                    carousel.description.toString(),
                                    stories,
                                    carousel.order
                                )
                            )
                            // Each success overwrites healthTopicsCarouselNews, so the last
                            // carousel to emit wins there. Topics keeps every carousel.
                            // Mask 4031 keeps every field but healthTopicsCarouselNews.
                            viewModel.setHomeCoreData(HomeCoreData.`copy$default`(viewModel.getHomeCoreData(),
                                null, null, null, null, null, null, stories, null, null, null, null, null, 4031, null
                            ))
                        }
                    }
                }
            }
            else -> {
                Timber.d("Health Topics fetch failed")
            }
        }
    }

    override suspend fun emit(result: Result<TcogResponse?>) {
        handleTopics(result)
    }
}
