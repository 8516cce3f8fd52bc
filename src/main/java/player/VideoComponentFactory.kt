/*
 * Builds the player controllers for the video pages and acts as the factory those controllers
 * receive, since each constructor call here passes this object. controller is the common path: to
 * the caller's views and callbacks it adds the ad config read from the video view's context, a
 * VideoRepository over the given config and a new ControlBarConfig. createPlayerHelper goes
 * through it with no anchor view and no seek bar, and turns its like answer into a Boolean: true
 * counts as liked, while null or any other value counts as not liked. create builds a
 * BrightcovePlayerController instead, after hooking the view's size event to the aspect-ratio
 * frame.
 */
package player

import analytics.VideoAnalytics
import analytics.VideoTracker
import android.content.Context
import android.view.View
import app.videos.player.BrightcovePlayerController
import app.videos.player.VideoAdConfig
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import app.videos.player.VideoPlayerController
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.util.FromScreen
import interfaces.VideoLoadListener
import models.ControlBarConfig
import models.VideoAd
import models.VideoAnalyticsConfig as PlaybackAnalyticsConfig
import preferences.VideoAnalyticsConfig
import repository.VideoRepository
import tracking.EventTracker
import tracking.VideoCaptionsSource

/**
 * Builds the video pages' player controllers: the feed pages' VideoPlayerController and the
 * article videos' BrightcovePlayerController. The app runs no playback or ad measurement, so the
 * controllers get no tracker or analytics from it.
 */
object VideoComponentFactory : app.videos.player.VideoComponentFactory {
    /**
     * These overrides ignore their arguments and keep nothing, so calling them any number of times
     * attaches nothing to the video view. Both VideoPlayerController and
     * BrightcovePlayerController receive this object, so a change here reaches both.
     */
    override fun createTracker(videoView: BaseVideoView): VideoTracker? = null

    /**
     * PlaybackAnalyticsConfig is the import alias of models.VideoAnalyticsConfig, because
     * preferences.VideoAnalyticsConfig, the stored settings, shares its simple name.
     */
    override fun createAnalytics(
        videoView: BaseVideoView,
        spec: PlaybackAnalyticsConfig,
        seekBar: BrightcoveSeekBar?,
        eventTracker: EventTracker,
    ): VideoAnalytics? = null

    override fun createAdTracker(videoView: BaseVideoView): ads.VideoTracker? = null

    /**
     * The ad counterpart of createAnalytics: it takes the VideoAd in place of a playback config
     * and answers the ads package's analytics type, here null.
     */
    override fun createVideoAnalytics(
        videoView: BaseVideoView,
        ad: VideoAd,
        seekBar: BrightcoveSeekBar?,
        eventTracker: EventTracker,
    ): ads.VideoAnalytics? = null

    /** A player controller with the app's shipped settings, its videos made from [brightcove]'s cache. */
    fun controller(
        brightcove: VideoPlayerConfig,
        videoView: BaseVideoView,
        anchorView: View?,
        videoPreferenceManager: VideoAnalyticsConfig,
        seekBar: BrightcoveSeekBar?,
        eventTracker: EventTracker,
        fromScreen: FromScreen,
        onCloseFullscreen: (() -> Unit)? = null,
        fullscreenListener: ((Boolean, Boolean) -> Unit)? = null,
        onLike: ((String, String, (Boolean) -> Unit) -> Unit)? = null,
        onUnlike: ((String, String, (Boolean) -> Unit) -> Unit)? = null,
        likesProvider: ((String, (List<String>) -> Unit) -> Unit)? = null,
        commentsCountProvider: ((String, String, (Int) -> Unit) -> Unit)? = null,
        ctaClickListener: ((Context, String, Boolean) -> Unit)? = null,
        commentsListener: ((String, Int, CommentsMetaData) -> Unit)? = null,
        loadListener: VideoLoadListener? = null,
        captionsSource: VideoCaptionsSource? = null,
    ): VideoPlayerController =
        VideoPlayerController(
            VideoAdConfig.Default(videoView.context).getConfig(), this, VideoRepository(brightcove), videoView,
            anchorView, ControlBarConfig(), videoPreferenceManager, seekBar, eventTracker, onCloseFullscreen,
            fullscreenListener, onLike, onUnlike, likesProvider, commentsCountProvider, ctaClickListener,
            commentsListener, fromScreen, loadListener, captionsSource, true,
        )

    /**
     * The player of a video inside an article, the inline controller; [aspectRatioFrameLayout] takes the
     * video's shape once its size is known.
     */
    fun create(
        videoPlayerConfig: VideoPlayerConfig,
        videoView: BaseVideoView,
        overlayView: View,
        videoPreferenceManager: VideoAnalyticsConfig,
        videoEventTracker: EventTracker,
        aspectRatioFrameLayout: AspectRatioFrameLayout,
    ): VideoPlayerCallbacks {
        // The listener goes on the view's event emitter before the controller exists, so the first
        // size event is caught; each call to create adds one more listener to the same view.
        videoView.eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) { event ->
            val width = event.getIntegerProperty("width")
            val height = event.getIntegerProperty("height")
            // height is made a Float first so the division keeps its fraction: 1920 by 1080 gives
            // 1.777…, where Int division would give 1. The positive check skips a zero height,
            // which would make the ratio infinite, and skips zero or negative widths.
            if (width > 0 && height > 0) aspectRatioFrameLayout.setAspectRatio(width / height.toFloat())
        }
        // Built with the same context ad config, repository and new control bar config as
        // controller, but with the overlay as its control view and the aspect frame handed over
        // too.
        return BrightcovePlayerController(
            VideoAdConfig.Default(videoView.context).getConfig(), this, VideoRepository(videoPlayerConfig), videoView,
            overlayView, ControlBarConfig(), videoPreferenceManager, videoEventTracker, aspectRatioFrameLayout,
        )
    }

    /** The player of a vertical video page. */
    fun createPlayerHelper(
        brightcove: VideoPlayerConfig,
        videoView: BaseVideoView,
        videoPreferenceManager: VideoAnalyticsConfig,
        eventTracker: EventTracker,
        autoplayAllowed: Boolean,
        videoCommentsConfig: VideoCaptionsSource,
        onUserLikedVideoClick: (String, String, (Any?) -> Unit) -> Unit,
    ): VideoPlayerCallbacks =
        controller(
            brightcove, videoView, null, videoPreferenceManager, null, eventTracker, FromScreen.DTTV,
            onLike = { userId, capiId, callback -> onUserLikedVideoClick(userId, capiId) { callback(it == true) } },
            captionsSource = videoCommentsConfig,
        )
}
