package playback

/** A video page that the picture-in-picture window's play and pause buttons drive. */
interface PipVideoPlayer {
    fun playPipVideo()

    fun pausePipVideo()

    fun playVideoState()
}
