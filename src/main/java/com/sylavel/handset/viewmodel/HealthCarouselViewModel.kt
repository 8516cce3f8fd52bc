/*
 * Loads health-topic carousels and a health shorts strip for one screen, and turns a tapped video
 * story into a serialized argument string. loadCarousels fetches every enabled configured section
 * in parallel, keeps the news stories from successful responses, sorts them by configured order
 * and posts the list. loadShorts fetches one slug and caps its item count. indexOfStory reads the
 * posted carousels back, so it returns -1 until loadCarousels has posted, and buildVideoArguments
 * writes its result to videoArgsLiveData for observers.
 */
package com.sylavel.handset.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.HealthCarousalResponseWrapper as HealthCarouselResponseWrapper
import article.newsstory.filterNewsStories
import com.google.gson.Gson
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.UrlResolver
import repository.ContentRepository
import result.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import logging.Logger
import stories.CarouselStories as VideoRepository

class HealthCarouselViewModel(
        private val app: Application,
        private val stringEncoderDecoder: UrlResolver,
        val apiKey: String,
        private val contentRepo: ContentRepository
) : ViewModel() {
    /**
     * Null when the config is missing or is not an AppConfig; loadCarousels then posts an empty
     * list and loadShorts returns without fetching.
     */
    val appConfig = ConfigManager.getInstance(app).get(AppConfig::class.java) as? AppConfig

    private val shortsLiveData = MutableLiveData<VideoRepository?>()
    val shortsData: LiveData<VideoRepository?> = shortsLiveData

    private val carouselsLiveData = MutableLiveData<List<HealthCarouselResponseWrapper>?>()
    val carouselsData: LiveData<List<HealthCarouselResponseWrapper>?> = carouselsLiveData

    /**
     * Holds the normalized JSON of a VideoArguments built by buildVideoArguments; it stays unset
     * until a story is found in a carousel.
     */
    val videoArgsLiveData = MutableLiveData<String>()

    fun loadCarousels() {
        viewModelScope.launch {
            // Shared by all async children, which inherit viewModelScope's main dispatcher, so
            // appends happen on one thread but in completion order, not config order.
            val result = arrayListOf<HealthCarouselResponseWrapper>()

            // Fetch content for carousels
            appConfig?.healthTopicsCarouselSection?.filter { it.isEnabled }?.mapNotNull { itemConfig ->
                itemConfig.route?.let { route ->
                    async {
                        // Collection runs until the flow completes, and every Success emission
                        // appends another wrapper for the same config.
                        contentRepo.fetchContent(route, apiKey).collect { response ->
                            if (response is Result.Success) {
                                response.data?.results?.let { contents ->
                                    val news = contents.filterNewsStories()
                                    // A null result from filterNewsStories drops that emission
                                    // without logging.
                                    if (news != null) result += HealthCarouselResponseWrapper(news, itemConfig)
                                }
                            } else Logger.log("Health Topics fetch failed for $route")
                        }
                    }
                }
            }?.awaitAll()

            // Sort carousel list
            if (result.size > 1) result.sortWith(compareBy { it.carousalConfig.order })

            // Posted even when empty, so observers get an empty list rather than null when no
            // section is enabled or every fetch failed.
            carouselsLiveData.postValue(result)
        }
    }

    fun loadShorts() {
        val slug = appConfig?.healthShortsConfig?.takeIf { it.isEnabled }?.slug ?: return
        // Int.MAX_VALUE makes take keep every result when no count is configured.
        val count = appConfig?.healthShortsConfig?.carouselItemCount ?: Int.MAX_VALUE
        viewModelScope.launch {
            contentRepo.fetchContent(slug, apiKey).collect { response ->
                if (response is Result.Success) {
                    response.data?.results?.take(count)?.let {
                        // Each Success emission replaces the previous value rather than appending
                        // to it.
                        shortsLiveData.value = VideoRepository(it.filterNewsStories())
                    }
                } else Logger.log("Health video shorts fetch failed for $slug")
            }
        }
    }


    /**
     * Finds the carousel whose route equals the section slug and returns the story's position in
     * it, or -1 when nothing is posted, no carousel matches or the story is absent.
     */
    fun indexOfStory(newsStory: NewsStory, section: Section): Int {
        return carouselsData.value?.firstOrNull { item -> item.carousalConfig.route == section.slug }?.news?.indexOf(newsStory) ?: -1
    }

    fun buildVideoArguments(
        selectedVideoItem: NewsStory,
        carousalData: List<VideoRepository>
    ) {
        // Only the first repository containing the story is used; if none does, videoArgsLiveData
        // is left unchanged.
        val storySet = carousalData.filter { it.stories.contains(selectedVideoItem) }
        if (storySet.isNotEmpty()) {
            val stories = storySet.first().stories
            // The index is taken in the same originId filter used for the list, so the two line
            // up. For example, with stories [A without id, B, C] and C selected, the filtered list
            // is [B, C] and the index is 1. A selected story without an id falls back to 0.
            val indexOf =
                stories.filter { it.primaryVideo.originId.isNullOrBlank().not() }
                    .indexOf(selectedVideoItem).let { index -> if (index == -1) 0 else index }
            val verticalVideoList = stories.filter { it.primaryVideo.originId.isNullOrBlank().not() }.map {
                // The !! operators make this throw if a kept story lacks an id, credited source,
                // video types or keywords.
                VerticalVideo(
                    videoId = it.primaryVideo.originId!!,
                    videoTitle = it.title ?: "",
                    capiId = it.id!!,
                    videoDescription = it.standFirst ?: "",
                    link = it.link ?: "",
                    originalSource = it.originalSource ?: "",
                    creditedSource = it.credited_source!!,
                    contentType = it.contentType.toString(),
                    mediaFormat = it.primaryVideo.videoTypes!!,
                    contentKeyword = it.keywords!!,
                    commentsMetaData = CommentsMetaData(
                        byline = it.byline,
                        liveDate = it.dateLive ?: "",
                        articleId = it.id,
                        paidStatus = it.paidStatus.name,
                        headline = it.headline,
                        originalSource = it.originalSource,
                        route = it.primarySection.route,
                        contentType = it.contentType.name,
                        isCommentAllowed = it.isCommentsAllowed,
                        isCommentShown = it.isCommentsShown,
                        cononicalUrl = it.canonicalUrl,
                        commentCount = it.commentsCount
                    )
                )
            }
            // shouldFetchMore is always true; the Gson JSON passes through normalize before it is
            // stored.
            videoArgsLiveData.value = stringEncoderDecoder.normalize(
                Gson().toJson(
                    VideoArguments(
                        videoIndex = indexOf,
                        videoList = verticalVideoList,
                        shouldFetchMore = true,
                    )
                )
            )
        }
    }
}
