/*
 * Holds the Article entries read from key "article"; the list is empty by default rather than
 * null.
 */
package com.sylavel.api.content.model

import com.google.gson.annotations.SerializedName

data class DisplayModel @JvmOverloads constructor(
    @SerializedName("article")
    val article: List<Article> = listOf()
)
