package com.sylavel.comments.manager

/**
 * What the comments screen is told about the article it opens for, as JSON in the
 * comments_meta_data extra; the terms and guidelines links come from here, and the article's
 * content type, video and route go on to the discussion it opens.
 */
data class CommentTrackingMetaData(
    val termsConditionUrl: String? = null,
    val commentGuidelinesUrl: String? = null,
    val contentType: String? = null,
    val hasVideo: Boolean? = null,
    val route: String? = null,
)
