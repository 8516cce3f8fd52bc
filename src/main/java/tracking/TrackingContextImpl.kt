package tracking

import app.analytics.event.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import metadata.MetaDataHolder
import screen.ScreenEventA

/**
 * Each tracked event goes on its stream at once, so a caller never waits for a slow collector. When
 * a stream's buffer is full, an interaction event goes to onError, while a state or screen event
 * waits for room in a coroutine of the given scope. Plain tracking events go straight to onEvent.
 * A bare page (TrackingPages) is a view of that page: it goes on the screen stream as a screen
 * event, the form the trackers report.
 */
class TrackingContextImpl(
    private val scope: CoroutineScope,
    private val onEvent: (TrackingEvent) -> Unit,
    private val onError: (AnalyticsEvent) -> Unit
) : TrackingContext {

    private val screens = MutableSharedFlow<Any>(extraBufferCapacity = BUFFER)
    private val players = MutableSharedFlow<AnalyticsEvent>(extraBufferCapacity = BUFFER)
    private val states = MutableSharedFlow<MetaDataHolder>(extraBufferCapacity = BUFFER)

    override fun track(event: Any) {
        when (event) {
            is AnalyticsEvent -> if (!players.tryEmit(event)) onError(event)
            is MetaDataHolder -> if (!states.tryEmit(event)) scope.launch { states.emit(event) }
            is TrackingPages -> track(ScreenEventA(event))
            else -> if (!screens.tryEmit(event)) scope.launch { screens.emit(event) }
        }
    }

    override fun trackEvent(event: TrackingEvent) {
        onEvent(event)
    }

    override fun screenEvents(): Flow<Any> = screens.asSharedFlow()

    override fun playerEvents(): Flow<AnalyticsEvent> = players.asSharedFlow()

    override fun stateEvents(): Flow<MetaDataHolder> = states.asSharedFlow()

    private companion object {
        const val BUFFER = 64
    }
}
