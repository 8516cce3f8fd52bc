package app.cachekeys

import tracking.TrackingPages

/**
 * The tracker's view of the app-wide analytics metadata (VideoConfig2's pages, which CacheKeys
 * merges into every event). The visitor's marketing-cloud id (ECID) belongs to the visitor, not
 * the page, so new pages without one keep the id already known.
 */
object AnalyticsState {

    fun pages(): TrackingPages = VideoConfig2.trackingPages

    fun setPages(pages: TrackingPages) {
        VideoConfig2.trackingPages =
            if (pages.marketingCloudId == null) pages.copy(marketingCloudId = pages().marketingCloudId) else pages
    }

    fun setEcid(ecid: String) {
        VideoConfig2.trackingPages = pages().copy(marketingCloudId = ecid)
    }
}
