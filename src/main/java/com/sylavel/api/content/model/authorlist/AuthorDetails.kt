package com.sylavel.api.content.model.authorlist

/**
 * One author of the authors list: the author's id and name.
 */
data class AuthorDetails(
    val id: String? = null,
    val name: String? = null
)
