package fapi

/**
 * A recipe gallery query: the gallery's term, how many results from which offset, and the
 * optional tag every result must carry.
 */
data class GalleryTerm(
    val query: String,
    val size: Int,
    val offset: Int,
    val filter: String? = null,
)

/** A recipe search: the words searched for, how many results from which offset, in which order. */
data class RecipeSearchParams(
    val query: String,
    val size: Int,
    val offset: Int,
    val sort: String? = null,
)
