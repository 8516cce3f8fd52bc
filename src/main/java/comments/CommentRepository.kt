package comments

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import wr.CommentCountFailure
import wr.CommentCountSuccess
import wr.CommentResponse

/**
 * Comment counts from the comment-count service at [countUrl]: a story by its id and link.
 */
class CommentRepository(private val countUrl: String) : xr.CommentRepository {
    private val client = OkHttpClient()
    private val gson = Gson()

    /**
     * Answers the story's count, or on failure a count of 0 with the error.
     */
    suspend fun getCommentCount(
        articleId: String,
        articleUrl: String,
        callback: (CountMetadata, Throwable?) -> Unit
    ) {
        val url = countUrl.toHttpUrl().newBuilder()
            .addQueryParameter("id", articleId)
            .addQueryParameter("url", articleUrl)
            .build()
        val result = withContext(Dispatchers.IO) {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) Exception("comment count: HTTP ${response.code}")
                    else gson.fromJson(response.body?.string(), CountMetadata::class.java)
                }
            } catch (e: Exception) {
                e
            }
        }
        if (result is CountMetadata) callback(result, null)
        else callback(CountMetadata(articleId, 0), result as Throwable)
    }

    /** Asks for each (id, link) pair's count in turn; a failed count answers its error. */
    override suspend fun fetchCounts(stories: List<Pair<String, String>>, onResponse: (CommentResponse) -> Unit) {
        stories.forEach { (id, link) ->
            getCommentCount(id, link.orEmpty()) { count, error ->
                onResponse(if (error == null) CommentCountSuccess(count.id, count.count) else CommentCountFailure(error))
            }
        }
    }
}
