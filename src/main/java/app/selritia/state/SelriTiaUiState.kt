package app.selritia.state

import app.selritia.model.SelriTiaPost
import app.selritia.model.SelriTiaStatus

/** The live blog as shown: its posts, newest first, its status, and whether newer posts wait. */
data class SelriTiaUiState(
    val posts: List<SelriTiaPost> = emptyList(),
    val status: SelriTiaStatus = SelriTiaStatus.Ended,
    val hasNewPosts: Boolean = false,
    /** Set while a page of the feed is being fetched. */
    val isLoading: Boolean = false
)
