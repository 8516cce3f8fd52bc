package com.sylavel.comments

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import app.comments.api.EntityType
import app.comments.api.ReportReason
import app.comments.model.CommentBody
import app.comments.model.CommentItem
import com.google.gson.Gson
import com.sylavel.api.auth.AuthStorage
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.coraltalk.model.Comment
import flag.FlagActionItemType
import flag.FlagReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.readerCommentRepository
import state.CommentsUiEvent
import state.CommentsUiState

/**
 * The article comments screen's view model: reads the article's comments from the comments
 * service (the endpoint of the app's environment) a page at a time; posts, likes and reports go
 * to the service as the signed-in reader.
 */
class CommentsPageViewModel(application: Application) : AndroidViewModel(application) {
    private val comments = MutableStateFlow<List<CommentItem>>(emptyList())
    private val storage = AuthStorage(application)
    private val _state = MutableStateFlow(
        CommentsUiState(commentListState = comments.asStateFlow(), userName = storage.getUserProfile()?.name.orEmpty())
    )
    val state: StateFlow<CommentsUiState> = _state.asStateFlow()

    /**
     * Whether a host's post box shows over the list (the video sheet's). No screen of the route
     * covers it, so it stays shown.
     */
    val overlayVisible: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    private val repository = readerCommentRepository(application, storage)
    private var articleId: String? = null
    private var nextCursor: String? = null
    private var postedId: String? = null
    /** The signed-in reader's id at the comments service (its "me" for the reader's token). */
    private var readerId: String? = null

    /** The signed-in reader wrote the comment. */
    fun isOwnComment(authorId: String?): Boolean = authorId != null && authorId == readerId

    /** The comment the reader has just posted. */
    fun isHighlightedComment(id: String?): Boolean = id != null && id == postedId

    fun updateUiState(event: CommentsUiEvent) {
        when (event) {
            is CommentsUiEvent.SetCommentsArgs -> {
                val args = Gson().fromJson(Uri.decode(event.commentsArgValue), CommentsArgs::class.java)
                articleId = args.articleId
                _state.update { it.copy(isCommentingDisabled = args.isCommentingClosed) }
            }
            CommentsUiEvent.DefaultLanguageSelection, CommentsUiEvent.RepliesExpanded -> Unit
            // The service first names the reader (none when signed out), then the comments load.
            CommentsUiEvent.FetchComments -> {
                _state.update { it.copy(isLoading = true) }
                repository.loadMyComments(1, null) { user, _, _ -> readerId = user?.id; load(null) }
            }
            // A page already loading, or no page after the last, asks nothing.
            CommentsUiEvent.LoadMoreComments ->
                if (!_state.value.isLoading && !_state.value.hasToEnterHost && _state.value.hasMore) load(nextCursor)
            is CommentsUiEvent.Submit -> post(event.comment)
            is CommentsUiEvent.CommentGuidelinesClicked -> post(event.comment)
            is CommentsUiEvent.PostReply -> post(event.comment, event.parentId)
            is CommentsUiEvent.EditComment ->
                repository.editComment(event.commentId, articleId ?: return, event.comment) { if (it is Comment) load(null) }
            is CommentsUiEvent.LikeComment -> repository.likeComment(event.comment.id) { if (it !is String) load(null) }
            is CommentsUiEvent.DeleteComment -> repository.removeLike(event.likeId) { if (it == null) load(null) }
            is CommentsUiEvent.ReportComment -> report(event)
            CommentsUiEvent.ShowToast -> _state.update { it.copy(showToast = false) }
        }
    }

    private fun load(cursor: String?) {
        val id = articleId ?: return
        _state.update { if (cursor == null) it.copy(isLoading = true) else it.copy(hasToEnterHost = true) }
        repository.loadCommentItems(id, PAGE_SIZE, cursor, app.comments.api.CommentSortField.CREATED_AT) { page, error ->
            if (page == null) {
                _state.update { it.copy(isLoading = false, hasToEnterHost = false, message = error?.message) }
            } else {
                nextCursor = page.endCursor
                val items = page.comments.orEmpty().map { shown(it, id) }
                comments.value = if (cursor == null) items else comments.value + items
                _state.update { it.copy(isLoading = false, hasToEnterHost = false, hasMore = page.hasNextPage, message = null) }
            }
        }
    }

    /** A comment of the article as the list shows it: its first reply shown, its replies a level down. */
    private fun shown(comment: CommentItem, articleId: String): CommentItem {
        val article = CommentBody(articleId, null, null)
        val replies = comment.replies?.let { page ->
            page.copy(comments = page.comments?.map { it.copy(article = article, depth = 1, isVisible = true) })
        }
        return comment.copy(article = article, replies = replies, depth = 0, isVisible = true, visibleReplyCount = 1)
    }

    /**
     * A posted comment (or reply to [parentId]) shows with the first page again, confirmed; a
     * refusal leaves the service's error key.
     */
    private fun post(body: String, parentId: String? = null) {
        val id = articleId ?: return
        repository.postComment(id, parentId, body) { result ->
            if (result is Comment) {
                postedId = result.id()
                _state.update { it.copy(showToast = true, message = null) }
                load(null)
            } else {
                _state.update { it.copy(message = result?.toString()) }
            }
        }
    }

    /** A reported commenter is flagged by user id; disagreeing is its own action. */
    private fun report(event: CommentsUiEvent.ReportComment) {
        val user = event.type == FlagActionItemType.REPORT_USER_NAME
        val id = if (user) event.userId else event.commentId
        val target = if (user) EntityType.USERS else EntityType.COMMENTS
        if (event.reason == FlagReason.COMMENT_DO_NOT_AGREE) repository.disagree(id, event.message, target) {}
        else repository.report(id, event.message, ReportReason.valueOf(event.reason.name), target) {}
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
