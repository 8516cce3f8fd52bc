package app.videos.player

/** What a video page's player offers the reader beyond playback. */
interface VideoConfig2 {
    fun isLikesEnabled(): Boolean
}
