/*
 * Plays one vertical video in a view holder, showing a play/pause button and a progress bar that
 * follow the player's events. loadMedia stores the params, hands their details to the helper,
 * builds a PlayerMedia and publishes it in a StateFlow. resumePlay collects that flow and hands
 * the media to the helper only while the holder is visible and its player is idle, so loadMedia
 * and resumePlay may be called in either order. The init block wires the event and click
 * listeners, starts a stall detector and requests audio focus, and cleanup or cancelLoadMediaJob
 * stop the pending load and the detector.
 */
package com.sylavel.videos.ui.viewholders

import tracking.EventTracker
import playback.PipVideoPlayer as PipPlayback
import analytics.RotationAware
import tracking.VideoCaptionsSource
import interfaces.VideoLoadListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.dialog.CustomToast
import com.sylavel.videos.ui.dialog.VideoLoadFailureDialog
import com.sylavel.videos.util.AudioFocusManager
import com.sylavel.videos.util.BrightcoveUtils
import com.sylavel.videos.util.FromScreen
import com.sylavel.videos.util.StallDetector
import com.sylavel.videos.util.isVerticalOriginalSource
import com.sylavel.videos.util.setVisibleOrGone
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import media.BrightcoveVideoParams
import media.PlayerMedia
import app.videos.player.VideoConfig2
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import player.VideoPlayerHelper
import preferences.VideoAnalyticsConfig

class VerticalViewHolder(
    view: View,
    defaultBrightcoveConfig: VideoConfig2,
    brightcove: VideoPlayerConfig,
    val coroutineScope: CoroutineScope,
    videoPreferenceManager: VideoAnalyticsConfig,
    val videoEventTracker: EventTracker,
    val onCloseClick: () -> Unit,
    val onSettingClicked: (Any?, Any?) -> Unit,
    val onCtaLinkClick: (Context, String, Boolean) -> Unit,
    val isDTTVVideo: Boolean,
    val fromScreen: FromScreen,
    val videoCommentsHelper: VideoCaptionsSource,
    val onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
    val onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)?,
    val onUserLikedVideoIds: ((Any?, Any?) -> Unit)?,
    val onFetchCommentsCount: ((String, String, (Int) -> Unit) -> Unit)?,
    val onCommentsButtonClicked: ((String?, Int, CommentsMetaData) -> Unit)? = null
) : VideoViewHolder(view), PipPlayback, VideoLoadListener, RotationAware {
    /**
     * Tap target over the video, used to flash the pause icon while playing.
     */
    private val aspectRatioFrameLayout: AspectRatioFrameLayout = view.findViewById(R.id.aspect_ration_framelayout)
    internal val buttonPlay: ImageButton = view.findViewById(R.id.button_play)
    internal val videoView: BaseVideoView = view.findViewById(R.id.vertical_video_view)
    private val overlayView: View = view.findViewById(R.id.overlay_view)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    /**
     * Holds the latest media built by loadMedia and stays null until the first load finishes. As a
     * StateFlow it keeps only the newest value, so a collector started later still receives it,
     * and an emission equal to the current value does not reach collectors again.
     */
    private var _videoMedia = MutableStateFlow<PlayerMedia?>(null)
    private val videoMedia: StateFlow<PlayerMedia?> = _videoMedia.asStateFlow()
    /**
     * The holder passes itself and its callbacks to the helper, which handles controls,
     * backgrounds, media setup and release for the code below.
     */
    internal val helper: VideoPlayerCallbacks = VideoPlayerHelper.create(
        brightcove, videoView, overlayView, null, null,
        videoPreferenceManager, videoEventTracker, true,
        onCloseClick, onSettingClicked, onCtaLinkClick, fromScreen,
        null, this, videoCommentsHelper, onUserLikedVideoClick, onUserUnlikeVideoClick,
        onUserLikedVideoIds, onFetchCommentsCount, onCommentsButtonClicked
    )

    /**
     * Reading this before init assigns it throws IllegalStateException. Only the ad listeners read
     * it, and they run when ad events fire, not at registration.
     */
    private var isTablet: Boolean by Delegates.notNull()
    private var networkHealthMonitor : StallDetector? = null

    private var audioFocusManager: AudioFocusManager? = null
    private var isUserScrolledAction = false
    /**
     * Set by the caller; resumePlay hands media to the helper only while this is true.
     */
    var isViewHolderVisible = false
    /**
     * The params from the last loadMedia call, reused by the retry action and passed to every
     * tracking call. The tracker receives null if nothing has been loaded yet.
     */
    var mediaParams: BrightcoveVideoParams? = null

    private var loadMediaJob: Job? = null

    private var resumePlayJob: Job? = null

    private var videoLoadFailureDialog: VideoLoadFailureDialog? = null

    init {
        BrightcoveUtils.setup(videoView)
        observeVideoEvents()
        setupVideoViewClickListener()
        isTablet = view.context.applicationContext.resources.getBoolean(R.bool.is_tablet)

        // The detector calls this lambda to show a short poor-connection toast. It starts at once
        // and is stopped by cancelLoadMediaJob.
        networkHealthMonitor = StallDetector(videoView) {
            CustomToast.show(
                view.context,
                view.context.getString(R.string.poor_internet_error),
                Toast.LENGTH_SHORT
            )
        }.also {
            it.start()
        }

        // The cast throws ClassCastException if the layout's video view is another BaseVideoView
        // subtype.
        if (audioFocusManager == null) {
            audioFocusManager = AudioFocusManager(view.context, videoView as BrightcoveExoPlayerVideoView)
            audioFocusManager?.requestAudioFocus()
        }
    }

    private fun observeVideoEvents() {
        // Restarting on completion makes the video loop, and each loop records the caption state
        // again.
        videoView.eventEmitter?.on(EventType.COMPLETED) {
            videoView.start()
            val isClosedCaptionEnabled =
                videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)
            val captionEnabled =
                if (isClosedCaptionEnabled) "closed caption enabled" else "closed caption disabled"
            videoEventTracker.trackCaptionState(mediaParams, captionEnabled)
        }
        // DID_PAUSE and PAUSE both show a fully opaque play icon. Cancelling the animation first
        // stops the tap fade from hiding the button through its end action.
        videoView.eventEmitter?.on(EventType.DID_PAUSE) {
            Logger.tag("ViewHolder").d("VideoEvent: didPause")
            buttonPlay.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.icon_play))
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.VISIBLE
        }
        videoView.eventEmitter?.on(EventType.PAUSE) {
            buttonPlay.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.icon_play))
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.VISIBLE

        }
        // Once playback has begun, the button and spinner go away and the controls timer restarts.
        videoView.eventEmitter?.on(EventType.DID_PLAY) {
            buttonPlay.visibility = View.GONE
            showOrHideProgressbar(false)
            helper.resetControlsTimer()
        }
        // The spinner is shown on a video change or when buffering starts, and hidden on a
        // buffered update or when buffering completes.
        videoView.eventEmitter?.on(EventType.WILL_CHANGE_VIDEO) {
            showOrHideProgressbar(true)
        }

        videoView.eventEmitter?.on(EventType.BUFFERED_UPDATE) {
            showOrHideProgressbar(false)
        }
        videoView.eventEmitter?.on(EventType.BUFFERING_STARTED) {
            showOrHideProgressbar(true)
        }
        videoView.eventEmitter?.on(EventType.BUFFERING_COMPLETED) {
            showOrHideProgressbar(false)
        }
        // Content playback stops and the button stays hidden while an ad runs. The icon set here
        // depends on isTablet.
        videoView.eventEmitter.on(EventType.AD_STARTED) {
            videoView.stopPlayback()
            buttonPlay.animate()?.cancel()
            buttonPlay.alpha = 1f
            buttonPlay.visibility = View.GONE
            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) R.drawable.ic_play_small else R.drawable.icon_play
                )
            )
            helper.onAdStarted()
        }
        // After the ad, content starts if idle, playback is tracked, and 200 ms later the hide and
        // start run again. That coroutine is not kept in a job, so cancelLoadMediaJob does not
        // stop it.
        videoView.eventEmitter.on(EventType.AD_COMPLETED) {
            if (!videoView.isPlaying) {
                videoView.start()
            }

            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause
                )
            )
            videoEventTracker.trackPlayback(mediaParams)
            buttonPlay.visibility = View.GONE
            showOrHideProgressbar(isVisible = false)
            coroutineScope.launch {
                delay(200)
                buttonPlay.visibility = View.GONE
                videoView.start()
            }
        }
    }

    private fun setupVideoViewClickListener() {
        // Tapping clears the scrolled flag. If the video is playing, the button shows the pause
        // icon at full alpha, fades to 0 over 3500 ms, then becomes GONE. A tap while paused
        // changes nothing visible.
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(false)
            if (videoView.isPlaying) {
                buttonPlay.animate()?.cancel()
                buttonPlay.alpha = 1f
                buttonPlay.visibility = View.VISIBLE
                if (videoView.isPlaying) {
                    buttonPlay.setImageDrawable(

                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.icon_pause
                        )
                    )
                } else {
                    buttonPlay.setImageDrawable(
                        AppCompatResources.getDrawable(
                            view.context,
                            R.drawable.icon_play
                        )
                    )
                }
                buttonPlay.animate()?.alpha(0f)?.setDuration(3500)
                    ?.withEndAction {
                        buttonPlay.visibility = View.GONE
                    }?.start()
                helper.resetControlsTimer()
            }
        }
        // Toggles playback. Pausing shows the play icon and a dark gradient, and playing clears
        // the background and hides the button.
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                buttonPlay.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.icon_play))
                videoView.pause()
                helper.onPaused()
                buttonPlay.animate()?.cancel()
                buttonPlay.alpha = 1f
                buttonPlay.visibility = View.VISIBLE
                helper.setBackground(R.drawable.gradient_black_to_transparent)
            } else {
                helper.setBackground(R.drawable.transparent_bg)
                buttonPlay.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.icon_pause))
                videoView.start()
                buttonPlay.visibility = View.GONE
            }
        }
    }

    /**
     * On the live blog screen the connecting toast appears at most once per video. For example,
     * three buffering starts produce a single toast until cleanup resets the flag.
     */
    private fun showOrHideProgressbar(isVisible: Boolean) {
        progressBar.setVisibleOrGone(isVisible)
        if (isVisible && fromScreen == FromScreen.LIVE_BLOG && !hasShownToastForThisVideo) {
            CustomToast.show(
                view.context,
                view.context.getString(R.string.text_connecting_to_live_stream),
                Toast.LENGTH_LONG
            )
            hasShownToastForThisVideo = true
        }
    }

    private var hasShownToastForThisVideo = false
    /**
     * If the job is cancelled before it emits, videoMedia keeps the previous media.
     */
    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
        networkHealthMonitor?.stop()
    }

    /**
     * The load job is cancelled before the helper is released, so the job cannot use the helper
     * afterwards. Resetting the flag lets the next video show its live-stream toast.
     */
    fun cleanup() {
        cancelLoadMediaJob()
        helper.release()
        hasShownToastForThisVideo = false
    }

    fun hideController() {
        helper.hideController()
    }

    /**
     * String fields fall back to empty strings. The two comments flags are true only when metadata
     * exists and the flag is true. Emitting the built media wakes any active resumePlay collector,
     * which sets it on the helper if the holder is visible and idle.
     */
    fun loadMedia(mediaParams: BrightcoveVideoParams) {
        this.mediaParams = mediaParams
        loadMediaJob = coroutineScope.launch {
            helper.setMediaDetails(
                mediaParams?.videoId ?: "",
                mediaParams?.accountId ?: "",
                mediaParams?.sourceUrl ?: "",
                mediaParams?.playerId ?: "",
                mediaParams?.referenceId ?: "",
                mediaParams?.sourceUrl?.isVerticalOriginalSource(view.context) ?: false,
                mediaParams?.title ?: "",
                mediaParams?.description ?: "",
                mediaParams.commentsMetaData?.isCommentAllowed == true,
                mediaParams.commentsMetaData?.isCommentShown == true,
                mediaParams?.analyticsLabel ?: ""
            )
            val playerMedia = helper.createMedia(mediaParams)

            _videoMedia.emit(value = playerMedia)
        }
    }

    /**
     * Called on load failure. It hides the loader and shows at most one retry dialog, and only on
     * a live activity.
     */
    override fun onVideoLoadFailed() {
        showOrHideProgressbar(isVisible = false) // Hide loader
        // The dialog needs an Activity. Any other context type makes this null, and the method
        // returns.
        val activity = videoView.context as? Activity

        // Ensure the activity is valid before showing the dialog
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Logger.i("Activity is not valid. Skipping dialog display.")
            return
        }

        // Prevent multiple dialogs from being displayed
        if (videoLoadFailureDialog?.isShowing == true) return
        // Retry releases the helper and reloads the stored params, doing nothing if none were
        // loaded. Close runs onCloseClick.
        videoLoadFailureDialog = VideoLoadFailureDialog(
            activity,
            { // Retry logic
                mediaParams?.let {
                    helper.release()
                    loadMedia(it)
                }
            },
            {
                onCloseClick()
            }
        )
        videoLoadFailureDialog?.show()
        // Dismissal in either way notifies the helper.
        videoLoadFailureDialog?.setOnDismissListener {
            helper.onLoadFailureDismissed()
        }
    }

    /**
     * Both picture-in-picture callbacks drive the view directly and pass a flag to setPipMode:
     * false when pausing, true when playing.
     */
    override fun pausePipVideo() {
        videoView.pause()
        helper.setPipMode(false)
    }

    override fun playPipVideo() {
        videoView.start()
        helper.setPipMode(true)
    }

    /**
     * Starts playback and lets the helper show its playing state.
     */
    override fun playVideoState() {
        videoView.start()
        helper.showPlayingState()
    }

    fun resumePlay() {
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {
            // Collecting a StateFlow never returns, so this coroutine lives until the next
            // resumePlay call or until coroutineScope is cancelled. It acts on the current value
            // at once and on every later distinct emission. Each call replaces the previous
            // collector.
            videoMedia.collect { playerMedia ->
                if (!helper.getPlayerView().isPlaying && isViewHolderVisible && playerMedia != null) {
                    helper.setMedia(playerMedia)
                    val isClosedCaptionEnabled =
                        videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)
                    val captionEnabled =
                        if (isClosedCaptionEnabled) "closed caption enabled" else "closed caption disabled"
                    videoEventTracker.trackCaptionState(mediaParams, captionEnabled)
                }
            }
        }
    }

    fun setViewHolderScrolled(isUserScrolledAction: Boolean) {
        this.isUserScrolledAction = isUserScrolledAction
    }

    fun showController() {
        helper.showController()
    }

    /**
     * Stops the view that the helper reports as its player view.
     */
    fun stopPlayback() {
        helper.getPlayerView().stopPlayback()
    }

    /**
     * On rotation the controls stay visible only through a timer reset.
     */
    override fun visibleControlsInRotate() {
        helper.resetControlsTimer()
    }
}
