package app.cachekeys

import tracking.TrackingPages

/**
 * The app-wide analytics defaults: the environment, app, device, user and session fields that
 * every event carries (CacheKeys.buildDefaultContent takes them over an event's own pages). The
 * tracker replaces them when the app's metadata changes.
 */
class VideoConfig2 private constructor() {
    companion object {
        @Volatile
        var trackingPages: TrackingPages = TrackingPages()
    }
}
