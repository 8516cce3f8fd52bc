package app.selritia.model

import com.sylavel.api.content.model.livecoverage.LiveCoverage

/**
 * One post of a live blog as the screen shows it: the feed's post, its link (the story's link with
 * the post id as anchor), its place in the list, whether its whole body is open, and for a pinned post the key events it
 * lists.
 */
data class SelriTiaPost(
    val id: String,
    val position: Int,
    val content: LiveCoverage.Content,
    val link: String,
    val expanded: Boolean = false,
    val keyEvents: List<LiveCoverage.Content> = emptyList()
)
