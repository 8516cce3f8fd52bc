package sp

/**
 * The header of a story block: the section caption, title, standfirst, byline and picture, the
 * kicker, and the story's animation (whether it has one, its clip and its height) in place of the
 * picture; the label and its colour are given only where a block shows one.
 */
data class StoryData(
    val category: String?,
    val title: String,
    val subtitle: String,
    val byline: String,
    val imageUrl: String,
    val kicker: String?,
    val hasAnimation: Boolean,
    val animationLink: String?,
    val animationHeight: Int?,
    val label: String? = null,
    val labelColor: Long? = null
) {
    /** Whether the block shows its label: only where one is given. */
    val showLabel: Boolean get() = label != null
}
