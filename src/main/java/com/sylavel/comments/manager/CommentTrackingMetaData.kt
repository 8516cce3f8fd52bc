package com.sylavel.comments.manager

/**
 * What the comments screen is told about the article it opens for, as JSON in the
 * comments_meta_data extra; the terms and guidelines links come from here.
 */
data class CommentTrackingMetaData(
    val termsConditionUrl: String? = null,
    val commentGuidelinesUrl: String? = null
)
