package app.analytics

/**
 * The analytics service behind the app's tracking pipe, set going once for the application: made
 * by TrackingManagerModule.provideAepTracking.
 */
interface TrackingManager
