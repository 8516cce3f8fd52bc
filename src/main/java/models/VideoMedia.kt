package models

import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video

/**
 * What a player is given to play: one video or a playlist, with where to start and the
 * measurement to run while it plays. [aspectRatio] is the picture's width over its height.
 */
sealed class VideoMedia {
    abstract val id: String
    abstract val publisherId: String
    abstract val aspectRatio: Float
}

data class VideoItem2(
    override val id: String,
    val video: Video,
    override val publisherId: String,
    val playhead: Long = 0L,
    val analyticsConfig: VideoAnalyticsConfig? = null,
    override val aspectRatio: Float = 16 / 9f,
    val position: Long = playhead,
    val ad: VideoAd? = null,
) : VideoMedia()

data class VideoPlaylist(
    override val id: String,
    val playlist: Playlist,
    override val publisherId: String,
    val index: Int = 0,
    val playhead: Long = 0L,
    val analyticsConfig: VideoAnalyticsConfig? = null,
    override val aspectRatio: Float = 16 / 9f,
    val position: Long = playhead,
    val ad: VideoAd? = null,
) : VideoMedia()

/** The ad played before a video: the pre-roll ad of its parameters. */
typealias VideoAd = media.PreRollAds

/** What a player is asked to load: the video, whether it starts on its own, and how it is tracked. */
interface VideoParams {
    val videoId: String?
    val autoPlay: Boolean
    val trackingId: String
    val trackingName: String
}

/** The same request as the inline players read it: the video, whether it starts, and its analytics event. */
interface VideoRequest : VideoParams {
    val id: String
    val autoStart: Boolean
    val analyticsCategory: String?
    val analyticsAction: String?
}

/** The measurement settings of one video's playback. */
data class VideoAnalyticsConfig(val publisherId: String)

/**
 * The player's control bar: its own layout, when [layoutId] is not 0, and what to adjust on the
 * bar for each video.
 */
class ControlBarConfig(
    private val layoutId: Int = 0,
    private val customizer: ((com.brightcove.player.mediacontroller.BrightcoveControlBar, Video?) -> Unit)? = null,
) {
    fun hasCustomLayout(): Boolean = layoutId != 0

    fun layoutId(): Int = layoutId

    fun customizer() = customizer

    val customControlsBinder get() = customizer

    /** The control bar's layout: its own, or the players' plain one. */
    fun mediaControllerOptions(): Int = if (hasCustomLayout()) layoutId else com.sylavel.videos.R.layout.dummy_controler
}
