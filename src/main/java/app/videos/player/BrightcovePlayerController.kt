/*
 * Wraps a Brightcove video view so that single videos and playlists can be loaded, played, muted
 * and captioned, and drives a custom control bar with a title, a collapsible description and a
 * mute button. loadMedia stores the request, fetches or reuses media and passes it to loadVideo or
 * loadPlaylist. Those create the control bar once, clear the view, bind controls and the analytics
 * account, add the content and seek to its saved position. Mute, captions and the current media
 * are shared state, updated both by emitter events and by preference flows collected on a
 * main-thread scope that release cancels. setVideoInfo has to run before the control bar is
 * created, because binding the bar dereferences the stored sources.
 */
package app.videos.player

import android.app.PictureInPictureParams
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.util.VideoBrand as LogoProvider
import com.sylavel.videos.util.FontLoader as TypefaceLoader
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tracking.EventTracker
import media.BrightcoveVideoParams
import models.ControlBarConfig
import models.VideoAd
import models.VideoItem2
import models.VideoMedia
import models.VideoPlaylist
import models.VideoRequest
import ads.VideoAnalytics
import ads.VideoTracker
import repository.VideoRepository
import preferences.VideoAnalyticsConfig
import preferences.captionsEnabledFlow
import preferences.isMutedPreferred
import preferences.saveMuted

/**
 * Most steps are open or protected hooks, so a subclass can change loading, control binding,
 * captions or reset while this class keeps the shared player state.
 */
open class BrightcovePlayerController(
    protected val config: VideoAdConfig,
    protected val factory: VideoComponentFactory,
    private val mediaRepository: VideoRepository,


    override val videoView: BaseVideoView,
    private val parentView: View?,
    private val controlBarConfig: ControlBarConfig,
    protected val videoPreferenceManager: VideoAnalyticsConfig,
    private val eventTracker: EventTracker,
    private val aspectRatioFrameLayout: AspectRatioFrameLayout
) : VideoPlayerCallbacks {

    /**
     * Created once by setupControlBar. It is lateinit, so reading it before the first load throws.
     */
    protected lateinit var mediaController: BrightcoveMediaController

    private val autoStart = true
    private var muteButton: ImageButton? = null
    private var expandedDescLayout: LinearLayout? = null
    private var collapsedDescLayout: LinearLayout? = null
    private var descLayout: LinearLayout? = null
    private var controllerContainer: ConstraintLayout? = null
    /**
     * Assigned only in bindControlBarViews; the notNull delegate throws if it is read before the
     * control bar has been bound.
     */
    private var isTablet by Delegates.notNull<Boolean>()
    /**
     * Starts muted, but DID_SET_VIDEO and the muted preference flow overwrite it through setMuted.
     */
    private var muted = true
    private var captionsEnabled = false



    private val context: Context get() = videoView.context
    private val stillView: ImageView get() = videoView.stillView
    protected val eventEmitter: EventEmitter get() = videoView.eventEmitter

    companion object {
        const val hiddenVisibility: Int = 8
    }

    private var adController: VideoAnalytics? = null
    /**
     * Built on first access and only when ads are enabled in config; otherwise it stays null and
     * reportEvent does nothing.
     */
    override val adManager: VideoTracker? by lazy(LazyThreadSafetyMode.NONE) {
        if (config.adsEnabled) factory.createAdTracker(videoView) else null
    }


    /**
     * Sets descLayout to hiddenVisibility when the fade ends, so the layout finishes hidden rather
     * than just transparent.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            descLayout?.visibility = hiddenVisibility
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * A single shared 3500 ms fade from opaque to transparent; showControls and
     * applyExpandedLayout reset it to stop a fade in progress.
     */
    private val fadeOutAnimation: Animation = AlphaAnimation(1.0f, 0.0f).apply {
        duration = 3500
        setAnimationListener(animationListener)
    }

    private var wasPlaying = false
    private var title: String? = null
    private var articleId: String? = null
    private var description: String? = null
    private var originalSource: String? = null
    private var creditedSource: String? = null
    private var shareLink: String? = null
    private var relatedLinkEnabled = false
    private var videoParams: BrightcoveVideoParams? = null
    private var currentMedia: VideoMedia? = null

    /**
     * Loaded from the view's assets the first time it is read.
     */
    private val typeface: Typeface by lazy(LazyThreadSafetyMode.NONE) { TypefaceLoader.load(videoView.context.assets) }

    /**
     * SupervisorJob keeps one failing collector from cancelling the other, and Dispatchers.Main
     * lets collectors touch views directly.
     */
    private val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + Dispatchers.Main)

    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build()

    init {
        // onReset is empty here and serves as a hook that subclasses can override.
        eventEmitter.on(EventType.DID_SET_SOURCE) {
            onReset()
        }

        // Each new video reapplies the saved mute preference and, unless the still is already
        // invisible, hides it, emitting the remove and did-remove events around the change.
        eventEmitter.on(EventType.DID_SET_VIDEO) {
            setMuted(videoPreferenceManager.isMutedPreferred())
            if (stillView.visibility != View.INVISIBLE) {
                eventEmitter.emit(EventType.REMOVE_VIDEO_STILL)
                stillView.visibility = View.INVISIBLE
                eventEmitter.emit(EventType.DID_REMOVE_VIDEO_STILL)
            }
        }


        // Records whether playback was running at the moment fullscreen changes, in either
        // direction.
        eventEmitter.on(EventType.ENTER_FULL_SCREEN) {
            wasPlaying = videoView.isPlaying
        }

        eventEmitter.on(EventType.EXIT_FULL_SCREEN) {
            wasPlaying = videoView.isPlaying
        }

        // The playhead property is cast to Long, so a missing or differently typed value throws;
        // the seek is skipped when the view is already at that position.
        eventEmitter.on("resumeFromCastSession") { event ->
            val playheadPosition = event.properties["playheadPositionLong"] as Long

            if (videoView.currentPositionLong != playheadPosition) {
                videoView.seekTo(playheadPosition)
            }
        }

        // Captions are reapplied from preferences every time playback starts.
        eventEmitter.on(EventType.DID_PLAY) {
            updateCaptions(videoPreferenceManager.isCaptionsEnabled())
        }

        // Handled only for the first event. The language list is only logged, and captions are
        // then switched on with a fixed locale whatever the list holds.
        eventEmitter.once("captionsLanguages") { event ->
            val languages = event.getProperty("languages", List::class.java)
            val videoId = videoParams?.id
            Log.d("Helper", "languages: $languages, videoId: $videoId")
            videoView.setClosedCaptioningEnabled(true)
            videoView.setSubtitleLocale("en-AU")
        }

        eventEmitter.on("seekbarDraggingStop") {
            // videoParams is null until loadMedia has run, so tracking may receive null.
            eventTracker.trackSeekbarDraggingStop(videoParams)
        }


        // coroutines
        scope.launch {
            // Runs until release cancels the scope; each emitted value goes through setMuted and
            // so also sets the volume.
            videoPreferenceManager.mutedFlow().collect {
                setMuted(it)
            }
        }

        scope.launch {
            videoPreferenceManager.captionsEnabledFlow().collect {
                updateCaptions(it)
            }
        }

    }

    // Reuses the current media when it matches the request, otherwise fetches it; failures yield null.
    private suspend fun fetchMedia(request: VideoRequest): VideoMedia? {
        // getCurrentMedia returns a copy holding the live playhead, so reusing it keeps the
        // position; for example, id "a" at 12000 ms resumes at 12000.
        val current = getCurrentMedia()?.takeIf { it.id == request.id }
        if (current != null) {
            return current
        }
        // runCatching turns any thrown Throwable from the repository into null, so the caller
        // cannot tell "not found" apart from a failure.
        return runCatching { mediaRepository.getMedia(request) }.getOrNull()
    }

    private fun reportEvent(category: String?, action: String?) {
        adManager?.trackEvent(category, action)
    }

    private fun setupControlBar() {
        // The guard makes this idempotent, because loadMedia, loadVideo and loadPlaylist all call
        // it.
        if (::mediaController.isInitialized.not()) {
            mediaController = BrightcoveMediaController(videoView, controlBarConfig.mediaControllerOptions())
            // The bar's views exist only after this event, so all binding is deferred to it.
            mediaController.addListener("controlBarCreated") {
                val controlBar = this.mediaController.brightcoveControlBar
                bindControlBar(controlBar)
            }
            // Show and hide use a 400 ms timeout; hiding is disabled and showing is enabled on the
            // controller.
            mediaController.setShowHideTimeout(400)
            mediaController.setHideControllerEnable(false)
            mediaController.setShowControllerEnable(true)
        }
    }

    private fun bindMuteButton(bar: BrightcoveControlBar) {
        // The button is optional. Without it, no click handler is set and updateMuteIcon skips the
        // icon but still sets the volume.
        val muteBtn: ImageButton? = bar.findViewById(R.id.mute)
        if (muteBtn != null) {
            muteButton = muteBtn
            // Toggles, then saves the new state and tracks it; for example, muted true becomes
            // false after a click, false is saved and trackUnmute fires.
            muteBtn.setOnClickListener {
                setMuted(!isMuted())
                videoPreferenceManager.saveMuted(isMuted())
                if (isMuted()) {
                    eventTracker.trackMute(videoParams)
                } else {
                    eventTracker.trackUnmute(videoParams)
                }
            }
        }
    }

    private fun bindControlBarViews(bar: BrightcoveControlBar) {

        // The !! operators need setVideoInfo to have run first; otherwise binding throws a
        // NullPointerException when the bar is created.
        val logo = LogoProvider.getLogo(context, creditedSource!!, originalSource!!)
        isTablet = context.applicationContext.resources.getBoolean(R.bool.is_tablet)

        val container: ConstraintLayout? = bar.findViewById(R.id.controller_container)
        if (container != null) {
            controllerContainer = container
        }

        val companyLogo: ImageView? = bar.findViewById(R.id.video_logo)
        // The logo view is set to hiddenVisibility but still gets the drawable below, so a later
        // visibility change would show the current logo.
        companyLogo?.visibility = hiddenVisibility

        val companyLogoDrawable: ImageView? = bar.findViewById(R.id.video_logo)
        companyLogoDrawable?.setImageDrawable(logo)


        val videoTitle: TextView? = bar.findViewById(R.id.title)
        // Title and descriptions are rendered as legacy-mode HTML; a null value becomes empty
        // text.
        videoTitle?.text = HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        val videoDescCollapsed: TextView? = bar.findViewById(R.id.description_collapsed)
        videoDescCollapsed?.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)


        val videoDescExpanded: TextView? = bar.findViewById(R.id.description_expanded)
        videoDescExpanded?.text = HtmlCompat.fromHtml(description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)



        val videoTitleHeadingTextView: TextView? = bar.findViewById(R.id.title_heading)
        videoTitleHeadingTextView?.text = HtmlCompat.fromHtml(title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        val descLayout1: LinearLayout? = bar.findViewById(R.id.desc_layout)
        // Each layout reference is replaced only when the view is found, so a bar without it keeps
        // the earlier reference.
        if (descLayout1 != null) {
            descLayout = descLayout1
        }


        val expandDescLayout: LinearLayout? = bar.findViewById(R.id.desc_expanded_layout)
        if (expandDescLayout != null) {
            expandedDescLayout = expandDescLayout
        }

        val collapsedDescLayout: LinearLayout? = bar.findViewById(R.id.desc_collapsed_layout)
        if (collapsedDescLayout != null) {
            this.collapsedDescLayout = collapsedDescLayout
        }

        val textView = bar.findViewById<TextView>(R.id.desc_see_more)
        // "See more" swaps to the expanded layout, tracks it, then applies the gradient background
        // and cancels any fade.
        textView?.setOnClickListener {
            expandedDescLayout?.visibility = View.VISIBLE
            this.collapsedDescLayout?.let {
                it.visibility = hiddenVisibility
            }

            eventTracker.trackSeeMore(videoParams)
            applyExpandedLayout()
        }

        val textView2 = bar.findViewById<TextView>(R.id.desc_see_less)
        if (textView2 != null) {
            // "See less" swaps back and clears the background; the description fades out only
            // while the video is playing, so a paused video keeps it visible.
            textView2.setOnClickListener {
                expandedDescLayout?.let {
                    it.visibility = hiddenVisibility
                }

                this.collapsedDescLayout?.let {
                    it.visibility = View.VISIBLE
                }

                eventTracker.trackSeeLess(videoParams)
                clearControllerBackground()
                if (videoView.isPlaying) {
                    fadeOutControls()
                }

            }
        }

    }

    /**
     * Builds a snapshot instead of returning the stored media: position and index are clamped to
     * at least 0 and the live ad is attached, for example position -1 becomes 0. Returns null
     * until something has been loaded.
     */
    open fun getCurrentMedia(): VideoMedia? {
        val media = this.currentMedia
        return if (media != null) {
            val currentPosition = videoView.currentPositionLong
            val position = if (currentPosition > 0) currentPosition else 0L
            val index = videoView.currentIndex
            val newIndex = if (index > 0) index else 0
            val ad = this.adController?.currentAd
            when (media) {
                is VideoItem2 -> media.copy(position = position, ad = ad)
                is VideoPlaylist -> media.copy(position = position, ad = ad, index = newIndex)
            }
        } else {
            null
        }
    }

    protected open fun bindControlBar(controlBar: BrightcoveControlBar) {
        // The mute button is bound before the other views, so a throw in bindControlBarViews still
        // leaves mute wired.
        bindMuteButton(controlBar)
        bindControlBarViews(controlBar)
    }

    protected open fun onReset() {

    }

    override fun buildPipParams(inPictureInPicture: Boolean): PictureInPictureParams {
        // Nothing is set on the builder, so the system's default picture-in-picture parameters
        // apply.
        val pipParamsBuilder = PictureInPictureParams.Builder()

        return pipParamsBuilder.build()
    }

    protected open fun applyCaptionsEnabled(value: Boolean) {
        // Passes the flag straight to the view's closed captioning.
        if (value) {
            videoView.setClosedCaptioningEnabled(true)
        } else {
            videoView.setClosedCaptioningEnabled(false)
        }
    }


    override fun setMuted(value: Boolean) {
        // Stores the state, then updateMuteIcon updates the icon and emits the matching volume.
        muted = value
        updateMuteIcon(value)
    }

    protected open fun updateMuteIcon(value: Boolean) {
        val btn = muteButton
        if (btn != null) {
            if (value) {
                btn.setImageDrawable(ContextCompat.getDrawable(videoView.context, R.drawable.ic_volume_mute))
            } else {
                btn.setImageDrawable(ContextCompat.getDrawable(videoView.context, R.drawable.ic_volume_unmute))
            }
        }
        // Muted maps to volume 0 and unmuted to volume 1. The SET_VOLUME event is emitted even
        // when there is no button.
        val volumeValue = if (value) 0.0f else 1.0f
        eventEmitter.emit(EventType.SET_VOLUME, mapOf<String, Any?>("volume" to volumeValue))
    }

    protected open fun loadPlaylist(brightcovePlaylist: VideoPlaylist, autoPlay: Boolean) {
        val videos = brightcovePlaylist.playlist.videos
        // An empty playlist returns before any state changes, so the previous media keeps playing.
        if (videos.isEmpty()) {
            return
        }
        setupControlBar()
        currentMedia = brightcovePlaylist
        videoView.clear()
        // getOrNull binds the controls with null when the saved index is out of range instead of
        // throwing.
        bindCustomControls(brightcovePlaylist.playlist.videos.getOrNull(brightcovePlaylist.index))
        setAnalyticsAccount(brightcovePlaylist.publisherId)
        videoView.addAll(videos)
        val index = brightcovePlaylist.index
        // Index 0 is already the default. An out-of-range index, for example 5 with 3 videos,
        // leaves playback on the first video.
        if (index > 0 && index < videos.size) {
            videoView.setCurrentIndex(index)
        }
        videoView.seekTo(brightcovePlaylist.position)
    }

    protected open fun loadVideo(brightcoveVideo: VideoItem2, autoPlay: Boolean) {
        setupControlBar()
        currentMedia = brightcoveVideo
        val currentVideo = videoView.currentVideo
        // A full reload happens only for a different id; the same id just seeks, keeping the
        // current ads and controls.
        if (currentVideo?.id != brightcoveVideo.id) {
            videoView.clear()

            // The captions check is only logged.
            val hasCaption = videoView.closedCaptioningController.checkIfCaptionsExist(brightcoveVideo.video)
            Log.d("Helper", "hasCaption:$hasCaption, videoId: ${videoParams?.id}")

            setupAds(brightcoveVideo.ad)
            bindCustomControls(brightcoveVideo.video)

            setAnalyticsAccount(brightcoveVideo.publisherId)
            videoView.add(brightcoveVideo.video)
        }
        videoView.seekTo(brightcoveVideo.position)

    }

    /**
     * Media with the current id is simply resumed. Any other media goes through a full load and
     * then starts.
     */
    override fun playMedia(media: VideoMedia) {
        val current = getCurrentMedia()
        // The id is compared with the live snapshot. A match resumes and tracks play; anything
        // else gets a full load and then starts.
        if (current?.id == media.id) {
            eventTracker.trackPlay(videoParams)
            Log.d("Helper", "play: videoId: ${media.id}")
            videoView.start()
        } else if (media is VideoItem2) {
            Log.d("Helper", "play -> onVideoLoaded: ${media.id}")
            loadVideo(media, true)
            videoView.start()
        } else if (media is VideoPlaylist) {
            loadPlaylist(media, true)
            videoView.start()
        }
    }

    open fun updateCaptions(value: Boolean) {
        captionsEnabled = value
        applyCaptionsEnabled(value)
    }

    override suspend fun loadMedia(request: VideoRequest): VideoMedia? {
        // Analytics are reported before the cast, so a request that is not BrightcoveVideoParams
        // is reported and then throws ClassCastException.
        reportEvent(request.analyticsCategory, request.analyticsAction)
        videoParams = request as BrightcoveVideoParams
        setupControlBar()
        val fetchedMedia = fetchMedia(request)
        // When nothing is fetched, null is returned and the current playback is left alone.
        if (fetchedMedia != null) {
            if (fetchedMedia is VideoItem2) {
                loadVideo(fetchedMedia, request.autoStart)
            } else if (fetchedMedia is VideoPlaylist) {
                loadPlaylist(fetchedMedia, request.autoStart)
            }
        }

        return fetchedMedia
    }

    protected open fun bindCustomControls(video: Video?) {

        // The binder runs only if the controller and its bar exist and config supplies a binder.
        videoView.brightcoveMediaController?.brightcoveControlBar?.let {
            controlBarConfig.customControlsBinder?.invoke(it, video)
        }

    }

    override fun stopPlayback() {
        TODO("Not yet implemented")
    }

    override fun reset() {
        // Clearing currentMedia makes the next playMedia do a full load even when the id is the
        // same.
        currentMedia = null
        videoView.clear()
        eventEmitter.emit(EventType.REMOVE_VIDEO_STILL)
    }

    // Releasing also ends the preference collectors, which would otherwise keep the view for good.
    override fun release() {
        // Cancelling the scope also stops both preference collectors, so release should be the
        // last call.
        reset()
        scope.cancel()
    }

    override fun showControls() {
        // Stops any fade in progress and shows the description at once.
        fadeOutAnimation.reset()
        descLayout?.clearAnimation()
        descLayout?.visibility = View.VISIBLE
    }

    open fun applyExpandedLayout() {
        controllerContainer?.apply {
            // Gives the expanded description a gradient background and keeps it visible by
            // cancelling the fade.
            background = ContextCompat.getDrawable(this.context, R.drawable.gradient_controller_bg_pause_desc)
        }
        fadeOutAnimation.reset()
        descLayout?.clearAnimation()
        descLayout?.visibility = View.VISIBLE
    }

    override fun isMuted(): Boolean {
        return muted
    }

    open fun clearControllerBackground() {
        controllerContainer?.apply {
            // Sets the controller background to transparent; called when the description
            // collapses.
            setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent))
        }
    }



    protected open fun setupAds(ad: VideoAd?) {
        // The ad controller is created once, on the first non-null ad; after that every call,
        // including one with null, updates it.
        if (adController == null && ad != null) {
            adController = factory.createVideoAnalytics(videoView, ad, null, eventTracker)
        }
        adController?.updateAd(ad)
    }

    override fun setVideoInfo(
        title: String,
        description: String,
        originalSource: String,
        creditedSource: String,
        shareLink: String,
        relatedLinkEnabled: Boolean,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        isCtaEnabled: Boolean,
        isCtaVisible: Boolean,
        articleId: String,
    ) {
        // Only the listed fields are stored; they are read later when the control bar is bound.
        this.title = title
        this.description = description
        this.originalSource = originalSource
        this.creditedSource = creditedSource
        this.shareLink = shareLink
        this.relatedLinkEnabled = relatedLinkEnabled
        this.articleId = articleId
    }

    protected open fun setAnalyticsAccount(publisherId: String) {
        // The account is resolved per publisher, and only when the view has an analytics object.
        videoView.analytics?.apply {
            val analyticsData = config.analyticsAccountFor(publisherId)
            setAccount(analyticsData.account)
        }
    }


    override fun fadeOutControls() {
        // The listener sets descLayout to hiddenVisibility when the fade ends; showControls can
        // interrupt it.
        descLayout?.startAnimation(fadeOutAnimation)
    }

}
