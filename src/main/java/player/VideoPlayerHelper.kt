package player

import android.content.Context
import android.view.View
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.util.FromScreen
import interfaces.VideoLoadListener
import media.VideoMedia
import preferences.VideoAnalyticsConfig
import tracking.EventTracker
import tracking.VideoCaptionsSource

/** Builds the video feed pages' player controllers, with [videoMedia] already in the player when given. */
object VideoPlayerHelper {
    /** A landscape page's controller. */
    @Suppress("UNCHECKED_CAST")
    fun create(
        brightcove: VideoPlayerConfig,
        videoView: BaseVideoView,
        castingVideoView: BaseVideoView?,
        videoMedia: VideoMedia?,
        videoMediaDrmCallback: Any?,
        videoPreferenceManager: VideoAnalyticsConfig,
        videoEventTracker: EventTracker,
        isFullscreen: Boolean,
        customizedBrightcoveMediaController: Any?,
        onSettingClicked: Function<Unit>?,
        exoplayerSettingsLayout: View?,
        controlsContainer: View?,
        advanceSeekBar: BrightcoveSeekBar?,
        videoLoadListener: VideoLoadListener?,
        qualityLayout: View?,
        onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
        onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
        onUserLikedVideoIds: ((String, (List<String>) -> Unit) -> Unit)?,
        closeCaptionClicked: Function<Unit>?,
        onSubtitleSelected: Function<Unit>?,
    ): VideoPlayerCallbacks =
        VideoComponentFactory.controller(
            brightcove, videoView, controlsContainer, videoPreferenceManager, advanceSeekBar, videoEventTracker,
            FromScreen.DTTV,
            fullscreenListener = onSettingClicked as? (Boolean, Boolean) -> Unit,
            onLike = onUserLikedVideoClick, onUnlike = onUserUnlikeVideoClick, likesProvider = onUserLikedVideoIds,
            loadListener = videoLoadListener,
        ).also { controller -> videoMedia?.let { controller.play(it) } }

    /** A vertical page's controller: the controls are [overlayView]. */
    @Suppress("UNCHECKED_CAST")
    fun create(
        brightcove: VideoPlayerConfig,
        videoView: BaseVideoView,
        overlayView: View,
        videoMedia: VideoMedia?,
        videoMediaDrmCallback: Any?,
        videoPreferenceManager: VideoAnalyticsConfig,
        videoEventTracker: EventTracker,
        isFullscreen: Boolean,
        onCloseClick: () -> Unit,
        onSettingClicked: Function<Unit>,
        onCtaLinkClick: (Context, String, Boolean) -> Unit,
        fromScreen: FromScreen,
        customizedBrightcoveMediaController: Any?,
        videoLoadListener: VideoLoadListener,
        videoCommentsHelper: VideoCaptionsSource,
        onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
        onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
        onUserLikedVideoIds: ((String, (List<String>) -> Unit) -> Unit)?,
        onFetchCommentsCount: ((String, String, (Int) -> Unit) -> Unit)?,
        onCommentsButtonClicked: ((String, Int, CommentsMetaData) -> Unit)?,
    ): VideoPlayerCallbacks =
        VideoComponentFactory.controller(
            brightcove, videoView, overlayView, videoPreferenceManager, null, videoEventTracker, fromScreen,
            onCloseFullscreen = onCloseClick,
            fullscreenListener = onSettingClicked as? (Boolean, Boolean) -> Unit,
            onLike = onUserLikedVideoClick, onUnlike = onUserUnlikeVideoClick, likesProvider = onUserLikedVideoIds,
            commentsCountProvider = onFetchCommentsCount, ctaClickListener = onCtaLinkClick,
            commentsListener = onCommentsButtonClicked, loadListener = videoLoadListener,
            captionsSource = videoCommentsHelper,
        ).also { controller -> videoMedia?.let { controller.play(it) } }
}
