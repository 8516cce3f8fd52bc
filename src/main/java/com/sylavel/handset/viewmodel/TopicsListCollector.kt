/*
 * Handles a nullable topic list like the excluded-topics collector does, but without the exclusion
 * filter or the five-item cap. The list goes to live data as received, the trending-recipe value
 * is copied into home data, and topic selection is then refreshed.
 */
package com.sylavel.handset.viewmodel

import api.GalleryPage as ExcludableTopic
import ft.HomeCoreData
import kotlinx.coroutines.flow.FlowCollector

class TopicsListCollector(
    private val model: HomeViewModel
) : FlowCollector<List<ExcludableTopic>?> {

    override suspend fun emit(value: List<ExcludableTopic>?) = handleTopics(value)

    private suspend fun handleTopics(list: List<ExcludableTopic>?) {
        // A null list is published as null, not replaced by an empty list.
        model.topicsLiveData.value = list

        // Mask 3071 keeps every field but recipeTrendingCarousal.
        model.updateHomeData(HomeCoreData.`copy$default`(model.homeData, null, null, null, null, null, null, null, null, null,
            null, model.recipeTrendingLiveData.value, null, 3071, null))

        model.refreshTopicSelection()
    }
}
