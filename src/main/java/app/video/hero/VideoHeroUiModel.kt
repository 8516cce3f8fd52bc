package app.video.hero

/** What the video hero shows of a story: its picture, section, kicker, title, description, byline and video. */
data class VideoHeroUiModel(
    val thumbnailUrl: String,
    val section: String,
    val kicker: String,
    val title: String,
    val description: String,
    val byline: String,
    val videoId: String
) {
    companion object {
        /** The model's stability bits, which its composables' callers pass on in their change flags. */
        @JvmField
        val flags = 0
    }
}
