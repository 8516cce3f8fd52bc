/*
 * Holds a coverage link's id, URL, thumbnail and title, all declared non-null; Serializable allows
 * Java serialization.
 */
package com.sylavel.api.content.model

import java.io.Serializable

data class MoreCoverage(
        val id: String,
        val link: String,
        val thumbnail: String,
        val title: String
) : Serializable
