package contentapi

import android.content.Context
import api.ArticleApi
import com.sylavel.api.content.model.Content
import retrofit2.Callback

/**
 * One article or gallery by id from the content API, for screens opened from a link. Requests go
 * through ArticleApi's client; the user agent is the one ApiModule's HTTP client sends.
 */
object ContentApiClient {

    fun configure(baseDomain: String, userAgent: String) {
        ArticleApi.init(baseDomain, null)
    }

    fun fetchArticle(context: Context, articleId: String, gallery: Boolean, callback: Callback<Content>) {
        ArticleApi.fetchContent(context, articleId, gallery, callback)
    }
}
