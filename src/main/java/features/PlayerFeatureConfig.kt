package features

/** The player features switched on for the app as a whole. */
data class PlayerFeatureConfig(
    val scrubbingForLiveVideoEnabled: Boolean,
    val allMediaControllerVisibility: Boolean,
)
