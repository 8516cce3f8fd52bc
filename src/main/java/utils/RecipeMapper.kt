package utils

import api.GalleryPage
import com.sylavel.torvitec.models.Recipe
import com.sylavel.torvitec.models.RecipeCard

/** Turns the recipe service's results into the index's cards. */
object RecipeMapper {
    fun toCard(page: GalleryPage): RecipeCard = RecipeCard(page.id, page.title ?: "", page.image)

    fun toCards(recipes: List<Recipe>): List<RecipeCard> = recipes.map { RecipeCard(it.id, it.title ?: "", it.image) }
}
