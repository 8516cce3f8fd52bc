package video

import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel.Companion.formatDuration
import com.sylavel.videos.ui.models.VerticalVideo
import content.videoCommentsMetaData

/**
 * A video story as the video feed's item: its video, title (the video's, else the story's), text,
 * link, sources, call to action, still, and the story's id and comments; route is the section it is played from.
 */
fun NewsStory.toVideoItem(route: String? = primarySection?.route): VerticalVideo {
    val video = primaryVideo
    return VerticalVideo(videoId = video?.originId.orEmpty(), videoTitle = video?.videoTitle ?: title,
        videoDescription = video?.videoDescription ?: standFirst, link = video?.shareLink ?: link,
        originalSource = video?.originalSource, creditedSource = video?.creditedSource,
        ctaRelatedLinkTxt = video?.ctaRelatedLinkTxt, ctaRelatedLinkURL = video?.ctaRelatedLinkURL, capiId = id,
        duration = video?.let { formatDuration(it.duration) }, route = route, commentsMetaData = videoCommentsMetaData(this),
        imageUrl = video?.thumbnailLink)
}

/** The stories' videos as a carousel or page lists them; a story without a video is left out. */
fun videoItems(stories: List<NewsStory>): List<VideoItem> = stories.mapNotNull { story ->
    story.primaryVideo?.let { VideoItem(it.originId, it.videoTitle ?: story.title, it.thumbnailLink, formatDuration(it.duration), false) }
}
