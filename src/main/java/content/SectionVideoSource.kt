package content

import android.content.Context
import api.ArticleApi
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.VideoStory
import com.sylavel.videos.ui.models.CommentsMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result

/**
 * The video feed's further videos: the video stories of the content service's video section, in
 * its order, each as its primary video. A story without a video is left out.
 */
class SectionVideoSource(private val context: Context) : VideoContentDataSource {

    override fun fetchVideoPages(): Flow<VideoPage> = ArticleApi.fetch(context, VIDEO_ROUTE).map { result ->
        when (result) {
            is Result.Success -> VideoPage(result.data?.results.orEmpty().filterIsInstance<VideoStory>().mapNotNull { story ->
                story.primaryVideo?.let { video ->
                    VideoPage.Video(video.originId, video.videoTitle ?: story.title, video.videoDescription,
                        video.thumbnailLink, video.originalSource, story.primarySection?.route, video.creditedSource,
                        video.videoTypes, video.shareLink, videoCommentsMetaData(story))
                }
            }, null)
            is Result.Error -> VideoPage(null, result.exception)
        }
    }

    private companion object {
        const val VIDEO_ROUTE = "/video"
    }
}

/** What a video story's comments need; whether it takes comments is its video's own setting. */
fun videoCommentsMetaData(story: NewsStory): CommentsMetaData =
    CommentsMetaData(story.byline, story.dateLive, story.id, story.paidStatus?.name, story.title,
        story.primaryVideo?.originalSource, story.primarySection?.route, story.contentType?.name,
        story.primaryVideo?.isCommentsAllowed == true, story.isCommentsShown, story.canonicalUrl, story.commentsCount)
