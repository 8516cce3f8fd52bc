/*
 * Binds one inline video row in a RecyclerView to a Brightcove player and a shared helper from
 * VideoComponentFactory. Construction wires player events and the see more/see less toggles, and
 * ties cleanup to the end of coroutineScope's Job. loadMedia stores the params, installs tap
 * handlers, then launches a coroutine that passes metadata to the helper, fills the title and
 * descriptions, builds the media and publishes it through videoMedia. Once the player reports the
 * source size, the video view is resized to the screen width minus the list's padding, keeping the
 * source aspect ratio.
 */
package com.sylavel.videos.ui.viewholders

import tracking.EventTracker
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import preferences.VideoAnalyticsConfig
import media.BrightcoveVideoParams
import media.VideoMedia
import app.videos.player.VideoAdConfig
import player.VideoComponentFactory
import app.videos.player.VideoPlayerConfig
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.util.BrightcoveUtils
import com.sylavel.videos.util.ViewExtensionsKt.isVerticalOriginalSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The init block reads coroutineScope.coroutineContext.job, which throws IllegalStateException if
 * the scope has no Job, so callers must pass a scope that carries one.
 */
class InlineNormalViewHolder(
    val context: Context?,
    view: View,
    defaultBrightcoveConfig: VideoAdConfig,
    val brightcove: VideoPlayerConfig,
    val coroutineScope: CoroutineScope,
    videoPreferenceManager: VideoAnalyticsConfig,
    val videoEventTracker: EventTracker,
) : InlineVideoViewHolder(view) {

    val aspectRatioFrameLayout: AspectRatioFrameLayout =
        view.findViewById(R.id.aspect_ration_framelayout)

    private val buttonPlay = view.findViewById<ImageButton>(R.id.button_play)

    private val videoView: BaseVideoView = view.findViewById(R.id.normal_video_view)

    private val overlayView: View = view.findViewById(R.id.overlay_view)

    /**
     * Both stay 0 until the first videoSizeKnown event, and updateVideoLayout treats 0 as unknown
     * and does nothing.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var isUserScrolledAction = false

    /**
     * Null until the first loadMedia coroutine finishes; as a StateFlow, a media value equal to
     * the current one is not re-emitted.
     */
    private val _videoMedia = MutableStateFlow<VideoMedia?>(null)
    private val videoMedia: StateFlow<VideoMedia?> = _videoMedia.asStateFlow()

    /**
     * Holds only the job from the latest loadMedia call, so cancelLoadMediaJob reaches only that
     * one.
     */
    private var loadMediaJob: Job? = null
    private val title: TextView = view.findViewById(R.id.title)
    private val description_collapsed: TextView =
        view.findViewById(R.id.description_collapsed)
    private val description_expanded: TextView = view.findViewById(R.id.description_expanded)
    private val desc_see_more: TextView = view.findViewById(R.id.desc_see_more)
    private val desc_see_less: TextView = view.findViewById(R.id.desc_see_less)
    private val descExpandedLayout: LinearLayout =
        view.findViewById(R.id.desc_expanded_layout)
    private val descCollapsedLayout: LinearLayout =
        view.findViewById(R.id.desc_collapsed_layout)

    var posterImage: ImageView = view.findViewById(R.id.poster_image)
    var videoDuration: TextView = view.findViewById(R.id.video_duration)

    /**
     * Null before the first loadMedia; the play button passes it to trackPlayback.
     */
    private var mediaParams: BrightcoveVideoParams? = null


    /**
     * Built once per holder around this videoView and overlay, and released only in cleanup.
     */
    private val helper = VideoComponentFactory.create(
        brightcove,
        videoView,
        overlayView,
        videoPreferenceManager = videoPreferenceManager,
        videoEventTracker = videoEventTracker,
        aspectRatioFrameLayout = aspectRatioFrameLayout,
    )

    init {
        videoView.apply {
            // Setup video view
            BrightcoveUtils.setup(this)
            observeVideoEvents()
            setUpVideoTitle()
        }
        // The player is released when the screen's scope ends, which stops its preference collectors.
        coroutineScope.coroutineContext.job.invokeOnCompletion { cleanup() }
    }

    private fun observeVideoEvents() {
        // Both dimensions are stored before updateVideoLayout runs because that method reads the
        // fields rather than the event.
        videoView.eventEmitter.on("videoSizeKnown") { event ->
            videoWidth = event.getIntegerProperty("width")
            videoHeight = event.getIntegerProperty("height")
            updateVideoLayout()
        }

        // Restarting on completion makes the video loop.
        videoView.eventEmitter?.on("completed") { event ->
            videoView.start()
        }
        // The play button reappears on any pause while isUserScrolledAction is false, and didPlay
        // hides it again.
        videoView.eventEmitter?.on("didPause") { event ->
            if (!isUserScrolledAction) {
                buttonPlay.visibility = View.VISIBLE
            }
        }
        videoView.eventEmitter?.on("didPlay") { event ->
            buttonPlay.visibility = View.GONE
            helper.onPlayVideo()
        }
    }

    private fun setUpVideoTitle() {
        desc_see_more.setOnClickListener {
            descExpandedLayout.visibility = View.VISIBLE
            descCollapsedLayout.visibility = View.GONE
        }
        desc_see_less.setOnClickListener {
            descExpandedLayout.visibility = View.GONE
            descCollapsedLayout.visibility = View.VISIBLE
        }

    }

    /**
     * A tap on the frame only toggles the player, while a tap on the button also tells the helper
     * and, when starting, records playback.
     */
    private fun setupVideoViewClickListener() {
        // Manually handle play/pause on video view click
        aspectRatioFrameLayout.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
            } else {
                videoView.start()
            }
        }
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                helper.onPaused()
            } else {
                videoView.start()
                helper.onPlayVideo()
                videoEventTracker.trackPlayback(mediaParams)
            }
        }
    }

    /**
     * Adjusts the video layout based on its aspect ratio and available space.
     */
    private fun updateVideoLayout() {
        // Ensure video dimensions are valid
        if (videoWidth == 0 || videoHeight == 0) return

        // Access the parent RecyclerView
        val recyclerView = itemView.parent as? RecyclerView ?: return

        // Calculate the usable width of the RecyclerView
        val paddingHorizontal = recyclerView.paddingStart + recyclerView.paddingEnd
        // The width comes from the display rather than from the RecyclerView, so only the list's
        // horizontal padding is taken off.
        val displayMetrics = DisplayMetrics()
        val windowManager = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val maxVideoWidth = screenWidth - paddingHorizontal

        // Calculate the height to maintain the video's aspect ratio
        val videoAspectRatio = videoHeight.toFloat() / videoWidth.toFloat()
        // For example, a 1080 px screen with 16 px padding on each side gives 1048, and a
        // 1920x1080 source gives 1048 × 0.5625 = 589.5, truncated to 589.
        val calculatedHeight = (maxVideoWidth * videoAspectRatio).toInt()

        // Set the video dimensions
        val layoutParams = FrameLayout.LayoutParams(maxVideoWidth, calculatedHeight)
        videoView.layoutParams = layoutParams
    }

    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    /**
     * Pauses first, then stops any pending load so it cannot use the helper after it is released.
     */
    fun cleanup() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
        cancelLoadMediaJob()
        helper.release()
    }

    fun loadMedia(mediaParams: BrightcoveVideoParams) {
        this.mediaParams = mediaParams
        // Taps on the video play and pause it once it has media; until then the row takes them.
        setupVideoViewClickListener()
        // Null text fields become empty strings, so the helper and the text views never receive
        // null.
        loadMediaJob = coroutineScope.launch {
            helper.setVideoMetadata(
                title = mediaParams.title() ?: "",
                description = mediaParams.description() ?: "",
                videoSource = mediaParams.originalSource ?: "",
                playerId = mediaParams.playerId ?: "",
                videoId = mediaParams.videoId ?: "",
                isVerticalOriginalVideo = mediaParams.originalSource?.let {
                    // True only when originalSource is present and the check reports a vertical
                    // source.
                    isVerticalOriginalSource(
                        it,
                        view.context
                    )
                } == true,
                byline = mediaParams.commentsMetaData?.byline ?: "",
                subtitle = mediaParams.commentsMetaData?.headline ?: "",
                isCommentAllowed = mediaParams.commentsMetaData?.isCommentAllowed == true,
                isCommentShown = mediaParams.commentsMetaData?.isCommentShown == true,
                shareUrl = mediaParams.shareUrl() ?: "")
            // The text is filled only after setVideoMetadata returns, and the media is built after
            // that.
            setUpVideoTitleDescription(mediaParams.title(), mediaParams.description())
            val media = helper.createMedia(mediaParams)
            // Emitting to a MutableStateFlow does not suspend; it replaces the current value.
            _videoMedia.emit(media)
        }
    }

    /**
     * Unlike stopVideo, this notifies the helper and acts only when the player is playing.
     */
    fun pauseVideo() {
        if (videoView.isPlaying) {
            videoView.pause()
            helper.onPaused()
        }
    }

    fun setUpVideoTitleDescription(title1: String?, desc: String?) {
        // Tags are rendered in legacy HTML mode, and both description views receive the same text.
        title.text = HtmlCompat.fromHtml(title1 ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_collapsed.text = HtmlCompat.fromHtml(desc ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_expanded.text = HtmlCompat.fromHtml(desc ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun stopVideo() {
        // Pauses the helper's player view without calling helper.onPaused.
        if (helper.playerView().isPlaying)
            helper.playerView().pause()
    }

}
