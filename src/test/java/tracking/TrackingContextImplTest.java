/*
 * Checks that TrackingContextImpl sends a tracked event object to its player-event flow with the
 * page metadata intact, and sends a plain string to its screen-event flow. Both collectors start
 * before anything is tracked, so each one is already waiting for the first value when track is
 * called.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.analytics.event.AnalyticsEvent;
import app.analytics.event.LoginSuccessEvent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class TrackingContextImplTest {

    @Test
    public void anInteractionReachesTheTrackerWithItsPageMetadata() {
        // An unconfined dispatcher combined with UNDISPATCHED starts runs each collector at once,
        // up to its suspension in first(). Both are subscribed before track runs, and they finish
        // within the track calls themselves.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        TrackingContextImpl context = new TrackingContextImpl(scope, event -> Unit.INSTANCE, event -> Unit.INSTANCE);
        Deferred<AnalyticsEvent> interaction = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (s, c) -> FlowKt.first(context.playerEvents(), c));
        Deferred<Object> screen = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE,
                CoroutineStart.UNDISPATCHED, (s, c) -> FlowKt.first(context.screenEvents(), c));
        // The test never checks these four strings. It only checks that the same TrackingPages
        // object comes back.
        TrackingPages pages = TrackingPages.create("adv|home|index", "sylavel|home|login|1", "home", "index");

        context.track(new LoginSuccessEvent(pages));
        context.track("home screen");

        // getCompleted throws if the deferred has not finished, so this also proves delivery
        // happened synchronously. assertSame requires the very object that was passed in, not an
        // equal copy.
        assertSame(pages, interaction.getCompleted().getMetadata());
        assertEquals("home screen", screen.getCompleted());
    }
}
