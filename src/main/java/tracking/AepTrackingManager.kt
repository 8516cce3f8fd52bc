package tracking

import android.app.Application
import app.analytics.AdobeAnalyticsTracker
import app.analytics.TrackingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sets the experience-platform tracker going for the application: the SDK is initialised with it,
 * the tracker hears every activity start and stop, and its collectors start in the given scope.
 */
class AepTrackingManager(
    coroutineScope: CoroutineScope,
    aepTrackingManager: AdobeAnalyticsTracker,
    application: Application
) : TrackingManager {

    init {
        aepTrackingManager.initialize(application)
        application.registerActivityLifecycleCallbacks(aepTrackingManager)
        coroutineScope.launch { aepTrackingManager.startCollectors() }
    }
}
