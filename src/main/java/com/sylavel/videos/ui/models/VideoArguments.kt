package com.sylavel.videos.ui.models

/**
 * What a screen hands the video feed: the list to page through, the one to start on, and whether
 * the feed may fetch more when the reader reaches the end. It travels as URI-encoded JSON under
 * the "videoListMetadata" extra.
 */
data class VideoArguments(
    val videoIndex: Int,
    val videoList: List<VideoModel>,
    val shouldFetchMore: Boolean,
)
