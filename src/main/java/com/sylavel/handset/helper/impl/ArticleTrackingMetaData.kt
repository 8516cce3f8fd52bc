package com.sylavel.handset.helper.impl

/**
 * What an article screen knows about its story for tracking, and the comments rules' links that
 * travel with it to the comments screen.
 */
data class ArticleTrackingMetaData(
    val byline: String?,
    val dateLive: String,
    val articleId: String?,
    val paidStatus: String?,
    val standFirst: String,
    val originalSource: String?,
    val route: String,
    val contentType: String?,
    val isCommentsShown: Boolean,
    val isCommentsClosed: Boolean,
    val isCommentsAllowed: Boolean,
    val link: String?,
    val imageUrl: String?,
    val canonicalUrl: String?,
    val keywords: String,
    val articleFilled: Boolean,
    val fromNotification: Boolean,
    val commentCount: String,
    val isGifted: Boolean,
    val commentsTermsConditions: String,
    val commentsCodeOfConduct: String
)
