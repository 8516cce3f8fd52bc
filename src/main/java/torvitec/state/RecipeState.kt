package torvitec.state

import com.sylavel.torvitec.models.Recipe

/** The recipe screen's events. */
sealed class RecipeEvent {
    class GetRecipe(val recipeId: String) : RecipeEvent()
}

/** The recipe screen's state: the recipe once loaded, or the service's failure. */
data class RecipeState(
    val recipe: Recipe? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
