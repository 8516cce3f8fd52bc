/*
 * Runs the analytics pipe under Robolectric and judges it by the log lines read back under a tag.
 * AdobeEdge holds events sent to the edge, AdobeMedia holds player calls, and AdobeCore holds page
 * context and lifecycle. setUp builds the tracker, store and manager through the factory modules,
 * then empties the log, so each test counts only the lines its own steps cause.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.analytics.event.TrackDiscoverNewRecipesViewMoreEvent;
import app.analytics.factory.CacheModule;
import app.analytics.factory.EventTrackerModule;
import app.analytics.factory.TrackingManagerModule;
import app.cachekeys.CacheKeys;

import c30.k0_2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import metadata.MetaDataSlot14;
import metadata.MetaDataSlot3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import tracking.TrackingContext;
import tracking.TrackingPages;

/**
 * What the app's tracking pipe hands the analytics SDK for an action, a player state and a page.
 * A plain application, so that the app's own tracker (made at its start) adds nothing here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdobeAnalyticsTrackerTest {
    private TrackingContext context;
    private AdobeAnalyticsTracker tracker;

    /** The pipe, store and manager as the factory modules make them, on a scope that runs at once. */
    @Before
    public void setUp() {
        // The Unconfined dispatcher runs a launched coroutine in the caller's thread up to its
        // first suspension, so a track call's sends are logged before the assertions read them.
        k0_2 scope = Dispatchers::getUnconfined;
        Application app = RuntimeEnvironment.getApplication();
        context = EventTrackerModule.provideEventTracker(scope, null);
        tracker = new AdobeAnalyticsTracker(app, context, scope, CacheModule.provideCache(app), "app-id");
        TrackingManagerModule.provideAepTracking(scope, tracker, app);
        // Without this, lines logged while wiring would add to the counts asserted below.
        ShadowLog.clear();
    }

    private static TrackingPages pages(String json) {
        return new Gson().fromJson(json, TrackingPages.class);
    }

    /**
     * Messages come back in the order they were logged, which the index-based assertions rely on.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void theRecipeNotificationTapGoesToTheEdgeAsAnInteraction() {
        // As MainActivity.trackRecipeLaunchNotification tracks it.
        context.track(new TrackDiscoverNewRecipesViewMoreEvent(TrackingPages.DEFAULT.build(
                CacheKeys.instance.buildRouteKey("adv", "home", "index", null),
                "sylavel|home|recipe launch notification|1|recipe notification|index|home", "home", "index")));

        List<String> sent = logs("AdobeEdge");
        assertEquals(1, sent.size());
        // Each assertion's message is the sent text itself, so a failure shows what was sent. The
        // route key made from adv, home and index must appear joined as adv|home|index.
        assertTrue(sent.get(0), sent.get(0).contains("sylavel|home|recipe launch notification|1|recipe notification|index|home"));
        assertTrue(sent.get(0), sent.get(0).contains("adv|home|index"));
    }

    @Test
    public void aToggleClosesTheOppositeStateBeforeOpeningItsOwnAndThePlayheadGoesInSeconds() {
        context.track(new MetaDataSlot3(new TrackingPages())); // mute
        context.track(new MetaDataSlot14(pages("{\"positionMillis\":61500}"))); // playhead

        // A mute first ends the opposite state, then starts its own, then the playhead update
        // follows: three lines, in that order.
        List<String> media = logs("AdobeMedia");
        assertEquals(3, media.size());
        assertTrue(media.get(0), media.get(0).startsWith("trackEvent StateEnd {state.name=mediaunmute}"));
        assertTrue(media.get(1), media.get(1).startsWith("trackEvent StateStart {state.name=mute}"));
        // 61500 ms becomes 61 seconds, and the half second is dropped.
        assertEquals("updateCurrentPlayhead 61", media.get(2));
    }

    @Test
    public void anActivityStartSendsThePageContextWithoutBlankFieldsEvenWithoutAnEcid() {
        tracker.onMetadataUpdated(pages("{\"brand\":\"sylavel\",\"site\":\" \",\"category\":\"news\",\"subcategory\":\"world\"}"));

        // setup starts the activity and stop pauses it. The page context goes out on start and the
        // lifecycle pause on stop.
        Robolectric.buildActivity(Activity.class).setup().stop();

        List<String> core = logs("AdobeCore");
        assertEquals(2, core.size());
        assertTrue(core.get(0), core.get(0).contains("brand=sylavel") && core.get(0).contains("type=news|world"));
        // The site was a single space, so it is left out. Category and subcategory are joined as
        // news|world.
        assertFalse(core.get(0), core.get(0).contains("site="));
        assertEquals("lifecyclePause", core.get(1));
    }
}
