package xr

import wr.CommentResponse

/** Where comment counts come from. */
interface CommentRepository {
    /** Asks for each (story id, story link) pair's count and tells [onResponse] each answer. */
    suspend fun fetchCounts(stories: List<Pair<String, String>>, onResponse: (CommentResponse) -> Unit)
}
