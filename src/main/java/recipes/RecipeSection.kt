package recipes

import com.sylavel.torvitec.models.Recipe

/**
 * One section of the home feed's featured recipes: its title and recipes.
 */
data class RecipeSection(val title: String?, val recipes: List<Recipe>)
