package analytics

import models.VideoAnalyticsConfig

/** Measures one player's playback; [update] hands it the settings of each video it plays. */
interface VideoAnalytics {
    fun update(spec: VideoAnalyticsConfig?)
}
