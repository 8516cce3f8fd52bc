/*
 * Binds one Brightcove video into a list item and drives its custom overlay controls, likes,
 * casting, sharing, load-failure retry and live-stream time display. A bind is expected to call
 * loadMedia first, then prepareUI; optionally resumePlay follows. loadMedia stores the params,
 * passes them to the player helper and emits the loaded media into a StateFlow that resumePlay
 * observes. prepareUI builds the list of views that fade together and registers the player event
 * listeners once. Those listeners and the click handlers then share mutable state such as
 * maxProgress, isLiveVideo, isAdsShowing and isInPiPMode. cleanup stops monitors and resets
 * per-video state so the next loadMedia restarts them.
 */
package com.sylavel.videos.ui.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import cast.CastManager
import cast.showCastDialog
import com.airbnb.lottie.LottieAnimationView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.videos.R
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.ui.dialog.CustomToast
import com.sylavel.videos.ui.dialog.VideoLoadFailureDialog
import com.sylavel.videos.util.AudioFocusManager
import com.sylavel.videos.util.BrandNameFormatter
import com.sylavel.videos.util.BrightcoveUtils
import com.sylavel.videos.util.FromScreen
import com.sylavel.videos.util.SourceCreditKt
import com.sylavel.videos.util.StallDetector
import com.sylavel.videos.util.VideoBrand
import com.sylavel.videos.util.isVerticalOriginalSource as isSupportedSource
import com.sylavel.videos.util.isValidUrl
import com.sylavel.videos.util.setVisible
import extensions.setMuteIcon
import tracking.EventTracker
import interfaces.PipCallbacks
import tracking.VideoCaptionsSource
import interfaces.VideoComponentFactory
import interfaces.VideoLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import media.BrightcoveVideoParams
import media.VideoMedia
import app.videos.player.VideoConfig2
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import player.VideoPlayerHelper
import preferences.VideoAnalyticsConfig
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * Holds one player view per item and reacts to player events through string-keyed eventEmitter
 * listeners. The three optional like callbacks each take a user id and answer through a callback;
 * passing null turns the matching action into a no-op.
 */
class NormalViewHolder(
    private val avpConfig: AvpConfigData? = null,
    view: View,
    val defaultBrightcoveConfig: VideoConfig2,
    brightcove: VideoPlayerConfig,
    val coroutineScope: CoroutineScope,
    val videoPreferenceManager: VideoAnalyticsConfig,
    val videoEventTracker: EventTracker,
    val onCloseClick: () -> Unit,
    val onSettingClicked: (String, Boolean) -> Unit,
    val onCtaLinkClick: (Context, String, Boolean) -> Unit,
    val fromScreen: FromScreen,
    private val videoCommentsHelper: VideoCaptionsSource?,
    private val onUserLikedVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)? = null,
    private val onUserUnlikeVideoClick: ((String, String, (Boolean) -> Unit) -> Unit)? = null,
    private val onUserLikedVideoIds: ((String, (List<String>) -> Unit) -> Unit)? = null

) : VideoViewHolder(view), PipCallbacks, VideoLoadListener, VideoComponentFactory {

    /**
     * Tapping this frame rather than the video view itself is what reveals the controls while a
     * video plays.
     */
    private val aspectRatioFrameLayout: View = view.findViewById(R.id.aspect_ration_framelayout)

    /**
     * Stays null until the load job started by loadMedia finishes; resumePlay collects the
     * read-only view below.
     */
    private val _videoMedia = MutableStateFlow<VideoMedia?>(null)
    private val videoMedia: StateFlow<VideoMedia?> = _videoMedia.asStateFlow()

    private val btnClose: ImageButton = view.findViewById(R.id.close_fullscreen)
    private val videoTitle: TextView = view.findViewById(R.id.title_heading)
    val videoView: BaseVideoView = view.findViewById(R.id.horizontal_video_view)
    private val buttonPlay: ImageButton = view.findViewById(R.id.button_play)

    private val seekBar: BrightcoveSeekBar = view.findViewById(R.id.seek_bar)
    private val btnShare: ImageButton = view.findViewById(R.id.share)
    private val btnCast: ImageButton = view.findViewById(R.id.cast)
    private val likeLayout: ConstraintLayout = view.findViewById(R.id.like_layout)
    private val lottieFileView: LottieAnimationView = view.findViewById(R.id.lottieAnimationView)
    private val btnLikes: ImageButton = view.findViewById(R.id.likes_button)

    private val btnSettings: ImageButton = view.findViewById(R.id.btnSettings)
    private var buttonMute: ImageButton = view.findViewById(R.id.mute)
    private val btnPip: ImageButton = view.findViewById(R.id.btnPip)
    private val videoLogo: ImageView? = view.findViewById(R.id.video_logo)
    private val descriptionCollapsed: TextView? = view.findViewById(R.id.description_collapsed)
    private val descriptionExpanded: TextView? = view.findViewById(R.id.description_expanded)
    private val descriptionContainer: LinearLayout? = view.findViewById(R.id.desc_layout_main)
    private val descriptionExpandLayout: LinearLayout? = view.findViewById(R.id.desc_expanded_layout)
    private val descriptionCollapsedLayout: LinearLayout? = view.findViewById(R.id.desc_collapsed_layout)
    private val descriptionSeeMore: TextView? = view.findViewById(R.id.desc_see_more)
    private val descriptionSeeLess: TextView? = view.findViewById(R.id.desc_see_less)
    private val controllerContainer: ConstraintLayout = view.findViewById(R.id.controller_container)
    private val brandName: TextView? = view.findViewById(R.id.brand_name)
    private val tvTimeDisplay: TextView = view.findViewById(R.id.time_display)
    private val btnExitFullScreen: ImageButton = view.findViewById(R.id.btn_exit_fullscreen)
    private val headingLayout: LinearLayout = view.findViewById(R.id.layout_heading)
    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)

    private val btnSelriTia: ImageButton = view.findViewById(R.id.btnSelriTia)

    /**
     * Delegates.notNull throws if read before assignment, so it is set first in init, before any
     * drawable choice reads it.
     */
    private var isTablet by Delegates.notNull<Boolean>()

    private val ctaLayout: LinearLayout = view.findViewById(R.id.link_layout)
    private val ctaName: TextView = view.findViewById(R.id.ctaName)

    /**
     * Built once per holder and shared by every video bound later; this holder is passed as its
     * videoLoadListener, whose callback is onVideoLoadFailed.
     */
    private val helper: VideoPlayerCallbacks = VideoPlayerHelper.create(
        brightcove = brightcove,
        videoView = videoView,
        castingVideoView = videoView,
        videoMedia = null,
        videoMediaDrmCallback = null,
        videoPreferenceManager = videoPreferenceManager,
        videoEventTracker = videoEventTracker,
        isFullscreen = false,
        customizedBrightcoveMediaController = null,
        onSettingClicked = onSettingClicked,
        exoplayerSettingsLayout = null,
        controlsContainer = null,
        advanceSeekBar = seekBar,
        videoLoadListener = this,
        qualityLayout = null,
        onUserLikedVideoClick = onUserLikedVideoClick,
        onUserUnlikeVideoClick = onUserUnlikeVideoClick,
        onUserLikedVideoIds = onUserLikedVideoIds,
        closeCaptionClicked = null,
        onSubtitleSelected = null
    )

    /**
     * Views that fade out together after the controls are shown. It stays empty until prepareUI
     * fills it, so show and fade calls before then change nothing.
     */
    private var toFadeMediaController: List<View> = emptyList()

    /**
     * Id of the bound video used for likes; loadMedia sets it to an empty string when the params
     * have none.
     */
    private var capiId: String? = null
    private var isLikeEnable = false
    private var mediaControllerAnimator: AnimatorSet? = null
    private var loadMediaJob: Job? = null
    private var networkHealthMonitor: StallDetector? = null
    private var isMediaDeviceAvailable = false
    private var castContext: CastContext? = null
    private var castManager: CastManager? = null
    private var castSessionStarted = false

    /**
     * Seek bar maximum in milliseconds; 0 means not yet known, and both the duration and progress
     * listeners only fill it while it is 0.
     */
    private var maxProgress = 0
    /**
     * True while the finger is on the seek bar, so progress events stop moving the thumb under the
     * user.
     */
    private var userIsSeeking = false
    private var isLiveVideo = false
    private var isUserScrolledAction = false
    private var isViewHolderVisible = false
    /**
     * Set between adStarted and adCompleted so pause events do not switch the play button during
     * an ad.
     */
    private var isAdsShowing = false
    private var isInPiPMode = false
    private var updateSeekBarJob: Job? = null
    private var resumePlayJob: Job? = null
    private var videoEventsObserved = false
    /**
     * Set by cleanup; loadMedia checks it to restart the stall detector and cast discovery only
     * once after a cleanup.
     */
    private var monitorsStopped = false
    private var audioFocusManager: AudioFocusManager? = null

    /**
     * Limits the live-stream connecting toast to one per video; cleanup clears it.
     */
    private var hasShownToastForThisVideo = false
    private var isLogoAvailable = false
    private var isBrandNameAvailable = false

    private var videoLoadFailureDialog: VideoLoadFailureDialog? = null

    private var mediaParams: BrightcoveVideoParams? = null

    init {
        isTablet = view.context.applicationContext.resources.getBoolean(R.bool.is_tablet)
        // Applies the stored mute preference each time a video is set: muted gives volume 0,
        // otherwise 1.
        videoView.eventEmitter.on("didSetVideo") {
            val volume = if (videoPreferenceManager.isMuted()) 0f else 1f
            videoView.eventEmitter.emit("setVolume", mapOf("volume" to volume))
        }

        BrightcoveUtils.setup(videoView)

        setupVideoViewClickListener()
        // Runs for as long as coroutineScope lives, keeping the mute icon in step with the
        // preference flow.
        coroutineScope.launch {
            collectMuteButtonState()
        }
        setupMuteButton()
        // The stall detector is given a callback that hides the spinner; it is started here and
        // restarted from loadMedia after cleanup.
        networkHealthMonitor = StallDetector(videoView, {
            showOrHideProgressbar(false)
        }).also {
            it.start()
        }

        if (audioFocusManager == null) {
            // The cast requires videoView to be a BrightcoveExoPlayerVideoView; a different view
            // type throws a ClassCastException here.
            audioFocusManager = AudioFocusManager(
                view.context,
                videoView as BrightcoveExoPlayerVideoView
            )
            audioFocusManager?.requestAudioFocus()
        }

        castContext = BrightcoveUtils.getCastContext(view.context)
        // Discovery reports device availability, which enables or dims the cast button.
        castManager = CastManager(castContext) { deviceAvailable ->
            isMediaDeviceAvailable = deviceAvailable
            updateCastButtonState(isMediaDeviceAvailable)
        }
        castManager?.startDiscovery()
        setUpMediaRouteButton(btnCast)
    }

    /**
     * Suspends for as long as the flow keeps emitting; each value redraws the mute icon.
     */
    private suspend fun collectMuteButtonState() {
        videoPreferenceManager.mutedFlow().collect { isMuted ->
            buttonMute.setMuteIcon(isMuted, videoView.context)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun formatTime(millisMax: Long, isShowHours: Boolean): String {

        val seconds = millisMax / 1000
        val displaySeconds = seconds % 60
        val displayMinutes = seconds / 60
        var duration = if (isShowHours) {
            val hms = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisMax) -
                        TimeUnit.DAYS.toHours(
                            TimeUnit.MILLISECONDS.toDays(millisMax)
                        ),
                TimeUnit.MILLISECONDS.toMinutes(millisMax) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisMax)
                        ),
                TimeUnit.MILLISECONDS.toSeconds(millisMax) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisMax)
                        )
            )
            hms
        } else {
            val strOutput =
                String.format("%d:%02d", displayMinutes, displaySeconds)
            strOutput
        }
        return duration
    }

    /**
     * prepareUI calls this on every bind; the flag keeps each listener registered only once per
     * holder, so the handlers read current field values rather than those of the first bind.
     */
    private fun observeVideoEvents() {
        if (videoEventsObserved) return
        videoEventsObserved = true
        // On completion the bar is reset and playback restarts, so a finished video loops; the
        // second completed listener below records the completion.
        videoView.eventEmitter?.on("completed") {
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
            videoView.start()
        }

        // Play refreshes the PiP flag from the activity, hides the spinner, shows the pause icon
        // and schedules the controls to fade.
        videoView.eventEmitter?.on("didPlay") {
            isInPiPMode = (view.context as? Activity)?.isInPictureInPictureMode ?: false
            showOrHideProgressbar(false)
            setForcePlayState()
            animateMediaController(toFadeMediaController)
            videoEventTracker.trackPlay(mediaParams)
            videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)
        }

        // Both pause and didPause switch to the play icon, so either event alone updates the
        // button; ads suppress it.
        videoView.eventEmitter?.on("pause") {
            isInPiPMode = (view.context as? Activity)?.isInPictureInPictureMode ?: false
            if (isAdsShowing.not()) {
                setPlayPauseState(false)
            }
        }

        videoView.eventEmitter?.on("didPause") {
            isInPiPMode = (view.context as? Activity)?.isInPictureInPictureMode ?: false
            videoEventTracker.trackPause(mediaParams)
            if (isAdsShowing.not()) {
                setPlayPauseState(false)
            }
        }

        videoView.eventEmitter?.on("willChangeVideo") {
            showOrHideProgressbar(true)
        }

        videoView.eventEmitter?.on("bufferedUpdate") {
            showOrHideProgressbar(false)
        }

        videoView.eventEmitter?.on("bufferingStarted") {
            showOrHideProgressbar(true)
        }

        videoView.eventEmitter?.on("bufferingCompleted") {
            showOrHideProgressbar(false)
        }

        // Casting hides the overlay entirely; it returns with the fade cycle when the session
        // ends.
        videoView.eventEmitter?.on("castSessionStarted") {
            visibleMediaController(false, toFadeMediaController)
            castSessionStarted = true
            videoEventTracker.trackCastStarted(mediaParams)
        }

        videoView.eventEmitter?.on("castSessionEnded") {
            animateMediaController(toFadeMediaController)
            castSessionStarted = false
            videoEventTracker.trackCastEnded(mediaParams)
        }

        videoView.eventEmitter.on("completed") {
            videoEventTracker.trackComplete(mediaParams)
        }


        // Only for scrubbable live streams, and only while maxProgress is unset. If
        // liveWindowDuration is 60000 the bar gets max 60000 with the thumb at the end, the live
        // edge. A missing or non-Int property leaves 0, so a later event can try again.
        videoView.eventEmitter.on("videoDurationChanged") { event: Event ->
            if (isScrubbingEnabled() && isLiveVideo && maxProgress == 0) {
                maxProgress = event.properties["liveWindowDuration"] as? Int ?: 0
                seekBar.max = maxProgress
                seekBar.progress = maxProgress
            }
        }

        // Positions of 1 ms or less are ignored. While the user drags, the time display is driven
        // by onProgressChanged instead.
        videoView.eventEmitter.on("progress") {
            val playerPosition = videoView.currentPositionLong
            if (playerPosition > 1L) {
                videoEventTracker.trackProgress(mediaParams, playerPosition)
                if (!userIsSeeking) {
                    if (isLiveVideo) {
                        startUpdatingTimeForLiveVideo(videoView.currentPosition)
                    } else {
                        // The first progress event of a standard video sets the bar maximum from
                        // the duration; cleanup resets maxProgress so each new video does this
                        // again.
                        if (maxProgress == 0) {
                            maxProgress = videoView.duration
                            seekBar.max = maxProgress
                        }
                        startUpdatingTimeForStandardVideo(videoView.currentPosition)
                    }
                }
            }
        }

        // During an ad, content playback is stopped, the bar turns yellow and the controls are
        // hidden; prepareUI sets the tint back to white.
        videoView.eventEmitter.on("adStarted") {
            isAdsShowing = true
            videoView.stopPlayback()
            seekBar.progressTintList = ColorStateList.valueOf(Color.YELLOW)
            setForcePlayState()
            visibleMediaController(false, toFadeMediaController)
        }

        videoView.eventEmitter.on("adCompleted") {
            isAdsShowing = false
            if (!videoView.isPlaying) videoView.start()
            videoEventTracker.trackPlay(mediaParams)
            coroutineScope.launch {
            }

        }
    }


    /**
     * Records whether the latest change came from user scrolling; tapping the video clears it.
     */
    fun setViewHolderScrolled(isScrolled: Boolean) {
        isUserScrolledAction = isScrolled
    }

    fun setViewHolderVisible(isVisible: Boolean) {
        isViewHolderVisible = isVisible
    }

    /**
     * Shows the failure dialog only for a live, non-finishing activity and never stacks a second
     * one. Retry resets the helper and reloads the last params, and nothing happens if none were
     * stored. Close calls onCloseClick. The close button is hidden while the dialog is up and
     * restored on dismiss.
     */
    override fun onVideoLoadFailed() {
        showOrHideProgressbar(false)
        val activity = videoView.context as? Activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (videoLoadFailureDialog?.isShowing == true) return

            videoLoadFailureDialog = VideoLoadFailureDialog(
                activity,
                {
                    mediaParams?.let { videoData ->
                        btnClose.setVisible(true)
                        helper.reset()
                        loadMedia(videoData)
                    }
                },
                {
                    onCloseClick()
                }
            )
            btnClose.setVisible(false)
            videoLoadFailureDialog?.show()

            videoLoadFailureDialog?.setOnDismissListener { di ->
                onVideoLoadFailedDialogDismiss(di)
            }
            return
        }
        Timber.i("Activity is not valid. Skipping dialog display.")
    }

    /**
     * Only restores the close button; the dialog interface is not used.
     */
    private fun onVideoLoadFailedDialogDismiss(di: DialogInterface) {
        btnClose.setVisible(true)
    }

    /**
     * Treats the brand name text as a host and opens it in a browser only when the prefixed string
     * passes isValidUrl.
     */
    private fun prepareUILinkClick() {
        val urlToOpen = "https://" + brandName?.text.toString()
        if (urlToOpen.isValidUrl()) {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlToOpen))
            view.context.startActivity(intent)
        }
    }

    /**
     * Shows the pause icon and clears the gradient without touching visibility, unlike
     * setPlayPauseState(true).
     */
    private fun setForcePlayState() {
        buttonPlay.setImageDrawable(
            AppCompatResources.getDrawable(
                view.context,
                if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause
            )
        )
        controllerContainer.background =
            ContextCompat.getDrawable(
                controllerContainer.context, R.drawable.transparent_bg
            )
    }

    /**
     * An expanded description keeps the controls on screen over a gradient; collapsing it restarts
     * the timed fade.
     */
    private fun setPauseWithDescriptionState(state: Boolean) {
        if (state) {
            controllerContainer.background =
                ContextCompat.getDrawable(controllerContainer.context, R.drawable.gradient_controller_bg)
            visibleMediaController(true, toFadeMediaController)
        } else {
            controllerContainer.background = ContextCompat.getDrawable(
                controllerContainer.context,
                R.drawable.transparent_bg
            )
            animateMediaController(toFadeMediaController)
        }
    }

    /**
     * In PiP nothing changes. true shows the pause icon and starts the fade; false shows the play
     * icon with a gradient and keeps the controls visible.
     */
    private fun setPlayPauseState(state: Boolean) {
        if (isInPiPMode) return
        if (state) {
            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) R.drawable.ic_pause_24dp else R.drawable.icon_pause
                )
            )
            controllerContainer.background =
                ContextCompat.getDrawable(
                    controllerContainer.context, R.drawable.transparent_bg
                )
            animateMediaController(toFadeMediaController)
        } else {
            buttonPlay.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    if (isTablet) R.drawable.ic_play_small else R.drawable.icon_play
                )
            )
            controllerContainer.background =
                ContextCompat.getDrawable(
                    controllerContainer.context, R.drawable.gradient_controller_bg
                )
            visibleMediaController(true, toFadeMediaController)
        }
    }

    /**
     * Sets the initial enabled look from the last known availability; taps open the cast chooser
     * for the shared cast context.
     */
    private fun setUpMediaRouteButton(button: View) {
        updateCastButtonState(isMediaDeviceAvailable)
        button.setOnClickListener {
            showCastDialog(
                button.context,
                castContext
            )
        }
    }

    /**
     * Both like views are shown only when likes are enabled and the user is logged in. The initial
     * state is fetched as the user's liked ids and drawn without animation. The button tag stores
     * the current liked state, so a click on a liked video sends unlike. The appearance changes
     * only when the callback reports success. An empty string stands in for a missing user id or
     * capiId.
     */
    private fun setupLikeUnlikeButton() {
        lottieFileView.visibility =
            if (defaultBrightcoveConfig.isLikesEnabled() && videoCommentsHelper?.isLoggedIn() == true) View.VISIBLE else View.GONE
        btnLikes.visibility =
            if (defaultBrightcoveConfig.isLikesEnabled() && videoCommentsHelper?.isLoggedIn() == true) View.VISIBLE else View.GONE
        onUserLikedVideoIds?.invoke(videoCommentsHelper?.userId() ?: "") { videoIds ->
            val isLiked = videoIds.contains(capiId)
            updateButtonAppearance(isLiked, true)
        }

        btnLikes.setOnClickListener { likeButton ->
            likeButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            val owner = videoCommentsHelper?.userId() ?: ""
            val isUnlikeClick = btnLikes.tag as? Boolean ?: false
            if (isUnlikeClick) {
                onUserUnlikeVideoClick?.invoke(owner, capiId ?: "") { success ->
                    if (success) updateButtonAppearance(false)
                }
            } else {
                onUserLikedVideoClick?.invoke(owner, capiId ?: "") { success ->
                    if (success) updateButtonAppearance(true)
                }
            }
        }
    }


    /**
     * Toggles mute through the helper and reads the state back to choose the icon and the tracked
     * event.
     */
    private fun setupMuteButton() {
        buttonMute.setOnClickListener { muteBtn ->
            helper.setMuted(!helper.isMuted())
            buttonMute.setMuteIcon(helper.isMuted(), videoView.context)
            if (helper.isMuted()) {
                videoEventTracker.trackMute(mediaParams)
            } else {
                videoEventTracker.trackUnmute(mediaParams)
            }
        }
    }

    /**
     * A disabled cast button is drawn at alpha 128 of 255, about half opacity.
     */
    private fun updateCastButtonState(isEnabled: Boolean) {
        if (isEnabled) {
            btnCast.isEnabled = true
            btnCast.imageAlpha = 255
        } else {
            btnCast.isEnabled = false
            btnCast.imageAlpha = 128
        }
    }

    /**
     * Playback is started or paused before the helper is told the new PiP playing state.
     */
    override fun playPipVideo() {
        videoView.start()
        helper.setPipPlaying(true)
    }

    override fun pausePipVideo() {
        videoView.pause()
        helper.setPipPlaying(false)
    }

    override fun visibleControlsInRotate() {

    }

    override fun playVideoState() {
        videoView.start()
        helper.onPlayVideo()
    }

    /**
     * Wires every overlay control once per holder; handlers read mediaParams when clicked, so they
     * follow whichever video is currently bound.
     */
    private fun setupVideoViewClickListener() {
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(false)
            if (videoView.isPlaying)
                animateMediaController(toFadeMediaController)
        }

        btnClose.setOnClickListener { onCloseClick() }
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                setPlayPauseState(false)
            } else {
                videoView.start()
                setPlayPauseState(true)
                videoEventTracker.trackPlay(mediaParams)
            }
        }
        // The share text is the title, a blank line, then the share URL; the chooser is started
        // only if some activity can handle the plain-text intent.
        btnShare.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mediaParams?.title())
            shareIntent.putExtra(Intent.EXTRA_TEXT, "${mediaParams?.title()}\n\n${mediaParams?.shareUrl()}")
            shareIntent.type = "text/plain"
            videoEventTracker.trackShare(mediaParams)
            val shareChooser = Intent.createChooser(shareIntent, "Share via")

            if (shareIntent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(shareChooser)
            }
        }
        btnSettings.setOnClickListener { helper.showSettings(true) }
        btnPip.setOnClickListener {
            videoEventTracker.trackPip(mediaParams)
            helper.enterPip()
        }

        descriptionSeeMore?.setOnClickListener {
            descriptionExpandLayout?.visibility = View.VISIBLE
            descriptionCollapsedLayout?.visibility = View.GONE
            setPauseWithDescriptionState(true)
            videoEventTracker.trackDescriptionExpanded(mediaParams)
        }
        descriptionSeeLess?.setOnClickListener {
            descriptionExpandLayout?.visibility = View.GONE
            descriptionCollapsedLayout?.visibility = View.VISIBLE
            setPauseWithDescriptionState(false)
            videoEventTracker.trackDescriptionCollapsed(mediaParams)
        }

        // Audio focus is given up before the close callback runs.
        btnExitFullScreen.setOnClickListener {
            audioFocusManager?.abandonAudioFocus()
            onCloseClick()
        }

        // onProgressChanged reacts only while userIsSeeking, so programmatic thumb updates do not
        // rewrite the time text.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (userIsSeeking) {
                    if (isScrubbingEnabled() && isLiveVideo) {
                        startUpdatingTimeForLiveVideo(seekBar?.progress ?: 0)
                    } else {
                        startUpdatingTimeForStandardVideo(seekBar?.progress ?: 0)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                userIsSeeking = true
                // In full-controls mode the whole overlay stays visible while the user drags.
                if (isAllMediaControllerVisibility()) {
                    visibleMediaController(true, toFadeMediaController)
                }
                videoEventTracker.trackSeek(mediaParams)
            }

            // For a scrubbable live stream, releasing at or past maxProgress jumps to the live
            // edge; any other position seeks there. For other videos the seek happens only once a
            // positive duration is known.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                userIsSeeking = false
                animateMediaController(toFadeMediaController)
                if (isScrubbingEnabled() && isLiveVideo) {
                    val isLiveEdge = (seekBar?.progress ?: 0) >= maxProgress
                    if (isLiveEdge) {
                        videoView.seekToLive() // Go to real edge
                    } else {
                        videoView.seekTo(seekBar?.progress ?: 0)
                    }
                } else {
                    if (videoView.duration > 0) {
                        videoView.seekTo(seekBar?.progress ?: 0)
                    }
                }
            }
        })
    }

    /**
     * The live-stream toast appears the first time the spinner shows for a live video and is not
     * repeated until cleanup clears the flag.
     */
    private fun showOrHideProgressbar(isVisible: Boolean) {
        progressBar.setVisible(isVisible)
        if (isVisible && isLiveVideo && !hasShownToastForThisVideo) {
            CustomToast.show(
                view.context,
                view.context.getString(R.string.text_connecting_to_live_stream),
                Toast.LENGTH_LONG
            )
            hasShownToastForThisVideo = true
        }
    }


    /**
     * Shows time behind the live edge as a negative value. With maxProgress 60000 and position
     * 45000 the text is -0:15, with a trailing space. At or past the edge, or with no time left,
     * the text is cleared. The hour form starts at 3,600,000 ms.
     */
    private fun startUpdatingTimeForLiveVideo(currentPos: Int) {

        if (seekBar.progress < maxProgress) {
            val millisMax = maxProgress.minus(currentPos)
            val isShowHours = millisMax >= 3600000
            val currentPosFormatted = formatTime(millisMax.toLong(), isShowHours)
            if (millisMax > 0) {
                tvTimeDisplay.text = "-" + currentPosFormatted + " "
            } else {
                tvTimeDisplay.text = ""
            }
        } else {
            tvTimeDisplay.text = ""
        }
    }

    /**
     * Works only with the ExoPlayer display component. It moves the thumb and sets buffered
     * progress as a share of max: max 120000 at 50 percent gives 60000. The text is position over
     * duration, for example 1:05 / 2:00, and is written only once maxProgress is known.
     */
    private fun startUpdatingTimeForStandardVideo(currentPos: Int) {
        val videoDisplay = videoView.videoDisplay
        if (videoDisplay is ExoPlayerVideoDisplayComponent) {
            val bufferPctg = videoDisplay.exoPlayer?.bufferedPercentage ?: 0
            seekBar.progress = currentPos
            seekBar.secondaryProgress = seekBar.max * bufferPctg / 100

            if (maxProgress > 0) {
                val isCurPosShowHours = currentPos >= 3600000
                val isMaxProgressShowHours = maxProgress >= 3600000
                val durationFormatted = formatTime(
                    currentPos.toLong(),
                    isCurPosShowHours
                ) + " / " + formatTime(
                    maxProgress.toLong(),
                    isMaxProgressShowHours
                )
                tvTimeDisplay.text = durationFormatted
            }
        }
    }

    private fun stopUpdatingSeekBar() {
        updateSeekBarJob?.cancel()
    }


    /**
     * With rollback set and liked, the selected icon is shown at once. Liked alone plays the
     * animation over the hidden button, which returns with the selected icon when the animation
     * ends. Not liked shows the plain icon. The tag always records the new liked state.
     */
    private fun updateButtonAppearance(isLiked: Boolean, isButtonRolledBack: Boolean = false) {
        if (isLiked && isButtonRolledBack) {
            lottieFileView.visibility = View.GONE
            btnLikes.tag = true
            btnLikes.setImageResource(R.drawable.ic_video_like_selected)

        } else if (isLiked) {
            btnLikes.tag = true // Switch to Unlike
            btnLikes.visibility = View.GONE
            lottieFileView.visibility = View.VISIBLE
            lottieFileView.progress = 0f
            lottieFileView.playAnimation()

            // The listener removes itself on end, so each like click adds exactly one end handler.
            lottieFileView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lottieFileView.removeAnimatorListener(this)
                    lottieFileView.progress = 0.97f
                    lottieFileView.visibility = View.GONE
                    btnLikes.visibility = View.VISIBLE
                    btnLikes.setImageResource(R.drawable.ic_video_like_selected)
                }
            })

        } else {
            btnLikes.tag = false // Switch to Like
            btnLikes.setImageResource(R.drawable.ic_video_likes)
            lottieFileView.visibility = View.GONE

        }
    }

    /**
     * Shows the views fully opaque at once, then after 2500 ms fades them out over 300 ms and sets
     * them GONE. Cancelling the previous set runs its end listener, which hides its views, so
     * visibility is restored only after that cancel. In PiP nothing happens.
     */
    fun animateMediaController(toControlView: List<View>) {
        if (isInPiPMode) return
        mediaControllerAnimator?.cancel()
        toControlView.forEach {
            it.animate()?.cancel()
            it.alpha = 1f
            it.visibility = View.VISIBLE
        }
        val animators = ArrayList<Animator>(toControlView.size)
        toControlView.forEach {
            val fadeOut = ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f)
            fadeOut.duration = 300
            animators.add(fadeOut)
        }
        AnimatorSet().apply {
            playTogether(animators)
            startDelay = 2500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    toControlView.forEach { it.visibility = View.GONE }
                }
            })
            start()
        }.also { mediaControllerAnimator = it }
    }

    /**
     * Both flags are off when avpConfig is null.
     */
    fun isAllMediaControllerVisibility() = avpConfig?.allMediaControllerVisibility == true
    fun isScrubbingEnabled() = avpConfig?.scrubbingForLiveVideoEnabled == true

    /**
     * Showing cancels any pending fade. Hiding sets the views GONE with alpha reset to 1, so a
     * later show is never left transparent.
     */
    fun visibleMediaController(isVisible: Boolean, toControlView: List<View>) {
        if (isVisible) {
            mediaControllerAnimator?.cancel()
            toControlView.forEach {
                it.animate()?.cancel()
                it.alpha = 1f
                it.visibility = View.VISIBLE
            }
        } else {
            mediaControllerAnimator?.cancel()
            toControlView.forEach {
                it.alpha = 1f
                it.visibility = View.GONE
            }
        }
    }

    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    /**
     * Deactivates the helper if active, stops discovery, jobs and the stall detector, then resets
     * the helper and the per-video fields. Setting monitorsStopped lets the next loadMedia restart
     * the monitors.
     */
    fun cleanup() {
        if (helper.isActive()) {
            helper.deactivate()
        }
        castManager?.stopDiscovery()
        stopUpdatingSeekBar()
        cancelLoadMediaJob()
        networkHealthMonitor?.stop()
        helper.reset()
        hasShownToastForThisVideo = false
        maxProgress = 0
        monitorsStopped = true
    }

    /**
     * Stores the params read by prepareUI and every handler, so it must run before prepareUI. Null
     * text fields become empty strings. The load job's result is emitted to _videoMedia.
     */
    fun loadMedia(mediaParams: BrightcoveVideoParams) {
        this.mediaParams = mediaParams
        capiId = mediaParams.capiId() ?: ""
        setupLikeUnlikeButton()
        if (monitorsStopped) {
            networkHealthMonitor?.start()
            castManager?.startDiscovery()
            monitorsStopped = false
        }
        // The new job replaces loadMediaJob, so cancelLoadMediaJob affects only the latest load.
        loadMediaJob = coroutineScope.launch {
            helper.setVideoDetails(
                mediaParams.title() ?: "",
                mediaParams.description() ?: "",
                mediaParams.source() ?: "",
                mediaParams.creditedSource() ?: "",
                mediaParams.shareUrl() ?: "",
                mediaParams.source()?.isSupportedSource(view.context) == true,
                mediaParams.ctaName() ?: "",
                mediaParams.ctaUrl() ?: "",
                capiId = mediaParams.capiId() ?: ""
            )
            val video = helper.loadVideo(mediaParams)
            _videoMedia.emit(video)
        }
    }

    fun prepareUI() {
        // Views hidden by a previous bind are shown again so the visibility filter below sees them.
        visibleMediaController(true, toFadeMediaController)
        // When all controls are managed, a missing brand logo falls back to the app's own logo, so a
        // logo is always available in that mode.
        val source = if (isAllMediaControllerVisibility()) run {
            // Falls back to the default brand's logo, passing its credited source for both
            // arguments.
            VideoBrand.getLogo(view.context, mediaParams?.creditedSource() ?: "", mediaParams?.source() ?: "") ?: run {
                val ownBrand = VideoBrand.DEFAULT
                VideoBrand.getLogo(view.context, ownBrand.creditedSource, ownBrand.creditedSource)
            }
        } else {
            VideoBrand.getLogo(view.context, mediaParams?.creditedSource() ?: "", mediaParams?.source() ?: "")
        }

        // Outside full-controls mode a logo counts as available only when the credited source is
        // non-empty.
        isLogoAvailable = if(isAllMediaControllerVisibility()) true else {
            (mediaParams?.creditedSource()?.takeIf { it.isNotEmpty() }) != null
        }

        videoLogo?.let {
            if (isLogoAvailable) {
                it.setImageDrawable(source)
                // The outline clips the logo to an oval matching the view's current size.
                it.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setOval(0, 0, view.width, view.height)
                    }
                }
                it.clipToOutline = true
            } else it.visibility = View.GONE
        }

        // The brand name is shown only when a credit resolves from the credited source and share
        // URL; its text then opens as a link.
        isBrandNameAvailable = !SourceCreditKt.resolveCredit(mediaParams?.creditedSource() ?: "", mediaParams?.shareUrl() ?: "").isNullOrEmpty()
        brandName?.let {
            if (isBrandNameAvailable) {
                it.text = BrandNameFormatter.format(mediaParams?.creditedSource() ?: "")
                it.setOnClickListener {
                    prepareUILinkClick()
                }
            }else {
                it.visibility = View.GONE
            }

        }

        // A null login state counts as logged out and hides the like layout.
        isLikeEnable = defaultBrightcoveConfig.isLikesEnabled() && videoCommentsHelper?.isLoggedIn() ?: false
        if (isLikeEnable.not()) likeLayout.visibility = View.GONE
        seekBar.progressTintList = ColorStateList.valueOf(Color.WHITE)
        seekBar.thumbTintList = ColorStateList.valueOf(Color.WHITE)

        // A missing or non-positive duration marks the video as live; for example duration 0 is
        // live.
        isLiveVideo = (mediaParams?.duration() ?: 0L) <= 0

        if (isLiveVideo) {
            if (isScrubbingEnabled()) {
                seekBar.thumb = ContextCompat.getDrawable(view.context, R.drawable.scrub_dot)
                seekBar.isEnabled = true
            } else {
                seekBar.thumb = null
                seekBar.isEnabled = false
            }
        } else {
            seekBar.thumb = ContextCompat.getDrawable(view.context, R.drawable.scrub_dot)
            seekBar.isEnabled = true
            // Non-live videos hide btnSelriTia, and the visibility filter below then leaves it out
            // of the fade list.
            btnSelriTia.visibility = View.GONE
        }

        videoTitle.text = HtmlCompat.fromHtml((mediaParams?.title() ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        descriptionCollapsed?.text = HtmlCompat.fromHtml((mediaParams?.description() ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        descriptionExpanded?.text = HtmlCompat.fromHtml((mediaParams?.description() ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        if (mediaParams?.description().isNullOrEmpty().not()) {
            // Posting waits for layout so lineCount is known; a description of one line or less
            // hides the see-more link.
            descriptionCollapsed?.post {
                descriptionCollapsed?.layout?.let { layout ->
                    if (layout.lineCount <= 1) {
                        descriptionSeeMore?.visibility = View.GONE
                    } else {
                        descriptionSeeMore?.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            descriptionSeeMore?.visibility = View.GONE
        }

        btnExitFullScreen.setVisible(false)

        // The CTA is shown only when both the URL and the name are non-empty; the shown event is
        // tracked on each prepareUI.
        ctaLayout.setVisible(false)
        if (mediaParams?.ctaUrl().isNullOrEmpty().not()) {
            if (mediaParams?.ctaName().isNullOrEmpty().not()) {
                ctaName.text = HtmlCompat.fromHtml((mediaParams?.ctaName() ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                videoEventTracker.trackCtaShown(mediaParams)
                ctaLayout.setVisible(true)
                ctaLayout.setOnClickListener {
                    onCtaLinkClick.invoke(
                        view.context,
                        mediaParams?.ctaUrl() ?: "",
                        videoView.isPlaying
                    )
                    videoEventTracker.trackCtaClick(mediaParams)
                }
            }
        }

        // Full-controls mode fades the whole overlay; otherwise only the branding, description,
        // title and play button fade.
        val views = if (isAllMediaControllerVisibility()) {
            listOf(
                if(isLogoAvailable) videoLogo else null,
                if(isBrandNameAvailable) brandName else null,
                descriptionContainer,
                videoTitle,
                if(isLikeEnable) likeLayout else null,
                btnCast,
                btnShare,
                btnPip,
                btnSettings,
                buttonMute,
                btnClose,
                if (isLiveVideo) btnSelriTia else null,
                tvTimeDisplay,
                seekBar,
                buttonPlay
            )
        } else {
            listOf(
                if(isLogoAvailable) videoLogo else null,
                if(isBrandNameAvailable) brandName else null,
                descriptionContainer,
                videoTitle,
                buttonPlay
            )
        }

        // Only views still VISIBLE or INVISIBLE join the fade list, so views hidden above as GONE
        // stay hidden.
        toFadeMediaController = views.filterNotNull().filter {
            it.visibility == View.VISIBLE || it.visibility == View.INVISIBLE
        }
        // Listeners are registered once. The live-window duration listener reads isLiveVideo when
        // each event arrives.
        observeVideoEvents()
        // The overlay starts hidden; the first play event shows it and starts the timed fade.
        visibleMediaController(false, toFadeMediaController)
    }

    /**
     * A StateFlow delivers its current value first, so the play button is shown at once and again
     * on each new media. The job runs until the next call cancels it or the scope ends.
     */
    fun resumePlay() {
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch { videoMedia.collect {
            if (isAllMediaControllerVisibility().not()) {
                visibleMediaController(true, listOf(buttonPlay))
            }
        } }
    }

    fun stopPlayback() {
        helper.playerView().stopPlayback()
    }

    /**
     * Setting isInPiPMode to true here makes the following fade call do nothing.
     */
    fun showController(isPipMode:Boolean) {
        isInPiPMode = isPipMode
        setForcePlayState()
        animateMediaController(toFadeMediaController)
    }

    /**
     * Records the PiP state and hides the fading controls immediately.
     */
    fun hideController(isPipMode:Boolean) {
        isInPiPMode = isPipMode
        visibleMediaController(false, toFadeMediaController)
    }
}
