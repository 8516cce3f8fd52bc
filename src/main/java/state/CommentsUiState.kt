package state

import com.sylavel.coraltalk.model.Comment

/**
 * The article comments screen: the comments loaded so far (newest first, each with its first
 * replies), whether a page is loading, and the service's last error key or failure message.
 */
data class CommentsUiState(
    val isLoading: Boolean = true,
    val comments: List<Comment> = emptyList(),
    val hasMore: Boolean = false,
    val message: String? = null,
)
