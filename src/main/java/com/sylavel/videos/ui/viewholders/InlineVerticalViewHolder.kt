/*
 * Shows one vertical video item in a list, with its title and description text, play and see-more
 * controls, and a player helper built by VideoComponentFactory. loadMedia sets the metadata and
 * text, builds the media and publishes it through a StateFlow. resumePlay collects that flow and
 * hands the media to the helper, so either call can come first. Events from the view's emitter
 * resize the view, loop playback and show or hide the play button. When the coroutine scope's job
 * completes, cleanup cancels loading and releases the helper.
 */
package com.sylavel.videos.ui.viewholders

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sylavel.videos.R
import com.sylavel.videos.util.isVerticalOriginalSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import media.BrightcoveVideoParams
import media.VideoMedia
import app.videos.player.VideoAdConfig
import player.VideoComponentFactory
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import preferences.VideoAnalyticsConfig
import tracking.EventTracker

/**
 * context must be an Activity by the time a video size is reported, because the size handler casts
 * it.
 */
class InlineVerticalViewHolder(
    val context: Context?,
    view: View,
    defaultBrightcoveConfig: VideoAdConfig,
    brightcove: VideoPlayerConfig,
    val coroutineScope: CoroutineScope,
    videoPreferenceManager: VideoAnalyticsConfig,
    val videoEventTracker: EventTracker,
) :
    InlineVideoViewHolder(view) {

    private val aspectRatioFrameLayout =
        view.findViewById<AspectRatioFrameLayout>(R.id.aspect_ration_framelayout)
    private val buttonPlay: ImageButton = view.findViewById(R.id.button_play)
    private val videoView: BaseVideoView = view.findViewById(R.id.vertical_video_view)
    private val overlayView: View = view.findViewById(R.id.overlay_view)

    /**
     * Starts as null, which resumePlay ignores, so nothing plays until loadMedia emits; StateFlow
     * keeps only the latest media.
     */
    private val _videoMedia = MutableStateFlow<VideoMedia?>(null)
    private val videoMedia = _videoMedia.asStateFlow()

    /**
     * Holds the launch from the latest loadMedia call; only cancelLoadMediaJob cancels it and
     * clears it.
     */
    private var loadMediaJob: Job? = null
    private var resumePlayJob: Job? = null
    var title: TextView = view.findViewById(R.id.title)
    var description_collapsed: TextView = view.findViewById(R.id.description_collapsed)
    var description_expanded: TextView = view.findViewById(R.id.description_expanded)
    private val desc_see_more: TextView = view.findViewById(R.id.desc_see_more)
    private val desc_see_less: TextView = view.findViewById(R.id.desc_see_less)
    private val descExpandedLayout = view.findViewById<LinearLayout>(R.id.desc_expanded_layout)
    private val descCollapsedLayout = view.findViewById<LinearLayout>(R.id.desc_collapsed_layout)
    var posterImage: ImageView = view.findViewById(R.id.poster_image)
    var videoDuration: TextView = view.findViewById(R.id.video_duration)

    /**
     * Created once per holder and shared by the event handlers, the buttons and loadMedia; cleanup
     * releases it.
     */
    private val helper: VideoPlayerCallbacks = VideoComponentFactory.create(
        videoPlayerConfig = brightcove,
        videoView = videoView,
        overlayView = overlayView,
        videoPreferenceManager = videoPreferenceManager,
        videoEventTracker = videoEventTracker,
        aspectRatioFrameLayout = aspectRatioFrameLayout
    )

    /**
     * Params from the last loadMedia call, sent with play tracking; null until loadMedia runs.
     */
    private var mediaParams: BrightcoveVideoParams? = null

    /**
     * The listeners are registered once here, so rebinding through loadMedia does not add
     * duplicate handlers.
     */
    init {
        observeVideoEvents()
        setUpVideoTitle()
        setupVideoViewClickListener()
        // The player is released when the screen's scope ends, which stops its preference collectors.
        coroutineScope.coroutineContext.job.invokeOnCompletion { cleanup() }
    }

    /**
     * Acts only while playing, so onPaused is not reported for a video that is already paused.
     */
    fun pauseVideo() {
        if (videoView.isPlaying) {
            videoView.pause()
            helper.onPaused()
        }
    }

    fun resumePlay() {
        // StateFlow never completes, so this collector runs until the next resumePlay call or
        // until coroutineScope is cancelled. It
        // plays the current media at once if already loaded, and any later media emitted by
        // loadMedia.
        resumePlayJob?.cancel()
        resumePlayJob = coroutineScope.launch {
            videoMedia.collect {
                // Skips the initial null and any media that arrives while the player is playing; a
                // skipped media is not retried until it is emitted again or resumePlay is called.
                if (!helper.playerView().isPlaying && it != null) {
                    helper.setMedia(it)
                }
            }
        }
    }

    /**
     * A null title or description becomes empty text, and both description views get the same
     * parsed HTML, so toggling between them shows the same content.
     */
    fun setUpVideoTitleDescription(videoTitle: String?, videoDescription: String?) {
        title.text = HtmlCompat.fromHtml(videoTitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_collapsed.text =
            HtmlCompat.fromHtml(videoDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        description_expanded.text =
            HtmlCompat.fromHtml(videoDescription ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun observeVideoEvents() {
        // Sizes the view to the full display width and keeps the video's ratio: a 1080x1920 video
        // gives a ratio of 1.777, so a 720 px wide display gets a height of 1280 px.
        videoView.eventEmitter?.on(EventType.VIDEO_SIZE_KNOWN) { event ->
            val width = event.getIntegerProperty("width")
            val height = event.getIntegerProperty("height")
            val aspectRatio = height / width.toFloat()
            val displayMetrics = DisplayMetrics()
            val activity = context as Activity
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val widthPixels = displayMetrics.widthPixels
            val heightPixels = (widthPixels * aspectRatio).toInt()

            // Replaces the view's layout params with new FrameLayout params, which drops any
            // margins set earlier.
            videoView.layoutParams =
                FrameLayout.LayoutParams(widthPixels, heightPixels)
        }

        videoView.eventEmitter?.on(EventType.COMPLETED) {
            // on completion of the video, play the video again from start
            videoView.start()
        }

        videoView.eventEmitter?.on(EventType.DID_PAUSE) {
            // show the play button on pause unless the user has scrolled
            if (!isUserScrolledAction) {
                buttonPlay.visibility = View.VISIBLE
            }
        }
        // Also fires when COMPLETED restarts the video, so the button stays hidden while it loops.
        videoView.eventEmitter?.on(EventType.DID_PLAY) {
            buttonPlay.visibility = View.GONE
            helper.onPlayVideo()
        }
    }

    /**
     * Each click swaps the two layouts, so one of the two is visible after either click.
     */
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

    private fun setupVideoViewClickListener() {
        // A tap on the frame clears the scrolled flag, so the next pause shows the play button
        // again.
        aspectRatioFrameLayout.setOnClickListener {
            setViewHolderScrolled(isUserScrolledAction = false)
        }
        // Toggles playback; only a start is tracked, and mediaParams is null if loadMedia has not
        // run yet.
        buttonPlay.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                helper.onPaused()
            } else {
                videoView.start()
                helper.onPlayVideo()
                videoEventTracker.trackPlay(mediaParams)
            }
        }
    }

    fun cancelLoadMediaJob() {
        loadMediaJob?.cancel()
        loadMediaJob = null
    }

    /**
     * Runs when the scope's job completes; it stops any pending load before releasing the helper.
     */
    fun cleanup() {
        cancelLoadMediaJob()
        helper.release()
    }

    fun loadMedia(mediaParams: BrightcoveVideoParams) {
        this.mediaParams = mediaParams
        // Each call launches a new job and overwrites the reference without cancelling the earlier
        // job.
        loadMediaJob = coroutineScope.launch {
            with(mediaParams) {
                // A null originalSource counts as not vertical.
                val isVideoVertical =
                    originalSource?.isVerticalOriginalSource(view.context) == true
                helper.setMetadata(
                    title = title().orEmpty(),
                    description = description().orEmpty(),
                    url = originalSource.orEmpty(),
                    category = contentType.orEmpty(),
                    author = commentsMetaData?.byline.orEmpty(),
                    isVideoVertical = isVideoVertical,
                    publishedDate = commentsMetaData?.liveDate.orEmpty(),
                    videoId = videoId.orEmpty(),
                    isCommentAllowed = mediaParams.commentsMetaData?.isCommentAllowed ?: false,
                    isCommentShown = mediaParams.commentsMetaData?.isCommentShown ?: false,
                    commentCount = mediaParams.commentsMetaData?.commentCount?.toString().orEmpty()
                )
                // The qualifier is needed because inside with(mediaParams) title() is the params'
                // method, while this is the holder's TextView; this text replaces any text set by
                // setUpVideoTitleDescription.
                this@InlineVerticalViewHolder.title.setText(HtmlCompat.fromHtml(title().orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
                description_collapsed.text =
                    HtmlCompat.fromHtml(description().orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                description_expanded.text =
                    HtmlCompat.fromHtml(description().orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                val media = helper.createMedia(mediaParams)
                // emit on a StateFlow does not suspend; a collector started by resumePlay receives
                // this media, while a media equal to the current value is not sent again.
                _videoMedia.emit(media)
            }
        }
    }

    // Updates the isUserScrolledAction value
    private var isUserScrolledAction = false
    /**
     * Set to false by a tap on the frame and read by the DID_PAUSE handler to decide whether the
     * play button shows.
     */
    fun setViewHolderScrolled(isUserScrolledAction: Boolean) {
        this.isUserScrolledAction = isUserScrolledAction
    }

    private var isViewHolderVisible = false
    fun setViewHolderVisible(isViewHolderVisible: Boolean) {
        this.isViewHolderVisible = isViewHolderVisible
    }

    /**
     * Stops the helper's player view without calling onPaused, unlike pauseVideo.
     */
    fun stopPlayback() {
        helper.playerView().stopPlayback()
    }

    /**
     * Pauses through the helper's player view and does not notify onPaused, unlike pauseVideo.
     */
    fun stopVideo() {
        if (helper.playerView().isPlaying) {
            helper.playerView().pause()
        }
    }
}
