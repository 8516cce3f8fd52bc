package com.sylavel.comments

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import app.comments.model.CommentItem
import com.sylavel.api.auth.AuthStorage
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.uistate.CommentPageView
import com.sylavel.comments.uistate.MyActivityPageView.UIEffect
import com.sylavel.comments.uistate.MyActivityPageView.UIEvent
import com.sylavel.comments.uistate.MyActivityPageView.UIState
import com.sylavel.coraltalk.model.Comment
import com.sylavel.handset.LoginActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import repository.readerCommentRepository

/**
 * The reader's own comments (My activity): the signed-in reader's comments from the comments
 * service, newest first, a page at a time until all are shown; a reader who is not signed in is
 * asked to sign in. Edits go to the service with the reader's token.
 */
class MyActivityViewModel(application: Application) : AndroidViewModel(application) {
    private val comments = MutableStateFlow<List<CommentItem>>(emptyList())
    private val _uiState = MutableStateFlow(UIState(comments = comments.asStateFlow()))
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()
    private val _uiEffect = MutableStateFlow<CommentPageView.UIEffect>(CommentPageView.UIEffect.None)
    val uiEffect: Flow<CommentPageView.UIEffect> = _uiEffect

    private val storage = AuthStorage(application)
    private val repository = readerCommentRepository(application, storage)
    private var loadGeneration = 0
    /** The signed-in reader's token (as the sign-in keeps it), null when no one is signed in. */
    private fun accessToken(): String? = storage.getIdToken()?.takeUnless { storage.isTokenExpired() }

    /** The reader wrote the comment. */
    fun isCurrentUser(authorId: String?): Boolean = authorId != null && authorId == _uiState.value.userId

    fun consumeEffect() {
        _uiEffect.value = CommentPageView.UIEffect.None
    }

    fun trackPageView(data: CommentTrackingMetaData) = track(mapOf("route" to data.route, "contentType" to data.contentType))

    fun trackDefaultPageView() = track(null)

    private fun track(data: Map<String, String?>?) {
        val app = getApplication<Application>()
        AnalyticsManager.getInstance().trackScreen(
            app, app.getString(R.string.analytics_brand_name),
            app.getString(R.string.analytics_site_name), "comments|my activity", data
        )
    }

    fun handle(event: UIEvent) {
        when (event) {
            UIEvent.Init -> refresh()
            // On return the list is read again (the reader may have signed in, or commented
            // elsewhere), unless a load is still under way.
            UIEvent.Resume -> if (!_uiState.value.isLoading) refresh()
            UIEvent.Close -> _uiEffect.value = UIEffect.HideSheet
            UIEvent.CommentGuidelineClicked -> _uiEffect.value =
                UIEffect.RedirectToCommentGuideLines(getApplication<Application>().getString(R.string.comment_guidelines_url))
            is UIEvent.CommentTermsConditionClicked -> _uiEffect.value = UIEffect.RedirectToCommentTermsCondition(event.url)
            is UIEvent.Login -> event.activity.get()?.let { it.startActivity(Intent(it, LoginActivity::class.java)) }
            is UIEvent.Register -> event.activity.get()?.let {
                it.startActivity(Intent(it, LoginActivity::class.java).putExtra("key_auth_mode_sign_up", true))
            }
            is UIEvent.Edit -> repository.editComment(event.commentId, event.articleId, event.commentBody) { result ->
                if (result is Comment) {
                    _uiEffect.value = UIEffect.HideSheet
                    _uiState.update { it.copy(showCommentPostedMessage = true) }
                    refresh()
                }
            }
            UIEvent.DismissSuccessMessage -> _uiState.update { it.copy(showCommentPostedMessage = false) }
        }
    }

    private fun refresh() {
        loadGeneration++
        val token = accessToken()
        if (token == null) {
            comments.value = emptyList()
            _uiState.update { it.copy(isLoading = false, hasMore = false, userId = null) }
            _uiEffect.value = UIEffect.ShowSheet
            return
        }
        _uiState.update { it.copy(isLoading = true) }
        load(null)
    }

    /** Pages follow one another while the service has more; the footer shows meanwhile. */
    private fun load(cursor: String?) {
        val generation = loadGeneration
        repository.loadMyComments(PAGE_SIZE, cursor) { user, page, _ ->
            if (generation != loadGeneration) return@loadMyComments
            val items = page?.comments.orEmpty()
            comments.value = if (cursor == null) items else comments.value + items
            _uiState.update {
                it.copy(
                    isLoading = page?.hasNextPage == true,
                    hasMore = page?.hasNextPage == true,
                    userId = user?.id,
                    userName = user?.name.orEmpty(),
                )
            }
            if (page?.hasNextPage == true) load(page.endCursor)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
