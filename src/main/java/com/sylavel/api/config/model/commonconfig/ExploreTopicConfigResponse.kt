package com.sylavel.api.config.model.commonconfig

import com.google.gson.annotations.SerializedName

/**
 * The common config's explore-topics answer: the topic blocks, null when the key is missing.
 */
data class ExploreTopicConfigResponse @JvmOverloads constructor(
    @SerializedName("exploreTopics")
    val topics: List<TopicBlock>? = null
)
