/*
 * Receives topic lists from a flow and drops any topic tagged for exclusion. It publishes at most
 * five of the rest to the model's topics live data, copies the current trending-recipe value into
 * home data, and only then re-runs topic selection.
 */
package com.sylavel.handset.viewmodel

import api.GalleryPage as ExcludableTopic
import ft.HomeCoreData
import kotlinx.coroutines.flow.FlowCollector

class ExcludedTopicsCollector(
    private val model: HomeViewModel
) : FlowCollector<List<ExcludableTopic>> {
    override suspend fun emit(value: List<ExcludableTopic>) = handleExcludedTopics(value)

    private suspend fun handleExcludedTopics(list: List<ExcludableTopic>) {
        val filteredList = excludeFromApp(list)

        model.topicsLiveData.value = filteredList.take(5)

        // Mask 3071 keeps every field but recipeTrendingCarousal.
        model.updateHomeData(HomeCoreData.`copy$default`(model.homeData, null, null, null, null, null, null, null, null, null,
            null, model.recipeTrendingLiveData.value, null, 3071, null))

        model.refreshTopicSelection()
    }

    companion object {
        // Topics tagged for exclusion are not shown in the app
        fun excludeFromApp(list: List<ExcludableTopic>) = list.filterNot {
            // A topic with null tags is kept, because the null check falls back to false.
            it.tags?.contains("/del/display/exclude-from-app") ?: false
        }
    }
}
