package com.sylavel.videos.ui.models

/**
 * A landscape video shown in the feed inside a normal player, which may carry a pre-roll ad.
 */
data class NormalVideo(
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
    val preRollAdsUrl: String? = null,
    val accessType: String? = null,
    val duration: String? = null,
    val durationInLong: Long? = null,
    val capiId: String? = null,
    val route: String? = null,
    val imageUrl: String? = null,
    val aspectRatio: String? = null,
) : VideoModel() {
    override fun getVideoType(): String = "normal"
}
