package tr

/**
 * One card of a news carousel: the texts and image the card shows, and [id], the value a tap on
 * the card hands back (the story's position in its section). The flags and texts after [id] are
 * left at their defaults by the story mapper.
 */
data class CarouselItem(
    val imageUrl: String,
    val isVideo: Boolean = false,
    val title: String,
    val headline: String? = null,
    val label: String?,
    val commentCount: Int = 0,
    val timestamp: String?,
    val footerText: String? = null,
    val kicker: String?,
    val id: Any?,
    val isLive: Boolean = false,
    val isPremium: Boolean = false,
    val badgeText: String? = null,
    val isSponsored: Boolean = false,
    val isPodcast: Boolean = false,
    val sponsorName: String? = null,
    val sponsorLogoUrl: String? = null,
    val mediaUrl: String?,
    val summary: String?,
) {
    companion object {
        @JvmField
        val `$stable` = 8
    }
}
