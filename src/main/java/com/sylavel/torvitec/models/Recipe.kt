package com.sylavel.torvitec.models

/** A recipe as the recipe service returns it by id. */
data class Recipe(
    val id: String,
    val title: String? = null,
    val image: String? = null,
    /** The recipe's short name, under its title. */
    val name: String? = null,
    /** The recipe's method, when the service gives one. */
    val method: model.RecipeMethodsStep? = null,
)
