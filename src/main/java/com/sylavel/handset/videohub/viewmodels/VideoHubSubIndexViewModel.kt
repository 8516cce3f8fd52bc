package com.sylavel.handset.videohub.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.ArticleApi
import com.google.gson.Gson
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.videohub.navigation.VideoHubSubIndexArgs
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import result.Result
import subindex.SubIndexPage
import video.toVideoItem

/**
 * One video carousel's page of its own: its title and videos, from the "subIndexArg" argument
 * (URI-encoded JSON VideoHubSubIndexArgs). A tapped video becomes the current item; the video feed
 * then opens on the carousel's videos at that one, each with its story's details: the stories of the
 * carousel's route, or, for the shorts (no route), of the config's shorts route.
 */
class VideoHubSubIndexViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    private val args: VideoHubSubIndexArgs? = savedStateHandle.get<String>(ARG)?.let {
        Gson().fromJson(Uri.decode(it), VideoHubSubIndexArgs::class.java)
    }
    private var videos: List<VerticalVideo> = args?.videoItems.orEmpty().map { createCurrentItem(it) }

    init {
        val route = args?.routeOfCarousel.takeUnless { it.isNullOrEmpty() }
            ?: (ConfigManager.getInstance(application).get(AppConfig::class.java) as? AppConfig)?.healthShortsConfig?.slug
        if (route != null) viewModelScope.launch {
            val stories = (ArticleApi.fetch(application, route).first() as? Result.Success)?.data?.results.orEmpty()
                .filterIsInstance<NewsStory>().associateBy { it.primaryVideo?.originId }
            videos = videos.map { video -> stories[video.videoId]?.toVideoItem(route) ?: video }
        }
    }

    val pageState: StateFlow<Any> = MutableStateFlow(
        SubIndexPage(
            slug = args?.routeOfCarousel?.trim('/').takeUnless { it.isNullOrEmpty() }
                ?: args?.titleOfCarousel.orEmpty().lowercase().replace(' ', '-'),
            title = args?.titleOfCarousel.orEmpty(),
            videoItems = args?.videoItems.orEmpty(),
        )
    )

    private var currentItem: VerticalVideo? = null

    /**
     * What the video feed is opened with (its "videoListMetadata"): the carousel's videos, starting
     * at the current item; null when the carousel has no videos.
     */
    val routeOfCarousel: String?
        get() {
            if (videos.isEmpty()) return null
            val index = videos.indexOfFirst { it.videoId == currentItem?.videoId }.coerceAtLeast(0)
            return Uri.encode(GsonProvider.gson.toJson(VideoArguments(index, videos, false)))
        }

    fun createCurrentItem(item: VideoItem): VerticalVideo = VerticalVideo(
        videoId = item.id.orEmpty(),
        videoTitle = item.headline,
        duration = item.duration,
        imageUrl = item.imageUrl,
    )

    fun setCurrentItem(item: VerticalVideo) {
        currentItem = item
    }

    companion object {
        const val ARG = "subIndexArg"
    }
}
