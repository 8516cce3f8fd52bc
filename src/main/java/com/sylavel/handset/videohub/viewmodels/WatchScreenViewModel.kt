package com.sylavel.handset.videohub.viewmodels

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.ArticleApi
import com.google.gson.Gson
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.content.model.VideoStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.DisplayItem
import com.sylavel.handset.ui.states.TVHubCarouselUiModel
import com.sylavel.handset.ui.states.TVHubMosaicUiModel
import com.sylavel.handset.ui.states.TVHubSectionTitleUiModel
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.ui.states.VideoSectionUIModel
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.videohub.navigation.VideoHubSubIndexArgs
import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.Result
import tracking.TrackingContext
import video.toVideoItem
import video.videoItems

/**
 * The video hub: the app config's hub sections in order, each with its videos from the content
 * service. The first section is a titled grid of [MOSAIC_SIZE] videos, one row of [MOSAIC_COLUMNS]
 * columns each, each later one a carousel. Taps become the screens to open ([navigation]): a video opens the
 * video feed on its section's videos, a title the section's own page.
 */
class WatchScreenViewModel(application: Application, private val trackingContext: TrackingContext) :
    AndroidViewModel(application) {

    private val mutableUiState = MutableStateFlow(VideoSectionUIModel())
    val uiState: StateFlow<VideoSectionUIModel> = mutableUiState

    private val screens = Channel<Intent>(Channel.UNLIMITED)

    /** The next screen to open; a video's screen is marked with [EXTRA_VIDEO]. */
    val navigation: Flow<Intent> = screens.receiveAsFlow()

    private val videosByRoute = HashMap<String, List<VideoItem>>()
    private val storiesByRoute = HashMap<String, List<VideoStory>>()
    private val prefix = application.getString(R.string.analytics_dttv_page_name_prefix)

    init {
        viewModelScope.launch {
            val config = ConfigManager.getInstance(application).get(AppConfig::class.java) as? AppConfig
            val items = ArrayList<DisplayItem>()
            config?.hubCarouselSections.orEmpty().forEachIndexed { index, section ->
                val route = section.slug ?: return@forEachIndexed
                val stories = load(route)
                storiesByRoute[route] = stories
                val videos = videoItems(stories)
                videosByRoute[route] = videos
                if (videos.isEmpty()) return@forEachIndexed
                val title = section.title.orEmpty()
                if (index == 0) {
                    items.add(TVHubSectionTitleUiModel(title, route))
                    videos.take(MOSAIC_SIZE).chunked(MOSAIC_COLUMNS).forEach { row ->
                        items.add(TVHubMosaicUiModel(row, MOSAIC_COLUMNS, route))
                    }
                } else {
                    items.add(TVHubCarouselUiModel(videos, title, route))
                }
            }
            mutableUiState.value = VideoSectionUIModel(isLoading = false, videoItemList = items)
        }
    }

    /** The section's video stories that have a video. */
    private suspend fun load(route: String): List<VideoStory> =
        when (val result = ArticleApi.fetch(getApplication(), route).first()) {
            is Result.Success -> result.data?.results.orEmpty().filterIsInstance<VideoStory>().filter { it.primaryVideo != null }
            is Result.Error -> emptyList()
        }

    /** Opens the video feed on the section's videos, at this one, with their links and comments. */
    fun openVideo(item: VideoItem, route: String) {
        val videos = storiesByRoute[route].orEmpty().map { it.toVideoItem(route) }
        val index = videos.indexOfFirst { it.videoId == item.id }.coerceAtLeast(0)
        val metadata = Uri.encode(GsonProvider.gson.toJson(VideoArguments(index, videos, false)))
        screens.trySend(Intent(getApplication(), VideosListActivity::class.java)
            .putExtra("videoListMetadata", metadata).putExtra(EXTRA_VIDEO, true))
    }

    /** Opens the section's own page with its videos. */
    fun openSection(route: String, title: String) {
        val args = VideoHubSubIndexArgs(videosByRoute[route].orEmpty(), title, route)
        screens.trySend(VideoSubIndexActivity.Companion.createIntent(Uri.encode(Gson().toJson(args)), getApplication()))
    }

    fun trackMosaicVideoClick(item: VideoItem, route: String) =
        AnalyticsTracker.trackEvent(trackingContext, prefix, "index", route, "mosaic", "", item.headline.orEmpty())

    fun trackCarouselItemClick(index: Int, title: String) =
        AnalyticsTracker.trackEvent(trackingContext, prefix, "index", title, "carousel", index.toString(), title)

    fun trackCarouselEvent(title: String) =
        AnalyticsTracker.trackEvent(trackingContext, prefix, "index", title, "carousel", "", "see all")

    companion object {
        const val EXTRA_VIDEO = "watch_video"
        const val MOSAIC_SIZE = 4
        const val MOSAIC_COLUMNS = 2

        /** Milliseconds as m:ss; null for none. */
        fun formatDuration(millis: Long): String? {
            if (millis <= 0) return null
            val seconds = millis / 1000
            return "%d:%02d".format(seconds / 60, seconds % 60)
        }
    }
}
