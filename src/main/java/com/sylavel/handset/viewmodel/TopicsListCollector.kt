package com.sylavel.handset.viewmodel

import topics.ExcludableTopic
import kotlinx.coroutines.flow.FlowCollector

class TopicsListCollector(
    private val model: HomeViewModel
) : FlowCollector<List<ExcludableTopic>?> {

    override suspend fun emit(value: List<ExcludableTopic>?) = handleTopics(value)

    private suspend fun handleTopics(list: List<ExcludableTopic>?) {
        // A null list is published as is, with no filtering and no five-item limit.
        model.topicsLiveData.value = list

        model.updateHomeData(model.homeData.copy(recipeTrendingCarousal = model.recipeTrendingLiveData.value))

        model.refreshTopicSelection()
    }
}
