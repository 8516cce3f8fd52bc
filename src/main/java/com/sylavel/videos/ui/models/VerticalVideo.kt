/*
 * A feed video shown full height, with its comment and share details. It is one of two VideoModel
 * kinds that GsonProvider writes and reads back.
 */
package com.sylavel.videos.ui.models

/**
 * A video shown full height in the feed (short, portrait), with the story facts its comments need.
 */
data class VerticalVideo(
    val videoId: String,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val link: String? = null,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val accessType: String? = null,
    val capiId: String? = null,
    val duration: String? = null,
    val durationInLong: Long? = null,
    val route: String? = null,
    val commentsMetaData: CommentsMetaData? = null,
    val imageUrl: String? = null,
    val shareLink: String? = null,
    val aspectRatio: String? = null,
) : VideoModel() {
    /**
     * GsonProvider writes this tag as "videoType". On reading, any tag other than "normal", or no
     * tag at all, becomes a VerticalVideo.
     */
    override fun getVideoType(): String = "vertical"
}
