package com.sylavel.selritia.models.pojo

/**
 * A live coverage story as its block on the home page shows it: section caption, headline, stand
 * first, image, the latest posts' headlines, comments, last update (ISO-8601) and the looping
 * animation that may replace the image.
 */
data class LiveCoverageContent(
    val category: String?,
    val headline: String?,
    val standFirst: String?,
    val imageLink: String,
    val liveCoverageTimeLine: List<LiveCoverageTimeLine>?,
    val showComment: Boolean?,
    val commentCount: Int?,
    val lastUpdateAt: String?,
    val hasAnimation: Boolean,
    val animationLink: String?
)
