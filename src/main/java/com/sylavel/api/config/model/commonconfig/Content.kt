package com.sylavel.api.config.model.commonconfig

import java.io.Serializable

/**
 * Where a topic leads: the kind of target (type) and its value; both null when absent.
 */
data class Content(
    val type: String? = null,
    val value: String? = null
) : Serializable
