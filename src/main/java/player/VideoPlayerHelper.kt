package player

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.util.Rational
import android.view.View
import app.videos.player.VideoPlayerCallbacks
import app.videos.player.VideoPlayerConfig
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.sylavel.videos.R
import com.sylavel.videos.util.FromScreen
import interfaces.VideoLoadListener
import media.BrightcoveVideoParams
import media.PlayerMedia
import media.VideoMedia
import preferences.VideoAnalyticsConfig
import tracking.EventTracker
import tracking.VideoCaptionsSource

/**
 * Drives one video page's player: makes each video ready (kept in the shared player cache by id),
 * puts it in the video view at the stored volume, shows and hides the page's controls overlay,
 * opens the settings, and keeps the picture-in-picture window's play or pause button in step.
 */
class VideoPlayerHelper internal constructor(
    private val brightcove: VideoPlayerConfig,
    private val videoView: BaseVideoView,
    private val overlayView: View?,
    private val videoPreferenceManager: VideoAnalyticsConfig,
    private val onSettingClicked: Function<Unit>?,
    private val videoLoadListener: VideoLoadListener?,
    private val autoplayAllowed: Boolean = true,
) : VideoPlayerCallbacks {
    private var details: Map<String, Any> = emptyMap()
    private var active = false
    private var pipPlaying = false
    private val hideControls = Runnable { overlayView?.visibility = View.GONE }

    override val playerView: BaseVideoView get() = videoView

    override fun playerView(): BaseVideoView = videoView

    override fun setVideoDetails(
        title: String,
        description: String,
        source: String,
        creditedSource: String,
        shareUrl: String,
        isSupportedSource: Boolean,
        ctaName: String,
        ctaUrl: String,
        capiId: String,
    ) {
        details = mapOf("name" to title, "description" to description)
    }

    override fun setMediaDetails(
        videoId: String,
        accountId: String,
        sourceUrl: String,
        playerId: String,
        referenceId: String,
        isVerticalSource: Boolean,
        title: String,
        description: String,
        isCommentAllowed: Boolean,
        isCommentShown: Boolean,
        analyticsLabel: String,
    ) {
        details = mapOf("name" to title, "description" to description)
    }

    override fun setVideoMetadata(
        title: String,
        description: String,
        videoSource: String,
        playerId: String,
        videoId: String,
        isVerticalOriginalVideo: Boolean,
        byline: String,
        subtitle: String,
        isCommentAllowed: Boolean,
        isCommentShown: Boolean,
        shareUrl: String,
    ) {
        details = mapOf("name" to title, "description" to description)
    }

    override fun setMetadata(
        title: String,
        description: String,
        url: String,
        category: String,
        author: String,
        isVideoVertical: Boolean,
        publishedDate: String,
        videoId: String,
        isCommentAllowed: Boolean,
        isCommentShown: Boolean,
        commentCount: String,
    ) {
        details = mapOf("name" to title, "description" to description)
    }

    override fun bindVideoDetails(
        videoId: String,
        title: String,
        originalSource: String,
        description: String,
        shareLink: String,
        isVerticalOriginalSource: Boolean,
        creditedSource: String,
        contentType: String,
        isCommentAllowed: Boolean,
        isCommentShown: Boolean,
        capiId: String,
    ) {
        details = mapOf("name" to title, "description" to description)
    }

    /** The page's video, playing at once only where this helper may start videos on its own. */
    override fun loadMedia(item: sx.BrightcoveVideoParams): VideoMedia? = loadVideo(
        BrightcoveVideoParams(
            accountId = item.accountId, policyKey = item.policyKey, videoId = item.videoId,
            autoPlay = autoplayAllowed && item.isPlaying, referenceId = null, preRollAds = null,
            videoTitle = item.title, videoDescription = item.description, videoLink = item.shareLink,
            originalSource = item.originalSource, creditedSource = item.creditedSource,
            contentType = item.contentType, mediaFormat = item.mediaFormat, contentKeyword = item.contentKeyword,
            ctaRelatedLinkText = item.ctaRelatedLinkTxt, ctaRelatedLinkURL = item.ctaRelatedLinkURL,
            videoDuration = item.duration, accessType = item.accessType,
            commentsMetaData = item.commentsMetaData, capiId = item.capiId,
        )
    )

    override fun createMedia(params: BrightcoveVideoParams): PlayerMedia? {
        val id = params.videoId
        if (id.isNullOrEmpty()) {
            videoLoadListener?.onVideoLoadFailed()
            return null
        }
        val video = brightcove.playerCache.getOrPut(id) {
            val properties = HashMap<String, Any>(details)
            properties["id"] = id
            params.videoDurationLong?.let { properties["duration"] = it }
            Video(properties)
        }
        return VideoMedia(video, params)
    }

    override fun loadVideo(params: BrightcoveVideoParams): VideoMedia? = createMedia(params)?.also { setMedia(it) }

    override fun setMedia(media: PlayerMedia) {
        videoView.clear()
        videoView.add(media.video)
        active = true
        applyVolume()
        if (media.params.autoPlay) videoView.start()
    }

    override fun isMuted(): Boolean = videoPreferenceManager.isMuted()

    override fun setMuted(muted: Boolean) {
        videoPreferenceManager.setMuted(muted)
        applyVolume()
    }

    private fun applyVolume() {
        videoView.eventEmitter.emit(EventType.SET_VOLUME, mapOf("volume" to if (isMuted()) 0f else 1f))
    }

    override fun isActive(): Boolean = active

    override fun deactivate() {
        videoView.pause()
        active = false
    }

    override fun reset() {
        videoView.stopPlayback()
        videoView.clear()
        active = false
    }

    override fun release() {
        reset()
        overlayView?.removeCallbacks(hideControls)
    }

    /** Hands the settings opener whether captions are on and whether this video has any. */
    @Suppress("UNCHECKED_CAST")
    override fun showSettings(isNormalVideo: Boolean) {
        val hasCaptions = videoView.closedCaptioningController.checkIfCaptionsExist(videoView.currentVideo)
        (onSettingClicked as? (Boolean, Boolean) -> Unit)?.invoke(videoPreferenceManager.isCaptionsEnabled(), hasCaptions)
    }

    override fun enterPip() {
        val activity = videoView.context as? Activity ?: return
        activity.enterPictureInPictureMode(pipParams(activity))
    }

    override fun setPipPlaying(isPlaying: Boolean) {
        pipPlaying = isPlaying
        val activity = videoView.context as? Activity ?: return
        if (activity.isInPictureInPictureMode) activity.setPictureInPictureParams(pipParams(activity))
    }

    override fun setPipMode(isPlaying: Boolean) = setPipPlaying(isPlaying)

    /**
     * The window keeps the video's shape (16:9 until the view is laid out) and offers pause while
     * playing, play while paused: broadcasts "pip_control;11" and "pip_control;10".
     */
    private fun pipParams(activity: Activity): PictureInPictureParams {
        val ratio = if (videoView.width > 0 && videoView.height > 0) Rational(videoView.width, videoView.height) else Rational(16, 9)
        val (action, icon, title) =
            if (pipPlaying) Triple("pip_control;11", R.drawable.icon_pause, R.string.video_pip_pause)
            else Triple("pip_control;10", R.drawable.icon_play, R.string.video_pip_play)
        val intent = PendingIntent.getBroadcast(
            activity, if (pipPlaying) 11 else 10, Intent(action).setPackage(activity.packageName), PendingIntent.FLAG_IMMUTABLE,
        )
        val label = activity.getString(title)
        return PictureInPictureParams.Builder()
            .setAspectRatio(ratio)
            .setActions(listOf(RemoteAction(Icon.createWithResource(activity, icon), label, label, intent)))
            .build()
    }

    override fun onPlayVideo() = showPlayingState()

    override fun showPlayingState() {
        setBackground(R.drawable.transparent_bg)
        resetControlsTimer()
    }

    override fun onPaused() {
        overlayView?.removeCallbacks(hideControls)
        overlayView?.visibility = View.VISIBLE
    }

    override fun onAdStarted() = hideController()

    override fun onLoadFailureDismissed() = showController()

    override fun setBackground(drawableRes: Int) {
        overlayView?.setBackgroundResource(drawableRes)
    }

    override fun showController() = resetControlsTimer()

    override fun hideController() {
        overlayView?.removeCallbacks(hideControls)
        overlayView?.visibility = View.GONE
    }

    /** Shows the controls and hides them again after 3.5 s. */
    override fun resetControlsTimer() {
        val overlay = overlayView ?: return
        overlay.visibility = View.VISIBLE
        overlay.removeCallbacks(hideControls)
        overlay.postDelayed(hideControls, 3500)
    }

    companion object {
        /** The landscape pages' helper: the controls are in [controlsContainer]. */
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
            onUserLikedVideoClick: Function<Unit>?,
            onUserUnlikeVideoClick: Function<Unit>?,
            onUserLikedVideoIds: Function<Unit>?,
            closeCaptionClicked: Function<Unit>?,
            onSubtitleSelected: Function<Unit>?,
        ): VideoPlayerCallbacks =
            VideoPlayerHelper(brightcove, videoView, controlsContainer, videoPreferenceManager, onSettingClicked, videoLoadListener)
                .also { helper -> videoMedia?.let { helper.setMedia(it) } }

        /** The vertical pages' helper: the controls are [overlayView]. */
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
            onCtaLinkClick: Function<Unit>,
            fromScreen: FromScreen,
            customizedBrightcoveMediaController: Any?,
            videoLoadListener: VideoLoadListener,
            videoCommentsHelper: VideoCaptionsSource,
            onUserLikedVideoClick: Function<Unit>?,
            onUserUnlikeVideoClick: Function<Unit>?,
            onUserLikedVideoIds: Function<Unit>?,
            onFetchCommentsCount: Function<Unit>?,
            onCommentsButtonClicked: Function<Unit>?,
        ): VideoPlayerCallbacks =
            VideoPlayerHelper(brightcove, videoView, overlayView, videoPreferenceManager, onSettingClicked, videoLoadListener)
                .also { helper -> videoMedia?.let { helper.setMedia(it) } }
    }
}
