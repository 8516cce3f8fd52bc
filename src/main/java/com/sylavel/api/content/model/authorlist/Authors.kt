package com.sylavel.api.content.model.authorlist

/**
 * The authors list (authors.json); authors stays null when the key is missing.
 */
data class Authors(
    val authors: List<AuthorDetails>? = null
)
