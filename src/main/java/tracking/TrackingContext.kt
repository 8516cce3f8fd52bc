package tracking

import app.analytics.event.AnalyticsEvent
import kotlinx.coroutines.flow.Flow
import metadata.MetaDataHolder

/**
 * The app's one analytics pipe. Screens and controls hand it events; trackers such as
 * AdobeAnalyticsTracker collect the three streams it splits them into: interaction events
 * (AnalyticsEvent), player and audio state events (MetaDataHolder) and screen views (any other
 * event object).
 */
interface TrackingContext {

    /** Routes the event to the stream its type belongs to. */
    fun track(event: Any)

    /** Hands a plain tracking event to the event handler. */
    fun trackEvent(event: TrackingEvent)

    fun screenEvents(): Flow<Any>

    fun playerEvents(): Flow<AnalyticsEvent>

    fun stateEvents(): Flow<MetaDataHolder>
}
