package content

import com.sylavel.videos.ui.models.CommentsMetaData
import kotlinx.coroutines.flow.Flow

/** Where the video feed fetches further videos from, a page at a time. */
interface VideoContentDataSource {
    fun fetchVideoPages(): Flow<VideoPage>
}

/** One fetched page: its videos, or the error that stopped the fetch. */
data class VideoPage(
    val videos: List<Video>?,
    val error: Throwable?,
) {
    data class Video(
        val videoId: String?,
        val title: String?,
        val description: String?,
        val imageUrl: String?,
        val publisher: String?,
        val section: String?,
        val author: String?,
        val tag: String?,
        val shareUrl: String?,
        val commentsMetaData: CommentsMetaData?,
    )
}
