/*
 * Holds an optional type and value string pair; both default to null, and Serializable allows Java
 * serialization.
 */
package com.sylavel.api.config.model.sitemap

import java.io.Serializable

data class Content(
    val type: String? = null,
    val value: String? = null
) : Serializable
