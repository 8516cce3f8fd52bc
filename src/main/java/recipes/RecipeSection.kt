package recipes

import com.sylavel.torvitec.models.Content
import com.sylavel.torvitec.models.Recipe

/**
 * One section of the home feed's featured recipes: its title and recipes, and the recipe index's
 * content it stands for (trending, or a gallery's term).
 */
data class RecipeSection(val title: String?, val recipes: List<Recipe>, val content: Content? = null)
