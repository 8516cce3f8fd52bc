/*
 * Drives a Brightcove video view: it loads single videos or playlists, builds and wires a custom
 * control bar, and reports player and user actions to the event tracker. When `emitEvents` is
 * true, `init` subscribes handlers to the view's event emitter and starts cast discovery, and two
 * preference flows feed autoplay and caption state on a main-thread scope. `load` fetches the
 * media and creates the media controller once, and the controller's `controlBarCreated` event runs
 * `customizeControlBar`. That step reads text fields filled by `setVideoInfo`, so `setVideoInfo`
 * must come first. Like, comment, share, CTA and picture-in-picture actions are passed to the
 * optional callbacks given to the constructor.
 */
package app.videos.player

import analytics.VideoAnalytics
import analytics.VideoTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.util.Log
import android.util.Rational
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import cast.CastManager as CastSessionHelper
import cast.showCastDialog
import com.airbnb.lottie.LottieAnimationView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveControlBar
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.g2_2
import com.google.android.gms.cast.framework.CastContext
import com.sylavel.videos.R
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.util.VideoBrand as BrandLogoProvider
import com.sylavel.videos.util.BrightcoveUtils as CastContextProvider
import com.sylavel.videos.util.ExoPlayerAdapter
import com.sylavel.videos.util.FontLoader
import com.sylavel.videos.util.FromScreen
import com.sylavel.videos.util.BrandNameFormatter as SourceDomain
import com.sylavel.videos.util.isValidUrl as isHttpUrl
import com.sylavel.videos.util.SourceCreditKt.resolveCredit
import com.sylavel.videos.util.setVisibleOrGone
import tracking.EventTracker
import tracking.VideoCaptionsSource
import interfaces.VideoLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import media.BrightcoveVideoParams
import models.ControlBarConfig
import models.VideoAnalyticsConfig
import models.VideoItem2
import models.VideoMedia
import models.VideoParams
import models.VideoPlaylist
import monitoring.PlayerMonitors
import preferences.VideoAnalyticsConfig as VideoPreferenceManager
import preferences.autoplayChanges
import preferences.autoplayEnabled
import preferences.captionChanges
import repository.VideoRepository
import article.newsstory.ViewUtils.dpToPx
import extensions.setMuteIcon
import java.util.Locale

/**
 * Every lambda parameter is optional, and a null callback turns its feature into a no-op.
 * `emitEvents` decides whether player events are subscribed and casting is set up at all.
 */
open class VideoPlayerController(
    private val config: VideoConfig2,
    private val factory: VideoComponentFactory,
    private val mediaRepository: VideoRepository,
    override val videoView: BaseVideoView,
    private val anchorView: View?,
    private val brightcoveControlBarConfig: ControlBarConfig,
    private val videoPreferenceManager: VideoPreferenceManager,
    seekBar: BrightcoveSeekBar?,
    private val eventTracker: EventTracker,
    private val onCloseFullscreen: (() -> Unit)?,
    private val fullscreenListener: ((Boolean, Boolean) -> Unit)?,
    private val onLike: ((userId: String, articleId: String, callback: (Boolean) -> Unit) -> Unit)?,
    private val onUnlike: ((userId: String, articleId: String, callback: (Boolean) -> Unit) -> Unit)?,
    private val likesProvider: ((userId: String, callback: (List<String>) -> Unit) -> Unit)?,
    private val commentsCountProvider: ((articleId: String, shareLink: String, callback: (Int) -> Unit) -> Unit)?,
    private val ctaClickListener: ((Context, String, Boolean) -> Unit)?,
    private val commentsListener: ((String, Int, CommentsMetaData) -> Unit)?,
    private val fromScreen: FromScreen,
    private val loadListener: VideoLoadListener?,
    private val captionsSource: VideoCaptionsSource?,
    private val emitEvents: Boolean,
) : VideoPlayerCallbacks {
    /**
     * Looked up only inside the `emitEvents` branch of `init`, so it stays null otherwise and the
     * cast dialog then receives null.
     */
    private var castContext: CastContext? = null
    private var castHelper: CastSessionHelper? = null
    private val exoPlayerTracker = PlayerMonitors.get()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Set by `setVideoInfo` and read when the control bar is customised; `title` also becomes the
     * share subject and text.
     */
    private var title: String? = null
    private var description: String? = null
    private var originalSource: String? = null
    /**
     * `setupControlBar` and `onBrandClick` dereference this with `!!`, so it must be set before
     * the control bar is created or the user taps the brand name.
     */
    private var creditedSource: String? = null
    private var shareLink: String? = null
    private var creditedFlag = false
    private var ctaEnabled = false
    private var articleFlag = false
    private var articleId: String? = null
    /**
     * Lateinit fields written by `setVideoInfo` or `setCallToAction`; reading them earlier, as
     * `setupControlBar` does, throws `UninitializedPropertyAccessException`.
     */
    private lateinit var ctaRelatedLinkTxt: String
    private lateinit var ctaRelatedLinkURL: String

    private var videoParams: BrightcoveVideoParams? = null
    private var videoAnalytics: VideoAnalytics? = null

    private var likeAnimation: LottieAnimationView? = null
    /**
     * Holds the cast connection state reported by `castHelper`, and `setupButtonListener` uses it
     * to enable or dim the cast button.
     */
    private var isLiked = false
    private var currentMedia: VideoMedia? = null
    /**
     * Created once by `setupMediaController`; `showControlBar` and `hideControlBar` need it
     * initialised first.
     */
    protected lateinit var mediaController: BrightcoveMediaController
    /**
     * Set in `loadVideo` for each newly added video and passed to `fullscreenListener` by
     * `showSettings`.
     */
    private var hasCaptions = false
    private var wasPlaying = false
    private var muted: Boolean = false
    private var autoplay: Boolean = false

    private var seekBarView: BrightcoveSeekBar? = seekBar
    private var muteButton: ImageButton? = null
    private var shareButton: ImageButton? = null
    private var commentsLayout: LinearLayout? = null
    private var expandedDescLayout: LinearLayout? = null
    private var collapsedDescLayout: LinearLayout? = null
    private var descLayout: LinearLayout? = null
    private var titleLayout: LinearLayout? = null
    private var controllerContainer: ConstraintLayout? = null
    private var descSeeMoreView: TextView? = null
    private var descCheckLayout: LinearLayout? = null
    private var descCheckView: TextView? = null
    private var closeFullscreenButton: ImageButton? = null
    private var castButton: ImageButton? = null
    private var logoView: ImageView? = null
    /**
     * `LazyThreadSafetyMode.NONE` skips locking, so the font must only be read from one thread,
     * the UI thread here.
     */
    private val typeface: Typeface by lazy(LazyThreadSafetyMode.NONE) {
        val assets: AssetManager = videoView.context.assets
        FontLoader.load(assets)
    }
    private val audioAttributes =
        com.google.android.exoplayer2.audio.AudioAttributes
            .Builder()
            .setUsage(1)
            .setContentType(3)
            .build()

    /**
     * Runs when the shared fade finishes: views left at alpha 0 are set to GONE so they stop
     * taking layout space and touches.
     */
    private val fadeListener =
        object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                descLayout?.visibility = View.GONE
                titleLayout?.visibility = View.GONE
            }
        }
    /**
     * A single animation instance shared by the description and title layouts in `fadeOutInfo`;
     * `showDescription` resets it so it can replay.
     */
    private val fadeAnimation: Animation =
        AlphaAnimation(1f, 0f).apply {
            duration = 3500
            setAnimationListener(fadeListener)
        }

    /**
     * Runs before `videoTracker` is initialised, because initialisers run in declaration order, so
     * nothing in this block may read `videoTracker`.
     */
    init {
        if (emitEvents) {
            getEventEmitter().apply {
                on("didSetSource") { onDidSetSource() }
                on("didSetVideo") { e: Event -> onDidSetVideo(e) }
                on("enterFullScreen") { onEnterFullScreen() }
                on("exitFullScreen") { onExitFullScreen() }
                on("resumeFromCastSession") { e: Event ->
                    onResumeFromCastSession(e)
                }
                on("didPlay") { onDidPlay() }
                on("play") { onPlay() }
                // `once` means only the first `captionsLanguages` event after construction forces
                // captions on.
                once("captionsLanguages") { e: Event ->
                    onCaptionsLanguages(e)
                }
                on("seekbarDraggingStop") { onSeekbarDraggingStop() }
                on("seekbarDraggingProgress") { onSeekbarDragging() }
                on("sourceNotFound") { onSourceNotFound() }
                on("videoDownloadFailed") { onVideoDownloadFailed() }
                on("sourceNotPlayable") { onSourceNotPlayable() }
                on("didPause") { onDidPause() }
                on("progress") { onProgress() }
                on("completed") { onCompleted() }
            }
            castContext = CastContextProvider.getCastContext(getPlayerContext())
            // Enables or dims the cast button whenever the cast state changes
            castHelper =
                CastSessionHelper(castContext) { connected ->
                    isLiked = connected
                    setLikeEnabled(isLiked)
                }
            castHelper?.startDiscovery()

            castButton?.run { setupButtonListener(this) }
        }
        // Both flows are collected on `Dispatchers.Main` because the collectors touch the video
        // view. An autoplay change also sets captions through `setAutoplay`.
        scope.launch {
            getPreferences().autoplayChanges().collect { autoplay ->
                setAutoplay(autoplay)
            }
        }
        scope.launch {
            getPreferences().captionChanges().collect { enabled ->
                setCaptionsEnabled(enabled)
            }
        }
    }

    /**
     * Null when tracking is disabled in the config, and then `trackVideoInfo` does nothing.
     */
    private val videoTracker: VideoTracker? =
        if (config.isTrackingEnabled()) factory.createTracker(videoView) else null

    /**
     * Called each time the media controller emits `controlBarCreated`, so view references and
     * listeners are re-bound to the newest bar.
     */
    private fun onControlBarCreated() {
        customizeControlBar(mediaController.brightcoveControlBar)
    }

    private fun getPlayerContext(): Context = videoView.context

    /**
     * Passes the current playing state so the receiver can decide about resuming; requires the CTA
     * URL to be set.
     */
    private fun onCtaClick(v: View) {
        ctaClickListener?.invoke(
            getPlayerContext(),
            ctaRelatedLinkURL,
            videoView.isPlaying,
        )
        eventTracker.trackCtaClick(videoParams)
    }

    /**
     * Creates the analytics object only on the first non-null spec. Later calls, including those
     * with a null spec, only forward the spec to `update`.
     */
    protected open fun setupAnalytics(spec: VideoAnalyticsConfig?) {
        if (videoAnalytics == null && spec != null) {
            videoAnalytics =
                factory.createAnalytics(
                    videoView,
                    spec,
                    seekBarView,
                    eventTracker,
                )
        }
        videoAnalytics?.update(spec)
    }

    /**
     * Playback start re-reads the stored autoplay preference, which through `setAutoplay` also
     * sets captions.
     */
    private fun onDidPlay() {
        setAutoplay(videoPreferenceManager.autoplayEnabled())
        eventTracker.trackPlay(videoParams)
    }

    private fun onPlay() {
        if (hasCaptions) {
        }
    }

    /**
     * Logs the reported languages, then forces captions on with the `en-AU` subtitle locale
     * whatever the list contains.
     */
    private fun onCaptionsLanguages(e: Event) {
        val languages = e.getProperty("languages", List::class.java)
        Log.d(
            "Helper",
            "languages: $languages, videoId: ${videoParams?.videoId}",
        )
        videoView.setClosedCaptioningEnabled(true)
        videoView.setSubtitleLocale("en-AU")
    }

    /**
     * The button's `tag` records the liked state that `onLikeClick` reads later. `isPostAnimation`
     * shows the selected icon directly, as when restoring state, while a plain `true` plays the
     * animation first.
     */
    private fun updateButtonAppearance(button: ImageButton, isLiked: Boolean, isPostAnimation: Boolean = false) {
        when {
            // Restoring a liked state: only the final icon is shown, with no animation.
            isLiked && isPostAnimation -> {
                // Show liked state after animation completes
                likeAnimation?.visibility = View.GONE
                button.tag = true
                button.setImageResource(R.drawable.ic_video_like_selected)
            }
            // A fresh like: the button hides while the animation plays from frame 0, and the end
            // listener shows it again.
            isLiked -> {
                // Start animation and hide button
                button.tag = true
                button.visibility = View.GONE
                likeAnimation?.visibility = View.VISIBLE
                likeAnimation?.progress = 0f
                likeAnimation?.playAnimation()

                // Listen for animation end
                likeAnimation?.addAnimatorListener(object : AnimatorListenerAdapter() {
                    // The listener removes itself so repeated likes don't stack end handlers.
                    // Progress is left at 0.97, near the last frame, before the view is hidden.
                    override fun onAnimationEnd(animation: Animator) {
                        likeAnimation?.removeAnimatorListener(this)
                        likeAnimation?.progress = 0.97f
                        likeAnimation?.visibility = View.GONE
                        button.visibility = View.VISIBLE
                        button.setImageResource(R.drawable.ic_video_like_selected)
                    }
                })
            }
            else -> {
                // Unliked state
                button.tag = false
                button.setImageResource(R.drawable.ic_video_likes)
                likeAnimation?.visibility = View.GONE
            }
        }
    }

    /**
     * The scrub thumb is shown only while dragging and cleared again here.
     */
    private fun onSeekbarDraggingStop() {
        eventTracker.trackSeek(videoParams)
        seekBarView?.thumb = null
    }

    /**
     * Despite its name this toggles the cast button: enabled at full opacity, or disabled at half
     * opacity.
     */
    private fun setLikeEnabled(enabled: Boolean) {
        if (enabled) {
            castButton?.isEnabled = true
            castButton?.alpha = 1f // Full opacity
        } else {
            castButton?.isEnabled = false
            castButton?.alpha = 0.5f // Dimmed when disabled
        }
    }

    private fun onSeekbarDragging() {
        seekBarView?.thumb =
            ContextCompat.getDrawable(
                getPlayerContext(),
                R.drawable.scrub_round,
            )
    }

    /**
     * This handler and the next two treat a missing, undownloadable or unplayable source the same
     * way: the listener is told and the close button is hidden.
     */
    private fun onSourceNotFound() {
        loadListener?.onVideoLoadFailed()
        closeFullscreenButton?.setVisibleOrGone(false)
    }

    private fun onVideoDownloadFailed() {
        loadListener?.onVideoLoadFailed()
        closeFullscreenButton?.setVisibleOrGone(false)
    }

    private fun onSourceNotPlayable() {
        loadListener?.onVideoLoadFailed()
        closeFullscreenButton?.setVisibleOrGone(false)
    }

    private fun onDidPause() {
        eventTracker.trackPause(videoParams)
    }

    /**
     * Positions of 0 or 1 ms are not reported, which keeps the very start of playback out of
     * progress tracking.
     */
    private fun onProgress() {
        val position = videoView.currentPositionLong
        if (position > 1) {
            eventTracker.trackProgress(videoParams, position)
        }
    }

    private fun onCompleted() {
        eventTracker.trackComplete(videoParams)
    }

    protected open fun onDidSetSource() {}

    /**
     * Applies the stored mute setting to each new video and removes the still image once,
     * bracketed by the remove events, while it is not yet INVISIBLE. The ExoPlayer monitor is then
     * attached.
     */
    private fun onDidSetVideo(event: Event) {
        setMute(videoPreferenceManager.isMuted())
        if (getStillView().visibility != View.INVISIBLE) {
            getEventEmitter().emit("removeVideoStill")
            getStillView().visibility = View.INVISIBLE
            getEventEmitter().emit("didRemoveVideoStill")
        }
        trackExoPlayer()
    }

    private fun onEnterFullScreen() {
        wasPlaying = videoView.isPlaying
    }

    private fun onExitFullScreen() {
        wasPlaying = videoView.isPlaying
    }

    /**
     * The cast event carries the playhead as a `Long` property; seeking only when it differs
     * avoids a redundant seek.
     */
    private fun onResumeFromCastSession(event: Event) {
        val playhead = event.properties["playheadPositionLong"] as Long
        if (videoView.currentPositionLong != playhead) {
            videoView.seekTo(playhead)
        }
    }

    /**
     * The cast to `BrightcoveVideoParams` happens outside the try block. A null result or any
     * exception from fetching or loading tells `loadListener`, hides the close button and returns
     * null.
     */
    override suspend fun load(params: VideoParams): VideoMedia? {
        trackVideoInfo(params.trackingId, params.trackingName)
        videoParams = params as BrightcoveVideoParams
        setupMediaController()
        closeFullscreenButton?.setVisibleOrGone(true)
        return try {
            val media = fetchMedia(params)
            if (media == null) {
                n50.a_2.a.i("Media not found for ID: ${params.videoId}")
                loadListener?.onVideoLoadFailed()
                closeFullscreenButton?.setVisibleOrGone(false)
                return null
            }
            // Other `VideoMedia` types are returned without being loaded into the view.
            if (media is VideoItem2) {
                loadVideo(media, params.autoPlay)
            } else if (media is VideoPlaylist) {
                loadPlaylist(media, params.autoPlay)
            }
            media
        } catch (error: Exception) {
            n50.a_2.a.e(error, "Failed to load media: ${params.videoId}")
            loadListener?.onVideoLoadFailed()
            closeFullscreenButton?.setVisibleOrGone(false)
            null
        }
    }

    /**
     * The already loaded item, with its live playhead, is reused when the id matches. Otherwise
     * the repository is asked, and any throwable becomes null so `load` reports it as not found.
     */
    private suspend fun fetchMedia(params: VideoParams): VideoMedia? {
        val current = getCurrentMedia()
        return when {
            current != null && current.id == params.videoId -> current
            else -> try {
                mediaRepository.getMedia(params)
            } catch (error: Throwable) {
                null
            }
        }
    }

    /**
     * Needs both an article id and `commentsMetaData`. `invoke` returns Unit rather than null, so
     * `captionsSource` opens comments only when no `commentsListener` was supplied.
     */
    private fun openComments(context: Context, articleId: String?) {
        if (articleId != null) {
            videoParams?.commentsMetaData?.let {
                commentsListener
                    ?.invoke(
                        articleId,
                        videoView.videoHeight,
                        it,
                    )
                    ?: captionsSource?.openComments(
                        articleId,
                        it,
                    )
            }
        }
    }

    /**
     * The body is "title", a blank line, then the share link. The chooser starts only if some
     * activity can handle `ACTION_SEND`, which avoids `ActivityNotFoundException`.
     */
    private fun shareVideo(context: Context) {
        val shareIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, "$title\n\n$shareLink")
                type = "text/plain"
            }

        // Check if there's an app that can handle the share intent
        val chooserIntent = Intent.createChooser(shareIntent, "Share via")
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(chooserIntent)
        }
    }

    /**
     * End step of `showInfoAndFadeOut`: the description is removed while the title only turns
     * invisible and keeps its space, then the background transition runs.
     */
    private fun hideDescription() {
        descLayout?.visibility = View.GONE
        titleLayout?.visibility = View.INVISIBLE
        transitionBackground()
    }

    /**
     * Comments are shown only when social is enabled and the CTA flag is set. The count is fetched
     * asynchronously with an empty share link when none is set.
     */
    private fun setupCommentsButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<LinearLayout>(R.id.view_comments)?.let { layout ->
            commentsLayout = layout
            layout.visibility = if (config.isSocialEnabled() && ctaEnabled) View.VISIBLE else View.GONE
            layout.setOnClickListener { view -> onCommentsClick(view) }
        }
        if (config.isSocialEnabled() && ctaEnabled) {
            val countView = controlBar.findViewById<TextView>(R.id.comments_count)
            val id = articleId
            if (countView != null && id != null) {
                commentsCountProvider?.invoke(id, shareLink ?: "") { count ->
                    countView.text = formatCountText(count)
                }
            }
        }
    }

    private fun onCommentsClick(view: View) {
        eventTracker.trackCommentsClick(videoParams)
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        openComments(view.context, articleId)
    }

    /**
     * The order matters: `setupControlBar` stores the seek bar, layouts and close button that
     * other handlers use, and reads title, source and CTA fields that `setVideoInfo` must already
     * have filled.
     */
    protected open fun customizeControlBar(controlBar: BrightcoveControlBar) {
        setupCastButton(controlBar)
        setupMuteButton(controlBar)
        setupShareButton(controlBar)
        setupControlBar(controlBar)
        setupCommentsButton(controlBar)
        setupLikesButton(controlBar)
    }

    /**
     * Likes need social enabled and a logged-in user. The initial state is looked up from the list
     * of liked ids for `articleId`, or for an empty user id when signed out.
     */
    private fun setupLikesButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.let { view ->
            likeAnimation = view
            view.visibility =
                if (config.isSocialEnabled() && captionsSource?.isLoggedIn() == true) View.VISIBLE else View.GONE
        }
        controlBar.findViewById<ImageButton>(R.id.likes_button)?.let { likeButton ->
            likeButton.visibility =
                if (config.isSocialEnabled() && captionsSource?.isLoggedIn() == true) View.VISIBLE else View.GONE
            likesProvider?.invoke(captionsSource?.userId() ?: "") { likedVideoIds ->
                val liked = articleId in likedVideoIds
                updateButtonAppearance(likeButton, liked, true)
            }
            likeButton.setOnClickListener { view -> onLikeClick(likeButton, view) }
        }
    }

    /**
     * The button's `tag` decides whether to like or unlike. The UI changes only when the callback
     * reports success, so a failed request leaves the state unchanged.
     */
    private fun onLikeClick(button: ImageButton, view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val userId = captionsSource?.userId() ?: ""
        if (button.tag == true) {
            onUnlike?.invoke(userId, articleId ?: "") { success ->
                if (success) updateButtonAppearance(button, false)
            }
        } else {
            onLike?.invoke(userId, articleId ?: "") { success ->
                if (success) updateButtonAppearance(button, true)
            }
        }
    }

    /**
     * Counts below 10,000 print in full, for example 9999 gives "9999". Larger ones become
     * thousands with one decimal, for example 12345 gives 12.345, shown as "12.3k".
     */
    private fun formatCountText(count: Int): String =
        when {
            count < 10_000 -> count.toString()
            else -> "%.1f".format(count / 1000.0) + "k"
        }

    /**
     * The new state is applied to the player, persisted and then tracked, so the tracked event
     * matches what was saved.
     */
    private fun setupMuteButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<ImageButton>(R.id.mute)?.let { button ->
            muteButton = button
            button.setOnClickListener {
                // Save the new state before persisting.
                setMute(!muted)
                videoPreferenceManager.setMuted(muted)
                if (muted) {
                    eventTracker.trackMute(videoParams)
                } else {
                    eventTracker.trackUnmute(videoParams)
                }
            }
        }
    }

    private fun setupShareButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<ImageButton>(R.id.share)?.let { button ->
            shareButton = button
            button.setOnClickListener { view ->
                shareVideo(view.context)
                eventTracker.trackShare(videoParams)
            }
        }
    }

    /**
     * Fills the new control bar with logo, texts, CTA and button handlers. `creditedSource`,
     * `originalSource`, the CTA fields and `videoParams.brand` must already be set, or the `!!`
     * and lateinit reads throw.
     */
    private fun setupControlBar(controlBar: BrightcoveControlBar) {
        val logo =
            BrandLogoProvider.getLogo(
                getPlayerContext(),
                creditedSource!!,
                originalSource!!,
            )
        controlBar
            .findViewById<ConstraintLayout>(R.id.controller_container)
            ?.let { controllerContainer = it }
        controlBar
            .findViewById<ImageView>(R.id.video_logo)
            ?.let { logoView = it }
        // The logo is shown only for a non-blank credited source. Unless the original source is
        // "dttv" in any case, it is also sized to 32dp and clipped to a circle.
        if (!creditedSource.isNullOrBlank()) {
            logoView?.setImageDrawable(logo)
            val source = originalSource?.lowercase(Locale.ROOT)
            if (source != null && source != "dttv") {
                logoView?.let { view ->
                    val size = dpToPx(view.context, 32)
                    val params = LinearLayout.LayoutParams(size, size)
                    logoView?.layoutParams = params
                    view.outlineProvider =
                        object : ViewOutlineProvider() {
                            override fun getOutline(view: View, outline: Outline) {
                                outline.setOval(0, 0, view.width, view.height)
                            }
                        }
                    view.clipToOutline = true
                }
            }
        } else {
            logoView?.visibility = View.GONE
        }
        // Title and both description views accept HTML markup; null text shows as empty.
        controlBar.findViewById<TextView>(R.id.title)?.run {
            text = HtmlCompat.fromHtml(title ?: "", 0)
        }
        controlBar
            .findViewById<TextView>(R.id.description_collapsed)
            ?.run { text = HtmlCompat.fromHtml(description ?: "", 0) }
        controlBar
            .findViewById<TextView>(R.id.description_expanded)
            ?.run { text = HtmlCompat.fromHtml(description ?: "", 0) }

        controlBar.findViewById<LinearLayout>(R.id.desc_layout)?.let { descLayout = it }
        controlBar.findViewById<LinearLayout>(R.id.titleLayout)?.let { titleLayout = it }
        controlBar
            .findViewById<LinearLayout>(R.id.desc_expanded_layout)
            ?.let { expandedDescLayout = it }
        controlBar
            .findViewById<LinearLayout>(R.id.desc_collapsed_layout)
            ?.let { collapsedDescLayout = it }

        // Expanding swaps the collapsed layout for the expanded one and `showDescription` stops
        // any running fade. Collapsing restores the transparent background and restarts the fade
        // only while playing.
        controlBar.findViewById<TextView>(R.id.desc_see_more)?.let { seeMore ->
            descSeeMoreView = seeMore
            seeMore.setOnClickListener {
                expandedDescLayout?.visibility = View.VISIBLE
                collapsedDescLayout?.visibility = View.GONE
                eventTracker.trackDescriptionExpand(videoParams)
                showDescription()
            }
        }

        controlBar.findViewById<TextView>(R.id.desc_see_less)?.apply {
            setOnClickListener {
                expandedDescLayout?.visibility = View.GONE
                collapsedDescLayout?.visibility = View.VISIBLE
                eventTracker.trackDescriptionCollapse(videoParams)
                resetDescBackground()
                if (videoView.isPlaying) fadeOutInfo()
            }
        }

        controlBar.findViewById<ImageButton>(R.id.close_fullscreen)?.let { button ->
            closeFullscreenButton = button
            button.setOnClickListener {
                onCloseFullscreen?.invoke()
            }
        }

        // The in-bar exit-fullscreen button starts hidden but shares the close callback.
        controlBar.findViewById<ImageButton>(R.id.btn_exit_fullscreen)?.apply {
            setVisibleOrGone(false)
            setOnClickListener {
                onCloseFullscreen?.invoke()
            }
        }

        controlBar.findViewById<ImageButton>(R.id.setting)?.apply {
            setOnClickListener { showSettings(false) }
        }

        // The label appears only when a credit resolves from the brand, yet it shows the formatted
        // credited source and opens that site on tap.
        controlBar.findViewById<TextView>(R.id.brand_name)?.apply {
            val credit = resolveCredit(videoParams?.brand!!, videoParams?.subBrand)
            if (!credit.isNullOrBlank()) {
                setVisibility(View.VISIBLE)
                this.text = SourceDomain.format(creditedSource!!)
                setOnClickListener { onBrandClick() }
            }
        }

        controlBar.findViewById<ImageButton>(R.id.up)?.apply { visibility = View.GONE }
        controlBar.findViewById<ImageButton>(R.id.down)?.apply { visibility = View.GONE }

        controlBar.findViewById<ImageButton>(R.id.btnPip)?.apply {
            setOnClickListener { enterPictureInPicture() }
        }

        // The bar's seek bar replaces any one given to the constructor, so scrub handlers act on
        // the visible bar.
        controlBar.findViewById<BrightcoveSeekBar>(R.id.seek_bar)?.apply {
            progressTintList = ColorStateList.valueOf(Color.WHITE)
            thumbTintList = ColorStateList.valueOf(Color.WHITE)
            seekBarView = this
            // Hide thumb when not scrubbing
            thumb = null
        }

        // The CTA is shown, and an impression tracked, only when both URL and text are non-empty;
        // each new control bar tracks it again.
        if (ctaRelatedLinkURL.isNotEmpty() &&
            ctaRelatedLinkTxt.isNotEmpty()
        ) {
            controlBar.findViewById<LinearLayout>(R.id.ctaLayout)?.apply {
                setVisibleOrGone(true)
                eventTracker.trackCtaImpression(videoParams)
                setOnClickListener { v -> onCtaClick(v) }
            }
            controlBar.findViewById<TextView>(R.id.ctaName)?.run {
                text = HtmlCompat.fromHtml(ctaRelatedLinkTxt, 0)
            }
        }

        controlBar
            .findViewById<LinearLayout>(R.id.description_check_layout)
            ?.let { descCheckLayout = it }
        controlBar
            .findViewById<TextView>(R.id.description_check)
            ?.let { descCheckView = it }

        // A hidden check view holds the full description. Posting waits until after layout so its
        // line count is known.
        descCheckView?.text = HtmlCompat.fromHtml(description ?: "", 0)
        descCheckView?.post {
            onDescriptionMeasured()
        }
    }

    /**
     * Builds an https URL from the formatted credited source and opens it only if the URL checks
     * as valid.
     */
    private fun onBrandClick() {
        val creditSrc = "https://" + SourceDomain.format(creditedSource!!)
        if (creditSrc.isHttpUrl()) {
            val launchIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(creditSrc))
            getPlayerContext().startActivity(launchIntent)
        }
    }

    /**
     * Returns early when the text has not been laid out yet. One line or fewer hides "see more";
     * either way the check layout is hidden afterwards.
     */
    private fun onDescriptionMeasured() {
        val layout = descCheckView!!.layout ?: return
        if (layout.lineCount <= 1) {
            descSeeMoreView?.visibility = View.GONE
            descCheckLayout?.visibility = View.GONE
        } else {
            descCheckLayout?.visibility = View.GONE
        }
    }

    open fun resetDescBackground() {
        controllerContainer?.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    /**
     * Captions follow the autoplay value, so each autoplay change also turns captions on or off.
     */
    open fun setAutoplay(value: Boolean) {
        autoplay = value
        setCaptionsEnabled(value)
    }

    protected open fun setCaptionsEnabled(enabled: Boolean) {
        if (enabled) {
            videoView.setClosedCaptioningEnabled(true)
        } else {
            videoView.setClosedCaptioningEnabled(false)
        }
    }

    /**
     * Updates the icon and sets volume 0 for muted or 1 otherwise through the emitter's
     * `setVolume` event; the mute flag itself is kept by `setMute`.
     */
    protected open fun setMutedState(value: Boolean) {
        muteButton?.let { it.setMuteIcon(value, videoView.context) }
        getEventEmitter()
            .emit(
                "setVolume",
                mapOf("volume" to if (value) 0f else 1f),
            )
    }

    /**
     * Cancels any running fade by resetting the shared animation and clearing it from both
     * layouts, so they stay visible on the paused-description background.
     */
    open fun showDescription() {
        controllerContainer?.setBackground(
            ContextCompat.getDrawable(
                controllerContainer?.context!!,
                R.drawable.gradient_controller_bg_pause_desc,
            ),
        )
        fadeAnimation.reset()
        descLayout?.clearAnimation()
        descLayout?.visibility = View.VISIBLE
        titleLayout?.clearAnimation()
        titleLayout?.visibility = View.VISIBLE
    }

    /**
     * Maps the media's publisher id to an account id from the config for the view's analytics.
     */
    protected open fun setupAnalyticsAccount(publisherId: String) {
        videoView.analytics?.setAccount(
            config
                .accountFor(publisherId)
                .accountId(),
        )
    }

    protected open fun applyControlBarCustomization(video: Video?) {
        videoView.brightcoveMediaController?.brightcoveControlBar?.let { controlBar ->
            brightcoveControlBarConfig.customizer()?.invoke(controlBar, video)
        }
    }

    /**
     * An empty playlist returns before the view is touched. The stored index is applied only when
     * it lies within 1..size-1, since 0 is the default; for example with 3 videos, index 2 is used
     * and index 5 is ignored.
     */
    protected open fun loadPlaylist(playlist: VideoPlaylist, autoplay: Boolean) {
        val playlistVideos = playlist.playlist.videos
        if (playlistVideos.isEmpty()) return
        setupMediaController()
        currentMedia = playlist
        videoView.clear()
        applyControlBarCustomization(playlist.playlist.videos.getOrNull(playlist.index))
        setupAnalyticsAccount(playlist.publisherId)
        videoView.addAll(playlistVideos)
        playlist.index
            .takeIf { it > 0 && it < playlistVideos.size }
            ?.let(videoView::setCurrentIndex)
        videoView.seekTo(playlist.playhead)
    }

    /**
     * Clears and re-adds only when the view holds a different video. For the same id just the
     * playhead is restored, and captions and analytics are not re-checked.
     */
    protected open fun loadVideo(mediaSet: VideoItem2, autoplay: Boolean) {
        setupMediaController()
        currentMedia = mediaSet
        if (videoView.currentVideo?.id != mediaSet.id) {
            videoView.clear()
            hasCaptions =
                videoView.closedCaptioningController.checkIfCaptionsExist(
                    mediaSet.video,
                )
            Log.d(
                "Helper",
                "hasCaption:$hasCaptions, videoId: ${videoParams?.videoId}",
            )
            setupAnalytics(mediaSet.analyticsConfig)
            applyControlBarCustomization(mediaSet.video)
            setupAnalyticsAccount(mediaSet.publisherId)
            videoView.add(mediaSet.video)
        }
        videoView.seekTo(mediaSet.playhead)
    }

    private fun trackVideoInfo(
        videoId: String,
        video: String,
    ) {
        getVideoTracker()?.trackVideo(videoId, video)
    }

    /**
     * Runs at most once thanks to the `isInitialized` check, so `load`, `loadVideo` and
     * `loadPlaylist` can all call it. A zero timeout with auto-hide disabled keeps the controller
     * showing until hidden explicitly.
     */
    private fun setupMediaController() {
        if (!::mediaController.isInitialized) {
            mediaController = if (brightcoveControlBarConfig.hasCustomLayout()) {
                BrightcoveMediaController(videoView, brightcoveControlBarConfig.layoutId())
            } else {
                BrightcoveMediaController(videoView, R.layout.dummy_controler)
            }

            mediaController.addListener("controlBarCreated") { onControlBarCreated() }
            mediaController.setShowHideTimeout(0)
            mediaController.setHideControllerEnable(false)
            mediaController.setShowControllerEnable(true)
        }
    }

    /**
     * Dropping `currentMedia` makes the next `load` or `play` fetch and add the media again
     * instead of reusing it.
     */
    override fun reset() {
        currentMedia = null
        videoView.clear()
        getEventEmitter().emit("removeVideoStill")
    }

    /**
     * Cancels the description animator and restores alpha 1, so a later `showInfo` doesn't start
     * from a half-faded view.
     */
    override fun hideOverlay() {
        seekBarView?.progressTintList = ColorStateList.valueOf(Color.YELLOW)
        seekBarView?.visibility = View.GONE
        descLayout?.animate()?.cancel()
        descLayout?.alpha = 1f
        descLayout?.visibility = View.GONE
        muteButton?.visibility = View.GONE
    }

    /**
     * Picks the nearest supported ratio from the current media, for example 1.78 gives 16:9, 1.5
     * gives 4:3 and 1.0 gives 1:1, with 16:9 when nothing is loaded. Playing shows a pause action,
     * otherwise a play action, and the params are applied to the hosting activity as well as
     * returned.
     */
    override fun updatePictureInPictureParams(isPlaying: Boolean): PictureInPictureParams {
        val ratio =
            getCurrentMedia()?.let {
                val aspectRatio = it.aspectRatio
                when {
                    aspectRatio >= 1.7f -> Rational(16, 9)
                    aspectRatio >= 1.3f -> Rational(4, 3)
                    else -> Rational(1, 1)
                }
            } ?: Rational(16, 9)

        val actions =
            when (isPlaying) {
                true -> {
                    // The two actions use different request codes, so their broadcast
                    // `PendingIntent`s don't replace each other.
                    listOf(
                        createPipAction(
                            R.drawable.ic_pause_24dp,
                            R.string.pause,
                            5,
                            11, "pip_control;11"
                        )
                    )
                }
                false -> {
                    listOf(
                        createPipAction(
                            R.drawable.ic_play_arrow_24dp,
                            R.string.start,
                            4,
                            10, "pip_control;10"
                        )
                    )
                }
            }
        val params: PictureInPictureParams =
            PictureInPictureParams
                .Builder()
                .setActions(actions)
                .setAspectRatio(ratio)
                .build()
        (videoView.context as Activity).setPictureInPictureParams(params)
        return params
    }

    override fun showSettings(visible: Boolean) {
        fullscreenListener?.invoke(
            visible,
            hasCaptions,
        )
    }

    /**
     * Final so the stored flag and the applied player state can't get out of step in subclasses.
     */
    final override fun setMute(mute: Boolean) {
        muted = mute
        setMutedState(mute)
    }

    override fun getVideoTracker(): VideoTracker? = videoTracker

    /**
     * Cross-fades the controller background from the first drawable to the second over 500 ms.
     */
    override fun transitionBackground(
        first: Int,
        second: Int,
    ) {
        controllerContainer?.apply {
            val image1 = ContextCompat.getDrawable(context, first)
            val image2 = ContextCompat.getDrawable(context, second)
            val transDrawable = TransitionDrawable(arrayOf(image1, image2))
            background = transDrawable
            transDrawable.isCrossFadeEnabled = true
            transDrawable.startTransition(500)
        }
    }

    /**
     * The same id only resumes playback. Other media is loaded with autoplay set, then started.
     */
    override fun play(media: VideoMedia) {
        when {
            getCurrentMedia()?.id == media.id -> videoView.start()
            else ->
                when (media) {
                    is VideoItem2 -> {
                        Log.d("Helper", "play -> onVideoLoaded: ${media.id}")
                        loadVideo(media, true)
                        videoView.start()
                    }
                    is VideoPlaylist -> {
                        loadPlaylist(media, true)
                        videoView.start()
                    }
                }
        }
    }

    /**
     * Cancels pending fades and restores full alpha before showing, so views left half-faded
     * appear fully.
     */
    override fun showInfo() {
        descLayout?.animate()?.cancel()
        descLayout?.alpha = 1f
        descLayout?.visibility = View.VISIBLE
        titleLayout?.animate()?.cancel()
        titleLayout?.alpha = 1f
        titleLayout?.visibility = View.VISIBLE
    }

    final override fun isMute(): Boolean = muted

    override fun showCloseButton() {
        closeFullscreenButton?.setVisibleOrGone(true)
    }

    /**
     * Does nothing when the view's context is not an Activity; otherwise the params are built from
     * the current playing state.
     */
    override fun enterPictureInPicture() {
        (videoView.context as? Activity)?.let {
            eventTracker.trackPictureInPicture(videoParams)
            it.enterPictureInPictureMode(updatePictureInPictureParams(videoView.isPlaying))
        }
    }

    /**
     * Must run before the control bar is customised, since `setupControlBar` dereferences the
     * sources and CTA fields.
     */
    override fun setVideoInfo(
        title: String,
        description: String,
        originalSource: String,
        creditedSource: String,
        shareLink: String,
        creditedFlag: Boolean,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        ctaEnabled: Boolean,
        articleFlag: Boolean,
        articleId: String,
    ) {
        this.title = title
        this.description = description
        this.originalSource = originalSource
        this.creditedSource = creditedSource
        this.shareLink = shareLink
        this.creditedFlag = creditedFlag
        this.articleId = articleId
        this.ctaRelatedLinkTxt = ctaRelatedLinkTxt
        this.ctaRelatedLinkURL = ctaRelatedLinkURL
        this.ctaEnabled = ctaEnabled
        this.articleFlag = articleFlag
    }

    override fun setCallToAction(text: String, url: String) {
        ctaRelatedLinkTxt = text
        ctaRelatedLinkURL = url
    }

    override fun setArticleId(id: String) {
        articleId = id
    }

    /**
     * Both layouts run the same animation instance, and its end listener sets both to GONE.
     */
    override fun fadeOutInfo() {
        descLayout?.startAnimation(fadeAnimation)
        titleLayout?.startAnimation(fadeAnimation)
    }

    override fun showControlBar() {
        super.showControlBar()
        mediaController.brightcoveControlBar.setVisibleOrGone(true)
    }

    final override fun getPlayerView(): BaseVideoView = videoView

    override fun hideControlBar() {
        super.hideControlBar()
        mediaController.brightcoveControlBar.setVisibleOrGone(false)
    }

    /**
     * Starts from the paused-info background and full alpha, then fades only the description over
     * 3.5 s and finishes in `hideDescription`.
     */
    override fun showInfoAndFadeOut() {
        setControllerBackground()
        descLayout?.animate()?.cancel()
        descLayout?.alpha = 1f
        descLayout?.visibility = View.VISIBLE
        titleLayout?.visibility = View.VISIBLE
        descLayout
            ?.animate()?.alpha(0f)?.setDuration(3500)
            ?.withEndAction { hideDescription() }
            ?.start()
    }

    override fun setControllerBackground(res: Int) {
        controllerContainer?.let {
            it.background = ContextCompat.getDrawable(it.context, res)
        }
    }

    /**
     * Builds a picture-in-picture action that broadcasts `action` with a `control_type` extra. The
     * view's context must be a `VideosListActivity` or the cast throws, and the title string
     * doubles as the content description.
     */
    private fun createPipAction(
        iconId: Int,
        @StringRes
        title: Int,
        requestCode: Int,
        controlType: Int, action: String,
    ): RemoteAction {
        val icon: Icon =
            Icon.createWithResource(
                videoView.context,
                iconId,
            )
        val titleStr = videoView.context.getString(title)
        val description = videoView.context.getString(title)

        val brightcoveActivityDelegate =
            videoView.context as VideosListActivity
        val intent =
            PendingIntent.getBroadcast(
                brightcoveActivityDelegate,
                requestCode,
                Intent(action)
                    .putExtra("control_type", controlType),
                PendingIntent.FLAG_IMMUTABLE,
            )

        return RemoteAction(
            icon,
            titleStr,
            description,
            intent,
        )
    }

    private fun setupCastButton(controlBar: BrightcoveControlBar) {
        controlBar.findViewById<ImageButton>(R.id.cast)?.let { button ->
            castButton = button
            setupButtonListener(button)
        }
    }

    /**
     * Applies the current cast state to the button before wiring the click to the cast dialog.
     */
    private fun setupButtonListener(button: View) {
        setLikeEnabled(isLiked)
        button.setOnClickListener { onCastClick(button) }
    }

    private fun onCastClick(button: View) {
        showCastDialog(button.context, castContext)
    }

    /**
     * Returns a copy of the loaded item with the live playhead, and for playlists the live index,
     * clamping negatives to 0; a playlist copy drops its analytics config. For example a video
     * 42,000 ms in is copied with playhead 42000.
     */
    open fun getCurrentMedia(): VideoMedia? =
        currentMedia?.let { currentItem ->
            val currentPosition = videoView.currentPositionLong.takeIf { it > 0L } ?: 0L
            val currentIndex = videoView.currentIndex.takeIf { it > 0 } ?: 0
            when (currentItem) {
                is VideoItem2 ->
                    currentItem.copy(
                        playhead = currentPosition,
                        analyticsConfig = currentItem.analyticsConfig,
                    )
                is VideoPlaylist ->
                    currentItem.copy(
                        playhead = currentPosition,
                        analyticsConfig = null,
                        index = currentIndex,
                    )
            }
        }

    private fun getStillView(): ImageView = videoView.stillView

    protected fun getEventEmitter(): EventEmitter = videoView.eventEmitter

    protected fun getPreferences() = videoPreferenceManager

    /**
     * Attaches the monitor only when the display is ExoPlayer-based. Failures, including a null
     * player, are logged rather than thrown.
     */
    fun trackExoPlayer(): g2_2? {
        try {
            val display = videoView.videoDisplay
            if (display is ExoPlayerVideoDisplayComponent) {
                val exoPlayer = display.getExoPlayer()
                exoPlayerTracker.attach(ExoPlayerAdapter(exoPlayer!!))
            }
        } catch (e: Exception) {
            com.brightcove.player.logging.Log.e(
                "Error",
                "Failed to get ExoPlayer instance",
                e,
            )
        }
        return null
    }
}
