package api

import com.sylavel.torvitec.models.Content

/**
 * One page of the recipe site map: its title and content (type and value). The trending page also
 * carries the query its trending ids are fetched with.
 */
data class TrendingMatch(
    val title: String? = null,
    val query: String? = null,
    val content: Content? = null,
)

/** The ids of the trending recipes, most popular first. */
data class TrendingIdsResponse(val ids: List<Id>) {
    data class Id(val id: String)
}

/** One result of a recipe gallery query, with the tags that decide where it is shown. */
data class GalleryPage(
    val id: String,
    val title: String? = null,
    val image: String? = null,
    val tags: List<String>? = null,
)

/** One page of a recipe search: how many recipes match in all, and this page of them. */
data class SearchResults(
    val total: Int = 0,
    val results: List<GalleryPage> = emptyList(),
)
