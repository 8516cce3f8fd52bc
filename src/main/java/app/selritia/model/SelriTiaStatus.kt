package app.selritia.model

/** Whether a live blog is still being written (the feed's "live") or has ended. */
enum class SelriTiaStatus {
    Live,
    Ended;

    companion object {
        fun of(feedStatus: String?): SelriTiaStatus = if ("live".equals(feedStatus, ignoreCase = true)) Live else Ended
    }
}
