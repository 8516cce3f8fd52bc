package sx

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * One vertical video page's video as its view model keeps it: the player account and video, whether
 * it plays, and the story facts its page shows and its analytics send.
 */
data class BrightcoveVideoParams(
    val accountId: String,
    val policyKey: String?,
    val videoId: String,
    val isPlaying: Boolean,
    val captions: List<String>?,
    val headMap: Map<String, String>?,
    val name: String?,
    val longDescription: String?,
    val thumbNailUrl: String?,
    val posterUrl: String?,
    val shareUrl: String?,
    val contentType: String?,
    val mediaFormat: String?,
    val contentKeyword: String?,
    val ctaRelatedLinkTxt: String?,
    val ctaRelatedLinkURL: String?,
    val duration: String?,
    val published_at: Long,
    val modified_at: Long,
    val accessType: String?,
    val contentId: String?,
    val channel: String?,
    val section: String?,
    val originalSource: String? = null,
    val creditedSource: String? = null,
    val commentsMetaData: CommentsMetaData? = null,
) {
    // The page reads the story facts under these names.
    val title: String? get() = name
    val description: String? get() = longDescription
    val shareLink: String? get() = shareUrl
    val capiId: String? get() = contentId
}
