package ads

import models.VideoAd

/** Measures an inline player's ads; [updateAd] hands it each video's ad. */
interface VideoAnalytics {
    val currentAd: VideoAd?

    fun updateAd(ad: VideoAd?)
}
