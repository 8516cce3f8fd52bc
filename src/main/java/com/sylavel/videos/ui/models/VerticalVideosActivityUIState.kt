package com.sylavel.videos.ui.models

/**
 * The feed's list: which video to show first, the videos, whether more may be fetched, and where
 * the last fetched page began (null when the last fetch added nothing).
 */
data class VerticalVideosActivityUIState(
    val selectedVideoIndex: Int? = null,
    val videoList: List<VideoModel> = emptyList(),
    val shouldFetchMore: Boolean = false,
    val lastVideoIndex: Int? = null,
)

/** Whether a further page is loading, and the message of the last failed fetch. */
data class VerticalVideoActivityLoadMoreState(
    val isLoading: Boolean = false,
    val error: String? = null,
)
