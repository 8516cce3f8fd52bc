package com.sylavel.comments

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import apimodel.CommentsSubThread
import app.comments.api.CommentSortField
import app.comments.api.EntityType
import app.comments.api.ReportReason
import app.comments.api.SortDirection
import article.newsstory.ConnectionChecker
import com.sylavel.coraltalk.model.Comment
import com.sylavel.handset.ApiServiceFactory
import com.sylavel.handset.LoginActivity
import com.sylavel.handset.utils.AppPreferences
import flag.FlagActionItemType
import flag.FlagReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import repository.CommentRepository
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

    private val repository = CommentRepository(
        ApiServiceFactory(
            application.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(application)]
        ).create(OkHttpClient())
    )
    private var articleId = ""
    private var commentId = ""
    private var sortIndex = 0

    /** The reader's text size setting. */
    fun fontScaleFlow(): Flow<Float> = flowOf(ConnectionChecker.getFontScale(getApplication()))

    fun setArticleInfo(articleId: String, articleTitle: String, articleUrl: String, contentType: String, route: String) {
        this.articleId = articleId
        _uiState.update { it.copy(title = articleTitle) }
    }

    fun isHighlightedComment(id: String?): Boolean = id != null && id == commentId

    fun resetUiEffect() {
        _uiEffect.value = CommonUiEffect.Idle
    }

    fun onEvent(event: CommentsDiscussionEvent) {
        when (event) {
            is CommentsDiscussionEvent.LoadDiscussion -> {
                commentId = event.commentId
                load()
            }
            is CommentsDiscussionEvent.CommentClicked -> {
                commentId = event.thread.comment.id()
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

    private fun load() {
        val id = articleId
        _uiState.update { it.copy(isLoading = true) }
        repository.loadComments(id, ALL_LIMIT, null, CommentSortField.CREATED_AT) { page, _ ->
            val top = page?.comments().orEmpty()
            if (_uiState.value.showAllComments) {
                show(sorted(top).map { CommentsSubThread(it, it.replies()?.comments().orEmpty()) })
            } else {
                val parent = top.firstOrNull { it.id() == commentId || it.replies()?.comments().orEmpty().any { r -> r.id() == commentId } }
                if (parent != null) showThread(id, parent) else findInReplies(id, top.filter { it.replyCount() > 0 })
            }
        }
    }

    /** The comment sits among replies not shown under their parents: they are asked for in turn. */
    private fun findInReplies(articleId: String, parents: List<Comment>) {
        val parent = parents.firstOrNull() ?: return show(emptyList())
        replies(articleId, parent) { replies ->
            if (replies.any { it.id() == commentId }) show(listOf(CommentsSubThread(parent, replies)))
            else findInReplies(articleId, parents.drop(1))
        }
    }

    private fun showThread(articleId: String, parent: Comment) =
        replies(articleId, parent) { show(listOf(CommentsSubThread(parent, it))) }

    private fun replies(articleId: String, parent: Comment, then: (List<Comment>) -> Unit) =
        repository.loadReplies(articleId, parent.id(), ALL_LIMIT, 0, SortDirection.ASC, CommentSortField.CREATED_AT) { page, _ ->
            then(page?.comments().orEmpty())
        }

    private fun sorted(comments: List<Comment>): List<Comment> = when (sortIndex) {
        1 -> comments.sortedBy { it.createdAt()?.date() }
        2 -> comments.sortedByDescending { c -> c.actionSummaries().orEmpty().filter { it.type() == "LikeActionSummary" }.sumOf { it.count() } }
        else -> comments.sortedByDescending { it.createdAt()?.date() }
    }

    private fun show(list: List<CommentsSubThread>) {
        threads.value = list
        _uiState.update { it.copy(isLoading = false) }
    }

    private companion object {
        const val ALL_LIMIT = 100
    }
}
