package media

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * What a player is given for one video: the player account and video to load, whether to start
 * on its own, a pre-roll ad, and the story facts shown around it and sent with its analytics.
 */
data class BrightcoveVideoParams(
    val accountId: String,
    val policyKey: String?,
    override val videoId: String?,
    override val autoPlay: Boolean,
    val referenceId: String?,
    val preRollAds: PreRollAds?,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val videoLink: String? = null,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val contentType: String? = null,
    val mediaFormat: String? = null,
    val contentKeyword: String? = null,
    val ctaRelatedLinkText: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val videoDuration: String? = null,
    val videoPosition: Long = 0L,
    val videoDurationLong: Long? = null,
    val accessType: String? = null,
    val commentsMetaData: CommentsMetaData? = null,
    val capiId: String? = null,
    val route: String? = null,
    val aspectRatio: String? = null,
    val playerId: String? = null,
    val analyticsLabel: String? = null,
) : models.VideoRequest {
    // The players track a video under its id and title, and credit it to its credited source and
    // the site its link is on.
    override val trackingId: String get() = videoId.orEmpty()
    override val trackingName: String get() = videoTitle.orEmpty()
    override val id: String get() = videoId.orEmpty()
    override val autoStart: Boolean get() = autoPlay
    override val analyticsCategory: String? get() = contentType
    override val analyticsAction: String? get() = analyticsLabel
    val brand: String get() = creditedSource.orEmpty()
    val subBrand: String? get() = videoLink

    // The view holders read the story facts under these names.
    val title: String? get() = videoTitle
    val description: String? get() = videoDescription
    val sourceUrl: String? get() = originalSource

    fun title(): String? = videoTitle
    fun description(): String? = videoDescription
    fun source(): String? = originalSource
    fun creditedSource(): String? = creditedSource
    fun shareUrl(): String? = videoLink
    fun ctaName(): String? = ctaRelatedLinkText
    fun ctaUrl(): String? = ctaRelatedLinkURL
    fun capiId(): String? = capiId
    fun duration(): Long? = videoDurationLong
}

/** A pre-roll ad to play before the video, by its ad tag URL. */
data class PreRollAds(val adTagUrl: String)
