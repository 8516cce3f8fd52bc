package state

import app.comments.model.CommentItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The article comments screen: the comments loaded so far (newest first, each with its first
 * replies), whether the first page or a further one ([hasToEnterHost]) is loading, the service's
 * last error key or failure message, the reader's name, the posted-comment confirmation, and
 * whether the article's commenting is closed.
 */
data class CommentsUiState(
    val commentListState: StateFlow<List<CommentItem>>,
    val isLoading: Boolean = true,
    val hasMore: Boolean = false,
    val message: String? = null,
    val userName: String = "",
    val hasToEnterHost: Boolean = false,
    val showToast: Boolean = false,
    val isCommentingDisabled: Boolean = false,
)
