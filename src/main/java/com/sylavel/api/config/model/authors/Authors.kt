package com.sylavel.api.config.model.authors

import com.sylavel.api.config.model.Section

/**
 * The config's author sections; authors stays null when omitted.
 */
data class Authors @JvmOverloads constructor(
    val authors: List<Section>? = null
)
