/*
 * Keeps the state of a paged vertical video list. Encoded arguments are saved in the
 * SavedStateHandle, then resolved through UrlResolver and parsed with Gson into the list state.
 * Further pages from VideoContentDataSource are appended without duplicates, and the scroll
 * position and one-shot list events are exposed as flows. SetVideoArgument has to be handled
 * before Reset, since Reset does nothing while no arguments are stored. The comment, subscription
 * and article calls are passed to VideoCaptionsSource inside viewModelScope.
 */
package com.sylavel.videos.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VerticalVideoActivityLoadMoreState
import com.sylavel.videos.ui.models.VerticalVideosActivityUIState
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import com.sylavel.videos.util.UrlResolver
import com.sylavel.videos.util.VideoAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import n50.a_2
import tracking.VideoCaptionsSource
import data.ArticleRow
import data.ListEvent
import content.VideoContentDataSource
import preferences.VideoAnalyticsConfig

class VideoListActivityViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val stringEncoderDecoder: UrlResolver,
    private val videoContentDataSource: VideoContentDataSource,
    private val videoCommentsHelper: VideoCaptionsSource,
    videoPreferenceManager: VideoAnalyticsConfig
) : ViewModel() {

    /**
     * Reads the stored auto-play preference and writes that same value back through the config.
     */
    init {
        videoPreferenceManager.setAutoPlayPreference(videoPreferenceManager.getAutoPlayPreference())
    }

    /**
     * The getter and setter must use the same key, and the saved string is kept in the handle's
     * saved state.
     */
    private fun getEncodedArguments() = savedStateHandle.get<String?>("encodeArguments")
    private fun setEncodedArguments(arguments: String) =
        savedStateHandle.set("encodeArguments", arguments)

    /**
     * Held only in memory and starts false whatever the stored preference holds; it changes only
     * through setAutoPlayEnabled.
     */
    private var autoPlayEnabled = false

    // MutableStateFlow for UI state
    private val uiState = MutableStateFlow(VerticalVideosActivityUIState())
    val uiStateFlow: StateFlow<VerticalVideosActivityUIState> = uiState.asStateFlow()

    // MutableStateFlow for Load More state
    private val loadMoreState = MutableStateFlow(VerticalVideoActivityLoadMoreState())
    val loadMoreStateFlow: StateFlow<VerticalVideoActivityLoadMoreState> =
        loadMoreState.asStateFlow()

    // Scroll offset and index
    private val scrollState = MutableStateFlow(ArticleRow())
    val scrollStateFlow: StateFlow<ArticleRow> = scrollState.asStateFlow()

    // MutableSharedFlow for one-time events (like Refresh)
    private val refreshEvents = MutableSharedFlow<ListEvent>()
    /**
     * The shared flow has no replay, so an event emitted while nothing is collecting is dropped.
     */
    val eventFlow: SharedFlow<ListEvent> = refreshEvents.asSharedFlow()

    fun isAutoPlayEnabled() = autoPlayEnabled

    fun handleEvent(event: VideoAction) {
        when (event) {
            is VideoAction.SetVideoArgument -> {
                setEncodedArguments(event.encodeString)
            }

            is VideoAction.Reset -> {
                // With no stored arguments the reset is skipped and the current state stays as it
                // is.
                getEncodedArguments()?.let { unResolved ->
                    stringEncoderDecoder.resolve(unResolved).let { resolved ->
                        val argument =
                            GsonProvider.gson.fromJson(resolved, VideoArguments::class.java)
                        // The copy arguments are positional, so index, list and shouldFetchMore
                        // fill the first three constructor parameters of
                        // VerticalVideosActivityUIState in declaration order.
                        uiState.update {
                            it.copy(
                                argument.videoIndex,
                                argument.videoList,
                                argument.shouldFetchMore
                            )

                        }
                    }
                }
            }

            is VideoAction.LoadMoreVideo -> {
                // The caller's last index is used to compute the next lastVideoIndex once a page
                // arrives.
                fetchMoreVideos(event.lastIndex)
            }
        }
    }

    /**
     * Fetches more videos from the content source and updates the UI state.
     */
    private fun fetchMoreVideos(lastVideoIndex: Int) {
        //since we have already fetched all the videos and there are no more videos to fetch
        if (!uiState.value.shouldFetchMore) return

        //update the loading state
        loadMoreState.update { it.copy(isLoading = true) }

        // Every emission from fetchVideoPages is handled on its own, so each page is checked
        // against the list as it stands at that moment.
        viewModelScope.launch {
            videoContentDataSource.fetchVideoPages().collect { result ->
                if (result.videos != null) { //succeed

                    // Example: the cached ids are A and B, the page has ids null, B and C, and
                    // lastVideoIndex is 4. The null id is dropped and B counts as a duplicate. C
                    // is appended, giving A, B, C, and lastVideoIndex becomes 5. Only
                    // VerticalVideo and NormalVideo entries are compared by id; cached entries of
                    // any other type never block a new video.
                    val videoList = uiState.value.videoList
                    //filtering the same videos which we already has
                    val newVideoList =
                        result.videos.filter { sxVideo1 -> sxVideo1.videoId != null }
                            .map { sxVideo ->
                                VerticalVideo(
                                    videoId = sxVideo.videoId!!,
                                    videoTitle = sxVideo.title ?: "",
                                    videoDescription = sxVideo.description ?: "",
                                    imageUrl = sxVideo.imageUrl ?: "",
                                    originalSource = sxVideo.publisher ?: "",
                                    route = sxVideo.section ?: "",
                                    creditedSource = sxVideo.author ?: "",
                                    contentKeyword = sxVideo.tag ?: "",
                                    shareLink = sxVideo.shareUrl ?: "",
                                    commentsMetaData = sxVideo.commentsMetaData
                                )
                            }.filter { remoteVideo ->
                                // Filter only if the remoteVideo is NOT equal to any cachedVideo
                                videoList.none { cachedVideo ->
                                    when (cachedVideo) {
                                        is VerticalVideo -> cachedVideo.videoId == remoteVideo.videoId
                                        is NormalVideo -> cachedVideo.videoId == remoteVideo.videoId
                                        else -> false
                                    }
                                }
                            }

                    //the index stays unset when the source returned no new videos
                    val lastVideoPosition =
                        if (newVideoList.isEmpty()) null else lastVideoIndex + 1
                    // Only the loading flag is reset here, so an error stored by an earlier failed
                    // page stays in the state.
                    loadMoreState.update { it.copy(isLoading = false) }
                    // The append builds on the snapshot read above, and lastVideoIndex becomes
                    // null when the page added nothing new.
                    uiState.update { it.copy(lastVideoIndex = lastVideoPosition, videoList = videoList + newVideoList) }
                } else { //failed..
                    // result.error may be null, so both the message passed here and the stored
                    // error can be null.
                    a_2.a.j("VideoListActivityViewModel").a(result.error?.message)
                    loadMoreState.update {
                        it.copy(
                            isLoading = false,
                            error = result.error?.message
                        )
                    } //isLoading=false and returns error message

                }
            }
        }
    }

    /**
     * emit is a suspending call, so it runs in a coroutine and the caller is not blocked.
     */
    fun emitRefresh() {
        viewModelScope.launch {
            refreshEvents.emit(ListEvent.Refresh)
        }
    }

    fun emitVideoSelected(index: Int) {
        viewModelScope.launch {
            refreshEvents.emit(ListEvent.VideoSelected(index))
        }
    }

    /**
     * Like the three forwarding methods below, this only launches the helper call in
     * viewModelScope, so the work is cancelled when the ViewModel is cleared.
     */
    fun fetchUserComments(userId: String, capiId: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.fetchUserComments(userId, capiId, callback)
        }
    }

    fun fetchVideoList(userId: String, callback: (List<String?>) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.fetchVideoList(userId, callback)
        }
    }

    fun fetchVideosForArticle(capiId: String, articleLink: String, callback: (Int) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.fetchArticleVideos(capiId, articleLink, callback)
        }
    }

    fun fetchSubscriptions(userId: String, capiId: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            videoCommentsHelper.fetchSubscriptions(userId, capiId, callback)
        }
    }

    /**
     * Only the in-memory flag changes; VideoAnalyticsConfig is not updated.
     */
    fun setAutoPlayEnabled(enabled: Boolean) {
        autoPlayEnabled = enabled
    }

    // Method to update scroll position and index
    fun updateScrollState(offset: Float, index: Int) {
        // The offset and index are replaced together in one atomic update, so collectors never see
        // one without the other.
        scrollState.update { it.copy(offset = offset, index = index) }
    }
}
