package com.sylavel.comments

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import apimodel.CommentsSubThread
import app.comments.api.CommentSortField
import app.comments.api.EntityType
import app.comments.api.ReportReason
import app.comments.api.SortDirection
import app.comments.model.CommentBody
import app.comments.model.CommentItem
import app.comments.model.CommentReplies
import article.newsstory.ConnectionChecker
import com.sylavel.api.auth.AuthStorage
import com.sylavel.coraltalk.model.Comment
import com.sylavel.handset.LoginActivity
import flag.FlagActionItemType
import flag.FlagReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import repository.readerCommentRepository
import state.CommentsViewDiscussionUiEvent
import theme.CommentsThemeColors
import uistate.CommentsDiscussionEvent
import uistate.CommentsViewDiscussionDataUiState
import uistate.CommonUiEffect
import uistate.DiscussionUiEffect

/**
 * The view-discussion screen's view model: the thread holding one comment (the parent comment and
 * all its replies) from the comments service, or, once asked, all the article's threads in the
 * chosen order (newest, oldest, most liked); posts, edits, likes and reports go to the service,
 * and a success reloads what is shown.
 */
class CommentsViewDiscussionViewModel(application: Application) : AndroidViewModel(application) {
    val themeColors = CommentsThemeColors()

    private val threads = MutableStateFlow<List<CommentsSubThread>>(emptyList())
    private val _uiState = MutableStateFlow(CommentsViewDiscussionDataUiState(comments = threads.asStateFlow()))
    val uiState: StateFlow<CommentsViewDiscussionDataUiState> = _uiState.asStateFlow()
    private val _uiEffect = MutableStateFlow<CommonUiEffect>(CommonUiEffect.Idle)
    val uiEffect: Flow<CommonUiEffect> = _uiEffect

    private val storage = AuthStorage(application)

    /** Posts, edits, likes and reports go as the signed-in reader (their token, while it lasts). */
    private val repository = readerCommentRepository(application, storage)
    private var articleId = ""
    private var articleUrl = ""
    private var commentId = ""
    private var sortIndex = 0
    /** The signed-in reader's id at the comments service (its "me" for the reader's token). */
    private var readerId: String? = null

    /** The reader's text size setting. */
    fun fontScaleFlow(): Flow<Float> = flowOf(ConnectionChecker.getFontScale(getApplication()))

    fun setArticleInfo(articleId: String, articleTitle: String, articleUrl: String, contentType: String, route: String) {
        this.articleId = articleId
        this.articleUrl = articleUrl
        _uiState.update { it.copy(title = articleTitle) }
    }

    fun isHighlightedComment(id: String?): Boolean = id != null && id == commentId

    /** The signed-in reader wrote the comment. */
    fun isOwnComment(authorId: String?): Boolean = authorId != null && authorId == readerId

    fun resetUiEffect() {
        _uiEffect.value = CommonUiEffect.Idle
    }

    fun onEvent(event: CommentsDiscussionEvent) {
        when (event) {
            is CommentsDiscussionEvent.LoadDiscussion -> {
                commentId = event.commentId
                repository.loadMyComments(1, null) { user, _, _ -> readerId = user?.id; load() }
            }
            is CommentsDiscussionEvent.CommentClicked -> {
                commentId = event.thread.comment.id
                _uiState.update { it.copy(showAllComments = true) }
                load()
            }
            is CommentsDiscussionEvent.SortChanged -> {
                sortIndex = event.index
                load()
            }
            is CommentsDiscussionEvent.SignInClicked -> event.activity.get()?.let {
                it.startActivity(Intent(it, LoginActivity::class.java))
            }
            is CommentsDiscussionEvent.SignUpClicked -> event.activity.get()?.let {
                it.startActivity(Intent(it, LoginActivity::class.java).putExtra("key_auth_mode_sign_up", true))
            }
            CommentsDiscussionEvent.CommentGuidelinesClicked -> _uiEffect.value =
                DiscussionUiEffect.RedirectToCommentGuideLines(getApplication<Application>().getString(R.string.comment_guidelines_url))
            CommentsDiscussionEvent.CommentTermsConditionClicked -> _uiEffect.value = DiscussionUiEffect.RedirectToTermsCondition
            is CommentsDiscussionEvent.PostReply -> repository.postComment(event.articleId, event.parentCommentId, event.commentBody, ::posted)
            is CommentsDiscussionEvent.PostComment -> repository.postComment(event.articleId, null, event.commentBody, ::posted)
            is CommentsDiscussionEvent.EditComment ->
                repository.editComment(event.commentId, event.articleId, event.commentBody) { if (it is Comment) load() }
            is CommentsDiscussionEvent.LikeComment ->
                // A comment the reader already likes carries its like's id: the tap takes it back.
                if (event.likeId.isEmpty()) repository.likeComment(event.commentId) { if (it !is String) load() }
                else repository.removeLike(event.likeId) { if (it == null) load() }
            is CommentsDiscussionEvent.FlagComment -> flag(event)
            CommentsDiscussionEvent.DismissPostedMessage -> _uiState.update { it.copy(isCommentPosted = false) }
        }
    }

    /**
     * A comments list's events: all comments are shown as a tap on the thread shows them; the
     * discussion loads whole, so its end asks for nothing more.
     */
    fun updateUiState(event: CommentsViewDiscussionUiEvent) {
        when (event) {
            is CommentsViewDiscussionUiEvent.ViewAllComments -> {
                _uiState.update { it.copy(showAllComments = true) }
                load()
            }
            is CommentsViewDiscussionUiEvent.LoadMoreComments -> Unit
        }
    }

    private fun posted(result: Any?) {
        if (result is Comment) {
            _uiState.update { it.copy(isCommentPosted = true) }
            load()
        }
    }

    /** A reported commenter is flagged by user id; disagreeing is its own action. */
    private fun flag(event: CommentsDiscussionEvent.FlagComment) {
        val user = event.itemType == FlagActionItemType.REPORT_USER_NAME
        val id = if (user) event.userId else event.commentId
        val target = if (user) EntityType.USERS else EntityType.COMMENTS
        if (event.reason == FlagReason.COMMENT_DO_NOT_AGREE) repository.disagree(id, event.message, target) {}
        else repository.report(id, event.message, ReportReason.valueOf(event.reason.name), target) {}
    }

    /** Loads the discussion's pages in turn from [cursor], after the top comments [earlier] pages gave. */
    private fun load(cursor: String? = null, earlier: List<CommentItem> = emptyList()) {
        val id = articleId
        _uiState.update { it.copy(isLoading = true) }
        repository.loadCommentItems(id, ALL_LIMIT, cursor, CommentSortField.CREATED_AT) { page, _ ->
            val top = earlier + page?.comments.orEmpty().map { inArticle(it, 0) }
            if (page?.hasNextPage == true) return@loadCommentItems load(page.endCursor, top)
            if (_uiState.value.showAllComments) {
                show(sorted(top).map { thread(it, it.replies?.comments.orEmpty().map { reply -> inArticle(reply, 1) }) })
            } else {
                val parent = top.firstOrNull { it.id == commentId || it.replies?.comments.orEmpty().any { r -> r.id == commentId } }
                if (parent != null) showThread(id, parent) else findInReplies(id, top.filter { it.replyCount > 0 })
            }
        }
    }

    /** The comment sits among replies not shown under their parents: they are asked for in turn. */
    private fun findInReplies(articleId: String, parents: List<CommentItem>) {
        val parent = parents.firstOrNull() ?: return show(emptyList())
        replies(articleId, parent) { replies ->
            if (replies.any { it.id == commentId }) show(listOf(thread(parent, replies)))
            else findInReplies(articleId, parents.drop(1))
        }
    }

    private fun showThread(articleId: String, parent: CommentItem) =
        replies(articleId, parent) { show(listOf(thread(parent, it))) }

    private fun replies(articleId: String, parent: CommentItem, then: (List<CommentItem>) -> Unit) =
        repository.loadReplyItems(articleId, parent.id, ALL_LIMIT, 0, SortDirection.ASC, CommentSortField.CREATED_AT) { page, _ ->
            then(page?.comments.orEmpty().map { inArticle(it, 1) })
        }

    /** A comment of this article at its [depth] in the thread, shown. */
    private fun inArticle(comment: CommentItem, depth: Int) =
        comment.copy(article = CommentBody(articleId, articleUrl, _uiState.value.title), depth = depth, isVisible = true)

    /** The thread's top comment carries the replies loaded under it. */
    private fun thread(parent: CommentItem, replies: List<CommentItem>) =
        CommentsSubThread(parent.copy(replies = CommentReplies(replies, false, null, null)), replies)

    private fun sorted(comments: List<CommentItem>): List<CommentItem> = when (sortIndex) {
        1 -> comments.sortedBy { it.createdAt }
        2 -> comments.sortedByDescending { c -> c.actionSummaries.orEmpty().filter { it.type == "LikeActionSummary" }.sumOf { it.count } }
        else -> comments.sortedByDescending { it.createdAt }
    }

    private fun show(list: List<CommentsSubThread>) {
        threads.value = list
        _uiState.update { it.copy(isLoading = false) }
    }

    private companion object {
        const val ALL_LIMIT = 100
    }
}
