package app.selritia.screen

import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.viewholders.SingleVideoViewHolderCompose

/**
 * Binds a live blog video to its holder under the names the blog's binders use; each goes to
 * the holder's bind in the place the holders read it (the id, the live flag, title, description,
 * share link, sources, content type, media format, keyword, duration in milliseconds, still
 * image, story id and comments).
 */
internal fun SingleVideoViewHolderCompose.bind(
    videoId: String,
    isLiveVideo: Boolean,
    videoTitle: String?,
    videoDescripton: String?,
    sharedLink: String?,
    originalSource: String?,
    creditedLink: String?,
    contentType: String?,
    mediaFormat: String?,
    contentKeyword: String?,
    duration: Int?,
    imageUrl: String?,
    capiId: String?,
    comments: CommentsMetaData? = null,
) = bind(
    "", null, videoId, isLiveVideo, null, null, videoTitle, videoDescripton, sharedLink, originalSource,
    creditedLink, contentType, mediaFormat, contentKeyword, duration, imageUrl, capiId, comments,
)

/** The same, under the names the live coverage binder uses: the origin is the original source, the tracked resource the credit. */
internal fun SingleVideoViewHolderCompose.bind(
    articleUrl: String,
    isSelriTiaVideoCoverage: Boolean,
    videoTitle: String?,
    shortDesc: String?,
    articleTitle: String?,
    origin: String?,
    youboraMediaResource: String?,
    youBoraTitle: String?,
    videoUrl: String?,
    query: String?,
    duration: Int?,
    imageUrl: String?,
    clip: String?,
) = bind(
    articleUrl, isSelriTiaVideoCoverage, videoTitle, shortDesc, articleTitle, origin, youboraMediaResource,
    youBoraTitle, videoUrl, query, duration, imageUrl, clip, comments = null,
)
