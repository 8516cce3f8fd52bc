/*
 * Wraps a nullable list of Section entries under sports, which is null unless supplied.
 */
package com.sylavel.api.config.model.teams

import com.sylavel.api.config.model.Section

data class Teams @JvmOverloads constructor(
    val sports: List<Section>? = null
)
