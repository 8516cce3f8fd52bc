package tracking

import com.sylavel.videos.ui.models.CommentsMetaData

/**
 * The comments side of the video screens: whether comments are on, the address of a video's
 * comments, and the reader's likes of videos. The answers come back through the callbacks.
 */
interface VideoCaptionsSource {
    fun isCommentsEnabled(): Boolean

    fun isLoggedIn(): Boolean

    /** The signed-in reader's id, null when no one is signed in. */
    fun userId(): String?

    /** Opens a story's comments over the video. */
    fun openComments(articleId: String, commentsMetaData: CommentsMetaData)

    fun buildCommentsUrl(capiId: String, commentsMetaData: CommentsMetaData, isCommentsEnabled: Boolean): String

    suspend fun fetchUserComments(userId: String, capiId: String, callback: (Boolean) -> Unit)

    suspend fun fetchVideoList(userId: String, callback: (List<String?>) -> Unit)

    suspend fun fetchArticleVideos(capiId: String, articleLink: String, callback: (Int) -> Unit)

    suspend fun fetchSubscriptions(userId: String, capiId: String, callback: (Boolean) -> Unit)
}
