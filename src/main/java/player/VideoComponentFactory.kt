package player

import android.view.View
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import preferences.VideoAnalyticsConfig
import tracking.EventTracker
import tracking.VideoCaptionsSource

/** Builds the player helper of a video inside an article. */
object VideoComponentFactory {
    /** The controls are [overlayView]; [aspectRatioFrameLayout] takes the video's shape once its size is known. */
    fun create(
        videoPlayerConfig: VideoPlayerConfig,
        videoView: BaseVideoView,
        overlayView: View,
        videoPreferenceManager: VideoAnalyticsConfig,
        videoEventTracker: EventTracker,
        aspectRatioFrameLayout: AspectRatioFrameLayout,
    ): VideoPlayerCallbacks {
        videoView.eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) { event ->
            val width = event.getIntegerProperty("width")
            val height = event.getIntegerProperty("height")
            if (width > 0 && height > 0) aspectRatioFrameLayout.setAspectRatio(width / height.toFloat())
        }
        return VideoPlayerHelper(videoPlayerConfig, videoView, overlayView, videoPreferenceManager, null, null)
    }

    /** Builds the player helper of a vertical video page; it starts videos on its own only if [autoplayAllowed]. */
    fun createPlayerHelper(
        brightcove: VideoPlayerConfig,
        videoView: BaseVideoView,
        videoPreferenceManager: VideoAnalyticsConfig,
        eventTracker: EventTracker,
        autoplayAllowed: Boolean,
        videoCommentsConfig: VideoCaptionsSource,
        onUserLikedVideoClick: (String, String, (Any?) -> Unit) -> Unit,
    ): VideoPlayerCallbacks =
        VideoPlayerHelper(brightcove, videoView, null, videoPreferenceManager, null, null, autoplayAllowed)
}
