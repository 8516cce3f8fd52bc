package data

/** One-time events of the video feed's list. */
sealed class ListEvent {
    /** The list should be loaded again. */
    object Refresh : ListEvent()

    /** The video at [index] was chosen. */
    data class VideoSelected(val index: Int) : ListEvent()
}
