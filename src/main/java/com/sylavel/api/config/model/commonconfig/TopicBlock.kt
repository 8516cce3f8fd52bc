package com.sylavel.api.config.model.commonconfig

import java.io.Serializable

/**
 * A titled block of topics to explore; data stays null when the JSON has none.
 */
data class TopicBlock(
    val title: String? = null,
    val data: List<Data>? = null
) : Serializable
