package video

import com.sylavel.api.content.model.NewsStory
import com.sylavel.videos.ui.models.VerticalVideo

/** A video story as the video feed's item: its video, title (the video's, else the story's), text, link and still. */
fun NewsStory.toVideoItem(): VerticalVideo =
    VerticalVideo(videoId = primaryVideo?.originId.orEmpty(), videoTitle = primaryVideo?.videoTitle ?: title,
        videoDescription = standFirst, link = link, imageUrl = primaryVideo?.thumbnailLink)
