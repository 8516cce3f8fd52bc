package com.sylavel.selritia.ui.uimodels

import com.sylavel.api.content.model.Video
import com.sylavel.videos.ui.models.CommentsMetaData

/** One line of a live blog post as the screen draws it; [id] keys the line in the list. */
abstract class UIModel(val id: String)

/**
 * A part of a post's body in HTML. The parts of one post share its [groupId]; while
 * [showReadMoreParagraphButtonStatus] is set the post is closed and offers "read more".
 */
class SelriTiaEntryHtmlUiModel(
    id: String,
    val groupId: String,
    val entryHtmlContent: String?,
    val showReadMoreParagraphButtonStatus: Boolean,
) : UIModel(id)

/** A post's share button: its label and the post's own link. */
class SelriTiaPostShareButtonUiModel(id: String, val buttonText: String, val shareLink: String) : UIModel(id)

/** A post's head: headline and author, with the author's picture for a commentary post. */
class SelriTiaEntryTimeLineUiModel(
    id: String,
    val headline: String?,
    val author: String?,
    val avatar: String?,
    val isCommentaryPost: Boolean,
) : UIModel(id)

/**
 * A video of a live blog, from the feed's video: the player's id, what its holder shows (title,
 * description, still, length in milliseconds) and what the video screen it opens carries on.
 */
abstract class SelriTiaVideoUiModel(id: String, video: Video) : UIModel(id) {
    val videoId: String = video.originId ?: ""
    val videoTitle: String? = video.videoTitle
    val videoDescription: String? = video.videoDescription
    val sharedLink: String? = video.shareLink
    val originalSource: String? = video.originalSource
    val creditedSource: String? = video.creditedSource
    val contentType: String? = video.videoTypes
    /** The feed's videos carry no media format or keyword. */
    val mediaFormat: String? = null
    val contentKeyword: String? = null
    val videoDuration: Long? = video.duration
    val imageUrl: String? = video.thumbnailLink
    val capiId: String? = video.capiId
    val aspectRatio: String? = video.aspectRatio

    // The live coverage binders read the same facts under these names.
    val originId: String get() = videoId
    val title: String? get() = videoTitle
    val description: String? get() = videoDescription
    val origin: String? get() = originalSource
    val duration: Long? get() = videoDuration
    val image: String? get() = imageUrl
}

/** The live coverage screens' name for a live blog video. */
typealias LiveCoverageVideoUiModel = SelriTiaVideoUiModel

/** A video in a post's body. */
class SelriTiaONRBodyVideoUiModel(id: String, video: Video) : SelriTiaVideoUiModel(id, video)

/** A post's lead video, shown under its head, with the facts its comments need. */
class HeroONRVideoUiModel(id: String, video: Video, val commentsMetaData: CommentsMetaData?) : SelriTiaVideoUiModel(id, video)
