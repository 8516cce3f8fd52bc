package com.sylavel.videos.ui.models

/**
 * The story facts a video or article carries to its comments: who wrote it, when, where it lives,
 * and whether commenting is allowed and shown. It travels as JSON inside the video arguments.
 * isCommentAllowed can change: a video inside a non-video article takes the video's own setting.
 */
data class CommentsMetaData(
    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    var isCommentAllowed: Boolean,
    val isCommentShown: Boolean,
    val cononicalUrl: String?,
    val commentCount: Int?
) {
    companion object {
        @JvmField
        val `$stable` = 8
    }
}
