package tracking

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import auth.AccountRepository
import com.google.gson.Gson
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.auth.AuthStorage
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.handset.ApiServiceFactory
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.videos.ui.models.CommentsMetaData
import hp.FeatureFlagProvider
import events.OpenCommentsEvent
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import repository.CommentRepository

/**
 * The comments side of the video screens. The comments sheet over a video is on while the
 * "video_comments" feature flag is; it opens on the story's comments, given as CommentsArgs in
 * URL-encoded JSON as CommentsActivity hands them to the comments fragment. A story's comment count
 * comes from the comments service of the app's environment; the signed-in reader's likes of videos
 * are kept on the device, by reader.
 */
class VideoCommentsHelper(
    context: Context,
    private val account: AccountRepository,
    private val featureFlags: FeatureFlagProvider,
) : VideoCaptionsSource {
    private val authStorage = AuthStorage(context)
    private val likes = context.getSharedPreferences("video_likes", Context.MODE_PRIVATE)
    private val comments = CommentRepository(
        ApiServiceFactory(
            context.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(context)]
        ).create(OkHttpClient())
    )
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun isCommentsEnabled(): Boolean = featureFlags.isEnabled("video_comments")

    override fun isLoggedIn(): Boolean = account.getUser().isAuthenticated()

    override fun userId(): String? = if (isLoggedIn()) authStorage.getUserProfile()?.userId else null

    override fun buildCommentsUrl(capiId: String, commentsMetaData: CommentsMetaData, isCommentsEnabled: Boolean): String =
        Uri.encode(
            Gson().toJson(
                CommentsArgs(capiId, CommentTrackingMetaData(), null, null, true, null,
                    !(isCommentsEnabled && commentsMetaData.isCommentAllowed))
            )
        )

    /** Asks the screen showing the story to open its comments, as the story's comments row does. */
    override fun openComments(articleId: String, commentsMetaData: CommentsMetaData) {
        EventBus.getDefault().post(
            OpenCommentsEvent(articleId, !commentsMetaData.isCommentAllowed, buildCommentsUrl(articleId, commentsMetaData, isCommentsEnabled()))
        )
    }

    private fun liked(userId: String): Set<String> = likes.getStringSet(userId, null).orEmpty()

    /** Likes the video for the reader. */
    override suspend fun fetchUserComments(userId: String, capiId: String, callback: (Boolean) -> Unit) {
        likes.edit().putStringSet(userId, liked(userId) + capiId).apply()
        callback(true)
    }

    /** The ids of the videos the reader likes. */
    override suspend fun fetchVideoList(userId: String, callback: (List<String?>) -> Unit) =
        callback(liked(userId).toList())

    /** The story's comment count, on the main thread; -1 when the service gives no answer. */
    override suspend fun fetchArticleVideos(capiId: String, articleLink: String, callback: (Int) -> Unit) {
        comments.fetchComments(capiId, "") { result, _ -> mainHandler.post { callback(result.count) } }
    }

    /** Takes the reader's like off the video. */
    override suspend fun fetchSubscriptions(userId: String, capiId: String, callback: (Boolean) -> Unit) {
        likes.edit().putStringSet(userId, liked(userId) - capiId).apply()
        callback(true)
    }
}
