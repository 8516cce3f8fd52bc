/*
 * Defines how a player view gets its measurement parts: a tracker and analytics from the analytics
 * package, and a tracker and analytics from the ads package. The analytics builders take an
 * analytics spec or an ad, plus the seek bar (possibly absent) and the event tracker.
 */
package app.videos.player

import analytics.VideoAnalytics
import analytics.VideoTracker
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.view.BaseVideoView
import models.VideoAd
import models.VideoAnalyticsConfig
import tracking.EventTracker

/** Builds a player's measurement parts; null where the app runs none. */
interface VideoComponentFactory {
    /**
     * Takes only the view, unlike the two analytics builders, which also need the seek bar and the
     * event tracker.
     */
    fun createTracker(videoView: BaseVideoView): VideoTracker?

    fun createAnalytics(
        videoView: BaseVideoView,
        spec: VideoAnalyticsConfig,
        seekBar: BrightcoveSeekBar?,
        eventTracker: EventTracker,
    ): VideoAnalytics?

    fun createAdTracker(videoView: BaseVideoView): ads.VideoTracker?

    fun createVideoAnalytics(
        videoView: BaseVideoView,
        ad: VideoAd,
        seekBar: BrightcoveSeekBar?,
        eventTracker: EventTracker,
    ): ads.VideoAnalytics?
}
