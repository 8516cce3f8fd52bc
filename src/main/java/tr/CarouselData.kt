package tr

/**
 * One section's carousel: its title and cards, then the closing "more" card, which shows the
 * title and [subtitle] and hands [moreItem] (the section) back when tapped.
 */
data class CarouselData(
    val title: String,
    val items: List<CarouselItem>,
    val sectionName: String,
    val subtitle: String,
    val moreItem: Any?,
) {
    companion object {
        @JvmField
        val `$stable` = 8
    }
}
