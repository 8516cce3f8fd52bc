package analytics

/** Reports which video a player shows, by id and title. */
interface VideoTracker {
    fun trackVideo(videoId: String, video: String)
}
