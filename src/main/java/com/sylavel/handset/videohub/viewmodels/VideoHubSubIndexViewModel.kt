package com.sylavel.handset.videohub.viewmodels

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.videohub.navigation.VideoHubSubIndexArgs
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import subindex.SubIndexPage

/**
 * One video carousel's page of its own: its title and videos, from the "subIndexArg" argument
 * (URI-encoded JSON VideoHubSubIndexArgs). A tapped video becomes the current item; the video feed
 * then opens on the carousel's videos at that one.
 */
class VideoHubSubIndexViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val args: VideoHubSubIndexArgs? = savedStateHandle.get<String>(ARG)?.let {
        Gson().fromJson(Uri.decode(it), VideoHubSubIndexArgs::class.java)
    }
    private val videos: List<VerticalVideo> = args?.videoItems.orEmpty().map { createCurrentItem(it) }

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
