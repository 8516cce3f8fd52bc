package uistate

import com.sylavel.torvitec.models.Content
import com.sylavel.torvitec.models.RecipeCard

/** Whether more of a list is being fetched while its first part is shown. */
enum class LoadState { IDLE, PAGINATING }

/** The recipe index's cards and whether they are loading or came back empty. */
data class RecipeListState(
    val items: List<RecipeCard> = emptyList(),
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
)

/** What the recipe index asks of its view model. */
sealed class RecipeIndexEvent {
    /** A gallery lozenge tapped: its position, name and gallery query. */
    data class Lozenge(val index: Int, val name: String, val query: String) : RecipeIndexEvent()

    /** The trending lozenge tapped: its gallery id and name, and the trending query. */
    data class TrendingSelected(val id: String, val total: String, val query: String) : RecipeIndexEvent()

    /** Load the site map and open the page of this content (the trending page when null). */
    data class ContentClicked(val content: Content?) : RecipeIndexEvent()

    /** A recipe card tapped: its position, id and title. */
    data class CardClicked(val index: Int, val id: String?, val title: String) : RecipeIndexEvent()
}
