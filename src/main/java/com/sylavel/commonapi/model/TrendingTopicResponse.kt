package com.sylavel.commonapi.model

/** The trending topics service's answer: the topics, in the order shown. */
data class TrendingTopicResponse(val items: List<TrendingTopic>?)
