package com.sylavel.torvitec.models

/** One card of the recipe index: the recipe it opens, its title and image. */
data class RecipeCard(
    val id: String,
    val title: String,
    val image: String?,
)
