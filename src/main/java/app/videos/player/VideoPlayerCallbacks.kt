package app.videos.player

import com.brightcove.player.view.BaseVideoView
import media.BrightcoveVideoParams
import media.PlayerMedia
import media.VideoMedia

/** What a video page asks of its player helper. */
interface VideoPlayerCallbacks {
    val playerView: BaseVideoView

    fun playerView(): BaseVideoView

    /** Keeps the story facts shown around a landscape video. */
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
    )

    /** Keeps the facts of a vertical video. */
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
    )

    /** Keeps the facts of a landscape video inside an article. */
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
    )

    /** Keeps the facts of a vertical video inside an article. */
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
    )

    /** Keeps the facts of a vertical video page. */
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
    )

    /** Puts a vertical video page's video in the player. */
    fun loadMedia(item: sx.BrightcoveVideoParams): VideoMedia?

    /** Makes the video ready and puts it in the player; null when it cannot be loaded. */
    fun loadVideo(params: BrightcoveVideoParams): VideoMedia?

    /** Makes the video ready without putting it in the player; null when it cannot be loaded. */
    fun createMedia(params: BrightcoveVideoParams): PlayerMedia?

    /** Puts media made earlier in the player. */
    fun setMedia(media: PlayerMedia)

    fun isMuted(): Boolean

    fun setMuted(muted: Boolean)

    fun isActive(): Boolean

    fun deactivate()

    fun reset()

    fun release()

    fun showSettings(isNormalVideo: Boolean)

    fun enterPip()

    fun setPipPlaying(isPlaying: Boolean)

    fun setPipMode(isPlaying: Boolean)

    fun onPlayVideo()

    fun showPlayingState()

    fun onPaused()

    fun onAdStarted()

    fun onLoadFailureDismissed()

    fun setBackground(drawableRes: Int)

    fun showController()

    fun hideController()

    fun resetControlsTimer()
}
