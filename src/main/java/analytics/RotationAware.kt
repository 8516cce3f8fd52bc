package analytics

/** A video page that shows its controls again after the screen turns. */
interface RotationAware {
    fun visibleControlsInRotate()
}
