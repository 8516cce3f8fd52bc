package com.sylavel.handset.viewmodel

import topics.ExcludableTopic
import kotlinx.coroutines.flow.FlowCollector

class ExcludedTopicsCollector(
    private val model: HomeViewModel
) : FlowCollector<List<ExcludableTopic>> {
    override suspend fun emit(value: List<ExcludableTopic>) = handleExcludedTopics(value)

    private suspend fun handleExcludedTopics(list: List<ExcludableTopic>) {
        // Topics tagged for exclusion are not shown in the app
        val filteredList = list.filterNot {
            // Topics with null tags are kept.
            it.tags?.contains("/del/display/exclude-from-app") ?: false
        }

        // At most five topics are published, counted after exclusion.
        model.topicsLiveData.value = filteredList.take(5)

        model.updateHomeData(model.homeData.copy(recipeTrendingCarousal = model.recipeTrendingLiveData.value))

        model.refreshTopicSelection()
    }
}
