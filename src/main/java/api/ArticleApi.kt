package api

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.di.ApiModule
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.api.content.service.tcog.TcogAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import result.Result
import retrofit2.Call
import retrofit2.Callback

/**
 * The content API client the screens share: articles and galleries by id, and a section's list by
 * its slug. The base URL comes from init or setBaseUrl (NetworkUtils builds it from the settings);
 * setBaseUrl also sets the API key sent as spp_api_key. Requests go through ApiModule's Gson and
 * HTTP client, one client for the process.
 */
object ArticleApi {

    @Volatile
    private var baseUrl: String? = null

    @Volatile
    private var apiKey: String? = null

    private var client: OkHttpClient? = null

    private val apis = HashMap<String, TcogAPI>()

    /**
     * Sets the base URL. No content request names the device, so the id is not kept.
     */
    @JvmStatic
    fun init(baseUrl: String, deviceId: String?) {
        this.baseUrl = baseUrl
    }

    @JvmStatic
    fun setBaseUrl(baseUrl: String, apiKey: String?) {
        this.baseUrl = baseUrl
        this.apiKey = apiKey
    }

    /**
     * Loads one piece of content by id. Galleries and stories come from the same endpoint; the
     * parsed body's type tells them apart.
     */
    @JvmStatic
    fun fetchContent(context: Context, articleId: String, gallery: Boolean, callback: Callback<Content>) {
        fetchArticle(context, articleId, gallery, null, callback)
    }

    /**
     * As fetchContent, from contentDomain when one is given, else from the base URL.
     */
    @JvmStatic
    fun fetchArticle(context: Context, articleId: String, gallery: Boolean, contentDomain: String?,
                     callback: Callback<Content>) {
        api(context, if (contentDomain.isNullOrEmpty()) requireBaseUrl() else contentDomain)
            .loadArticleContent(articleId, apiKey)
            .enqueue(callback)
    }

    /**
     * Emits the section's list once: Success with the body of a successful response, else Error.
     * A section of another masthead is read from its domain.
     */
    @JvmStatic
    @JvmOverloads
    fun fetch(context: Context, slug: String?, domain: String? = null): Flow<Result<TcogResponse>> =
        fetchList { api(context, if (domain.isNullOrEmpty()) requireBaseUrl() else domain).loadSectionData(slug, apiKey) }

    /** A section's list by its route, told to [callback] on the main thread. */
    @JvmStatic
    fun fetchSection(context: Context, slug: String?, callback: Callback<TcogResponse>) {
        api(context, requireBaseUrl()).loadSectionData(slug, apiKey).enqueue(callback)
    }

    /** An author's stories, by the author's id, as fetch emits a section's. */
    @JvmStatic
    fun fetchAuthor(context: Context, authorId: String, domain: String?): Flow<Result<TcogResponse>> =
        fetchList { api(context, if (domain.isNullOrEmpty()) requireBaseUrl() else domain).loadFullAuthorData(authorId, apiKey) }

    private fun fetchList(call: () -> Call<TcogResponse>): Flow<Result<TcogResponse>> = flow {
        val emission: Result<TcogResponse> = try {
            val response = call().execute()
            if (response.isSuccessful) Result.Success(response.body())
            else Result.Error(IllegalStateException("HTTP " + response.code()))
        } catch (e: Exception) {
            Result.Error(e)
        }
        emit(emission)
    }.flowOn(Dispatchers.IO)

    private fun requireBaseUrl(): String =
        baseUrl ?: throw IllegalStateException("ArticleApi has no base URL; call init or setBaseUrl first")

    @Synchronized
    private fun api(context: Context, domain: String): TcogAPI {
        val url = if (domain.endsWith("/")) domain else "$domain/"
        return apis.getOrPut(url) {
            val http = client ?: ApiModule.INSTANCE.provideOkHttpClient(
                ApiModule.INSTANCE.provideCache(context.applicationContext)).also { client = it }
            // Callbacks run on the main thread, as Retrofit's Android default does on a device.
            val main = Handler(Looper.getMainLooper())
            ApiModule.INSTANCE.provideTcogApi(
                ApiModule.INSTANCE.provideRetrofit(url, ApiModule.INSTANCE.provideGson(), http)
                    .newBuilder().callbackExecutor { main.post(it) }.build())
        }
    }
}
