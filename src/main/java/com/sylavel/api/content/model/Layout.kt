/*
 * Carries one layout block's titles, template, collection id, item count, item ids, route and
 * optional more-link text and URL, mapped from snake_case JSON keys.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

/**
 * The first seven properties have no defaults, so Kotlin callers must pass each one, even if only
 * as null; itemCount is stored apart from items, and nothing here keeps the two in step.
 */
data class Layout(
    @SerializedName("title")
    val title: String?,
    @SerializedName("display_title")
    val displayTitle: String?,
    val template: String?,
    @SerializedName("collection_id")
    val collectionId: String?,
    @SerializedName("items_count")
    val itemCount: Int?,
    @SerializedName("display_title_url")
    val displayTitleUrl: String?,
    val items: List<String>?,
    @SerializedName("route")
    val route: String? = null,
    @SerializedName("more_link_text")
    val moreLinkText: String? = null,
    @SerializedName("more_link_url")
    val moreLinkUrl: String? = null
) {
}
