/*
 * Publishes each topic list to live data and to home data, then selects the first topic when the
 * list has any.
 */
package com.sylavel.handset.viewmodel

import topics.TopicItem
import kotlinx.coroutines.flow.FlowCollector

class TopicsCollector(private val model: HomeViewModel) : FlowCollector<List<TopicItem>> {

    override suspend fun emit(value: List<TopicItem>) =
        collectList(value)

    private suspend fun collectList(list: List<TopicItem>) {
        val topicItems = list
        model.run {
            topicListLiveData.value = topicItems

            updateHomeData(homeData.copy(topicItems = topicItems))
            if (topicItems.isNotEmpty()) {
                // A first topic with a null id is still selected, with an empty id passed instead.
                selectTopic(topicItems[0].id ?: "")
            }
        }
    }
}
