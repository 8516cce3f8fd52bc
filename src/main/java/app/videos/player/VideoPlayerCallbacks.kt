package app.videos.player

import analytics.VideoTracker
import android.app.PictureInPictureParams
import com.brightcove.player.view.BaseVideoView
import com.sylavel.videos.R
import media.BrightcoveVideoParams
import models.VideoMedia
import models.VideoParams
import models.VideoRequest

/**
 * A video page's player controller. The first part is what the controllers implement, each in its
 * own words (a member one controller leaves out hands on to the other's word for it); the rest is
 * what the video pages ask in their own words, handed on to the first part.
 */
interface VideoPlayerCallbacks {
    val videoView: BaseVideoView

    /** The inline players' ad analytics; none by default. */
    val adManager: ads.VideoTracker? get() = null

    /** Fetches the video and puts it in the player; null when it cannot be loaded. */
    suspend fun load(params: VideoParams): VideoMedia? = (params as? VideoRequest)?.let { loadMedia(it) }

    /** The inline players' name for [load]. */
    suspend fun loadMedia(request: VideoRequest): VideoMedia? = load(request)

    /** Resumes the media already in the player, or puts other media in it. */
    fun play(media: VideoMedia): Unit = playMedia(media)

    fun playMedia(media: VideoMedia): Unit = play(media)

    fun reset()

    fun stopPlayback(): Unit = getPlayerView().stopPlayback()

    fun getPlayerView(): BaseVideoView = videoView

    fun getVideoTracker(): VideoTracker? = null

    /** The story facts shown on the controls; set before the video is loaded. */
    fun setVideoInfo(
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
    )

    fun setMute(mute: Boolean): Unit = setMuted(mute)

    fun isMute(): Boolean = isMuted()

    fun setMuted(muted: Boolean): Unit = setMute(muted)

    fun isMuted(): Boolean = isMute()

    fun showSettings(visible: Boolean) {}

    fun updatePictureInPictureParams(isPlaying: Boolean): PictureInPictureParams = buildPipParams(isPlaying)

    fun buildPipParams(inPictureInPicture: Boolean): PictureInPictureParams = updatePictureInPictureParams(inPictureInPicture)

    fun enterPictureInPicture() {}

    fun showInfo(): Unit = showControls()

    fun showControls(): Unit = showInfo()

    fun hideOverlay() {}

    fun fadeOutInfo(): Unit = fadeOutControls()

    fun fadeOutControls(): Unit = fadeOutInfo()

    fun showInfoAndFadeOut() {
        showInfo()
        fadeOutInfo()
    }

    fun showCloseButton() {}

    /** The controllers show and hide their own control bar on top of this. */
    fun showControlBar() {}

    fun hideControlBar() {}

    /** Cross-fades the controls' background, by default from the paused look to none. */
    fun transitionBackground(
        first: Int = R.drawable.gradient_controller_bg_pause_desc,
        second: Int = R.drawable.transparent_bg,
    ) {}

    fun setControllerBackground(res: Int = R.drawable.gradient_controller_bg_pause_desc) {}

    fun playerView(): BaseVideoView = getPlayerView()

    /** A landscape video's facts. */
    fun setVideoDetails(
        title: String,
        description: String,
        source: String,
        creditedSource: String,
        shareUrl: String,
        isSupportedSource: Boolean,
        ctaName: String,
        ctaUrl: String,
        capiId: String,
    ): Unit = setVideoInfo(title, description, source, creditedSource, shareUrl, isSupportedSource, ctaName, ctaUrl, true, false, capiId)

    /** A vertical video's facts. */
    fun setMediaDetails(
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
    ): Unit = setVideoInfo(title, description, sourceUrl, sourceUrl, "", isVerticalSource, "", "", isCommentAllowed, isCommentShown, videoId)

    /** A landscape video's facts inside an article. */
    fun setVideoMetadata(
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
    ): Unit = setVideoInfo(title, description, videoSource, videoSource, shareUrl, isVerticalOriginalVideo, "", "", isCommentAllowed, isCommentShown, videoId)

    /** A vertical video's facts inside an article. */
    fun setMetadata(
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
    ): Unit = setVideoInfo(title, description, url, url, url, isVideoVertical, "", "", isCommentAllowed, isCommentShown, videoId)

    /** A vertical video page's facts. */
    fun bindVideoDetails(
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
    ): Unit = setVideoInfo(title, description, originalSource, creditedSource, shareLink, isVerticalOriginalSource, "", "", isCommentAllowed, isCommentShown, capiId)

    /** Puts a vertical video page's video in the player. */
    suspend fun loadMedia(item: sx.BrightcoveVideoParams): VideoMedia? = load(
        BrightcoveVideoParams(
            accountId = item.accountId, policyKey = item.policyKey, videoId = item.videoId,
            autoPlay = item.isPlaying, referenceId = null, preRollAds = null,
            videoTitle = item.title, videoDescription = item.description, videoLink = item.shareLink,
            originalSource = item.originalSource, creditedSource = item.creditedSource,
            contentType = item.contentType, mediaFormat = item.mediaFormat, contentKeyword = item.contentKeyword,
            ctaRelatedLinkText = item.ctaRelatedLinkTxt, ctaRelatedLinkURL = item.ctaRelatedLinkURL,
            videoDuration = item.duration, accessType = item.accessType,
            commentsMetaData = item.commentsMetaData, capiId = item.capiId,
        )
    )

    /** Puts a landscape page's video in the player, and starts it when the page asks it to play on its own. */
    suspend fun loadVideo(params: BrightcoveVideoParams): VideoMedia? =
        load(params)?.also { if (params.autoPlay) play(it) }

    /**
     * Puts the video in the player with the call to action its params carry, and their story's id
     * for its comments (setMediaDetails had only the video's), else the id their comments metadata
     * holds (a section's host hands on none, or an empty one); the page starts it itself.
     */
    suspend fun createMedia(params: BrightcoveVideoParams): VideoMedia? {
        setCallToAction(params.ctaRelatedLinkText.orEmpty(), params.ctaRelatedLinkURL.orEmpty())
        (params.capiId?.ifEmpty { null } ?: params.commentsMetaData?.articleId)?.let { setArticleId(it) }
        return load(params)
    }

    /** The link offered under the video, for the controls built when it loads; none by default. */
    fun setCallToAction(text: String, url: String) {}

    /** The story whose comments and likes the controls count and open. */
    fun setArticleId(id: String) {}

    fun setMedia(media: VideoMedia): Unit = play(media)

    /** Whether a video is in the player. */
    fun isActive(): Boolean = getPlayerView().currentVideo != null

    fun deactivate(): Unit = getPlayerView().pause()

    fun release(): Unit = reset()

    fun enterPip(): Unit = enterPictureInPicture()

    fun setPipPlaying(isPlaying: Boolean) {
        updatePictureInPictureParams(isPlaying)
    }

    fun setPipMode(isPlaying: Boolean): Unit = setPipPlaying(isPlaying)

    fun onPlayVideo(): Unit = fadeOutInfo()

    fun showPlayingState(): Unit = showInfoAndFadeOut()

    fun onPaused(): Unit = showInfo()

    fun onAdStarted(): Unit = hideControlBar()

    fun onLoadFailureDismissed(): Unit = showControlBar()

    fun setBackground(drawableRes: Int): Unit = setControllerBackground(drawableRes)

    fun showController(): Unit = showControlBar()

    fun hideController(): Unit = hideControlBar()

    fun resetControlsTimer(): Unit = showInfoAndFadeOut()
}
