package video

import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.fragment.SectionFragment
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

/**
 * Has the host (main or section screen) play the story's video: it reads the arguments by their
 * place in the feed's VerticalVideo (id, title, link, original and credited source, content type,
 * media format, keyword, call to action), then the still its roadblock shows, the comments, the text.
 */
fun SectionFragment.VideoClickListener.playStory(story: NewsStory) {
    val item = story.toVideoItem()
    onVideoClicked(item.videoId, item.videoTitle, item.link, item.originalSource, item.creditedSource, item.contentType,
        item.mediaFormat, item.contentKeyword, item.ctaRelatedLinkTxt, story.primaryVideo?.image ?: story.primaryImage,
        item.commentsMetaData, item.videoDescription)
}

/** The stories' videos as a carousel or page lists them; a story without a video is left out. */
fun videoItems(stories: List<NewsStory>): List<VideoItem> = stories.mapNotNull { story ->
    story.primaryVideo?.let { VideoItem(it.originId, it.videoTitle ?: story.title, it.thumbnailLink, formatDuration(it.duration), false) }
}
