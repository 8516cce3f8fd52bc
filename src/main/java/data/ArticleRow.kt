package data

/** Where the video feed is scrolled to: the page index and the offset into it. */
data class ArticleRow(
    val offset: Float = 0f,
    val index: Int = 0,
)
