package unnamed

import com.sylavel.videos.models.AvpConfigData
import features.PlayerFeatureConfig

/**
 * Joins the app's player features with a video's own settings: a feature is on only where the app
 * allows it, and then as the video asks (on, when the video does not say).
 */
object AvpConfigMerger {
    fun merge(features: PlayerFeatureConfig, perVideo: AvpConfigData?): AvpConfigData =
        AvpConfigData(
            scrubbingForLiveVideoEnabled =
                features.scrubbingForLiveVideoEnabled && (perVideo?.scrubbingForLiveVideoEnabled ?: true),
            allMediaControllerVisibility =
                features.allMediaControllerVisibility && (perVideo?.allMediaControllerVisibility ?: true),
        )
}
