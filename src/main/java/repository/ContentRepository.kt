package repository

import android.content.Context
import api.ArticleApi
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.Flow
import result.Result

/** Content lists from the content service, by route. */
class ContentRepository(private val context: Context) {

    /** A route's list, emitted once; it is asked for with the key the content service was set up with. */
    fun fetchContent(route: String, apiKey: String): Flow<Result<TcogResponse>> = ArticleApi.fetch(context, route)
}
