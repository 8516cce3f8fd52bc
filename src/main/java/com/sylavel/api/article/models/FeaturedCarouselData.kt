package com.sylavel.api.article.models

/** A featured carousel's settings from the app config: its route, linked routes, place and switch. */
data class FeaturedCarouselData(
    val route: String?,
    val linkedRoutes: List<String>?,
    val position: Int,
    val isEnabled: Boolean
)
