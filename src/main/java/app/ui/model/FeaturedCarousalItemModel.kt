/*
 * Holds one featured carousel entry: the id passed to click handlers, image and optional animation
 * source, display text, and colours that default to zero.
 */
package app.ui.model

data class FeaturedCarousalItemModel(
    val newsId: String,
    val imageUrl: String,
    val kicker: String?,
    val caption: String?,
    val title: String,
    val byline: String,
    val commentsCount: Int,
    val time: String,
    val kickerTextColor: Long = 0L,
    val kickerBgColor: Long = 0L,
    val captionColor: Long = 0L,
    val callbackData: Any? = null,
    val hasAnimation: Boolean = false,
    val animationLink: String? = null,
    val animationHeight: Any? = null
)
