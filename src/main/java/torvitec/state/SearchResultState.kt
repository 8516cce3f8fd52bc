package torvitec.state

import com.sylavel.torvitec.models.RecipeCard

/** What the recipe search results screen asks of its view model. */
sealed class SearchResultEvent {
    /** A new search for these words: the results start again from the first page. */
    class Search(val query: String) : SearchResultEvent()

    /** A sort order chosen from the dropdown: its value, label and position. */
    class SortSelected(val value: String, val label: String, val index: Int) : SearchResultEvent()
}

/** The results shown: the recipes loaded so far and the service's total (null until it answers). */
data class SearchResultState(
    val items: List<RecipeCard> = emptyList(),
    val totalResults: Int? = null,
    val isLoading: Boolean = false,
) {
    val isEmpty: Boolean get() = items.isEmpty()
}
