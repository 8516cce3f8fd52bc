package app.videos.player

/** What a video page's player offers the reader beyond playback. */
interface VideoConfig2 {
    fun isLikesEnabled(): Boolean

    /** Likes, comments and their counts on the player's controls. */
    fun isSocialEnabled(): Boolean

    /** Whether the player reports which video it shows. */
    fun isTrackingEnabled(): Boolean

    /** The analytics account a publisher's videos are reported under. */
    fun accountFor(publisherId: String): VideoAdConfig.AnalyticsAccount
}
