/*
 * Checks how AdParser turns a list of VAST creatives into AdContent. The linear creative sets the
 * ad's times, its click-through and its click tracking. Only the tracking events that can be fired
 * are kept, grouped by event type. With no linear creative the content has no end, no click info
 * and no tracking.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brightcove.iabparser.vast.ClickThrough;
import com.brightcove.iabparser.vast.ClickTracking;
import com.brightcove.iabparser.vast.Creative;
import com.brightcove.iabparser.vast.Linear;
import com.brightcove.iabparser.vast.Tracking;
import com.brightcove.iabparser.vast.VideoClicks;

import org.junit.Test;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tracking.TrackingFactory;

public class AdParserTest {

    @Test
    public void linearCreativeIsTimedAgainstTheContentAndKeepsItsUsableTracking() {
        URI start = URI.create("https://ads.example/start");
        URI progress = URI.create("https://ads.example/progress");
        // Four events: a start with a link, a midpoint without one, a progress with an offset, and
        // a progress whose offset is -1. Only the first and third should survive.
        Linear linear = new Linear(30_500_700L, 5_000L,
                new VideoClicks(new ClickThrough("c", URI.create("https://advertiser.example")),
                        Collections.singletonList(new ClickTracking("t", URI.create("https://ads.example/click"))),
                        Collections.emptyList()),
                Arrays.asList(
                        new Tracking(Tracking.Type.START, start, -1L),
                        new Tracking(Tracking.Type.MIDPOINT, null, -1L),
                        new Tracking(Tracking.Type.PROGRESS, progress, 5_000_000L),
                        new Tracking(Tracking.Type.PROGRESS, progress, -1L)));

        AdContent content = new AdParser(120_000L)
                .parse(Collections.singletonList(new Creative(Creative.Type.LINEAR, linear, null)), 100_000L);

        // The start is the position passed to parse and the end is the value the parser was built
        // with: 100_000 and 120_000.
        assertEquals(100_000L, content.getStartTime());
        assertEquals(120_000L, content.getEndTime());
        assertEquals(URI.create("https://advertiser.example"), content.getClickInfo().getClickThrough().getUri());
        assertEquals(1, content.getClickInfo().getClickTrackings().size());
        assertEquals(start, ((TrackingFactory.TrackingUrl) content.getLinearTrackingUrls(TrackingEvent.START).get(0)).getUri());
        assertTrue(content.getLinearTrackingUrls(TrackingEvent.MIDPOINT).isEmpty());
        List progressUrls = content.getLinearTrackingUrls(TrackingEvent.PROGRESS);
        assertEquals(1, progressUrls.size());
        // The offset 5_000_000 comes back from getOffsetMs as 5_000, a thousandth of it.
        assertEquals(5_000L, ((TrackingFactory.TrackingUrl) progressUrls.get(0)).getOffsetMs());
    }

    @Test
    public void withoutALinearCreativeTheContentIsEmpty() {
        AdContent content = new AdParser(120_000L).parse(Collections.emptyList(), 0L);

        // Here the end stays 0 rather than taking the parser's 120_000.
        assertEquals(0L, content.getEndTime());
        assertNull(content.getClickInfo());
        assertTrue(content.getLinearTrackingUrls(TrackingEvent.START).isEmpty());
    }
}
