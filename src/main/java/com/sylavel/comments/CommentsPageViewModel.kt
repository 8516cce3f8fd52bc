package com.sylavel.comments

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.coraltalk.model.Comment
import com.sylavel.handset.ApiServiceFactory
import com.sylavel.handset.utils.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import repository.CommentRepository
import state.CommentsUiEvent
import state.CommentsUiState

/**
 * The article comments screen's view model: reads the article's comments from the comments
 * service (the endpoint of the app's environment) a page at a time and posts new ones.
 */
class CommentsPageViewModel(application: Application) : AndroidViewModel(application) {
    private val _state = MutableStateFlow(CommentsUiState())
    val state: StateFlow<CommentsUiState> = _state.asStateFlow()

    /**
     * Whether a host's post box shows over the list (the video sheet's). No screen of the route
     * covers it, so it stays shown.
     */
    val overlayVisible: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    private val repository = CommentRepository(
        ApiServiceFactory(
            application.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(application)]
        ).create(OkHttpClient())
    )
    private var articleId: String? = null
    private var nextCursor: String? = null

    fun updateUiState(event: CommentsUiEvent) {
        when (event) {
            is CommentsUiEvent.SetCommentsArgs ->
                articleId = Gson().fromJson(Uri.decode(event.commentsArgValue), CommentsArgs::class.java).articleId
            CommentsUiEvent.FetchComments -> load(null)
            // A page already loading, or no page after the last, asks nothing.
            CommentsUiEvent.LoadMoreComments -> if (!_state.value.isLoading && _state.value.hasMore) load(nextCursor)
            is CommentsUiEvent.Submit -> post(event.comment)
        }
    }

    private fun load(cursor: String?) {
        val id = articleId ?: return
        _state.update { it.copy(isLoading = true) }
        repository.loadComments(id, PAGE_SIZE, cursor, app.comments.api.CommentSortField.CREATED_AT) { page, error ->
            if (page == null) {
                _state.update { it.copy(isLoading = false, message = error?.message) }
            } else {
                nextCursor = page.nextCursor()
                val comments = page.comments().orEmpty()
                _state.update {
                    it.copy(
                        isLoading = false,
                        comments = if (cursor == null) comments else it.comments + comments,
                        hasMore = page.hasMore(),
                        message = null,
                    )
                }
            }
        }
    }

    /** A posted comment goes first in the list; a refusal leaves the service's error key. */
    private fun post(body: String) {
        val id = articleId ?: return
        repository.postComment(id, null, body) { result ->
            _state.update {
                if (result is Comment) it.copy(comments = listOf(result) + it.comments, message = null)
                else it.copy(message = result?.toString())
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
