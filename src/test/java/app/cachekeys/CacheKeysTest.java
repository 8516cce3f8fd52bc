/*
 * Tests of CacheKeys: how it builds an analytics event from an article's TrackingPages together
 * with the shared defaults held in VideoConfig2.Companion, and how it builds section maps and
 * pipe-separated keys from route strings. The defaults are static, so one test sets them and the
 * @After step resets them to an empty TrackingPages for the tests that follow.
 */
package app.cachekeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sylavel.handset.utils.AnalyticsNames;

import elvobex.ElvoBex;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.TrackingPages;

/** How CacheKeys turns an article's page metadata into an analytics event and cache keys. */
@RunWith(RobolectricTestRunner.class)
public class CacheKeysTest {

    /**
     * Gson parses the JSON; fields the JSON leaves out keep the values Gson gives them.
     */
    private static TrackingPages pages(String json) {
        return new Gson().fromJson(json, TrackingPages.class);
    }

    @After
    public void resetDefaults() {
        VideoConfig2.Companion.setTrackingPages(new TrackingPages());
    }

    @Test
    public void anArticlesPageEventTakesTheSharedFieldsFromTheDefaults() {
        VideoConfig2.Companion.setTrackingPages(pages(
                "{\"masthead\":\"adv\",\"isLoggedIn\":true,\"thinkId\":\"\",\"userTier\":2}"));
        TrackingPages article = pages("{\"masthead\":\"other\",\"isLoggedIn\":false,\"primarySection\":\"News\","
                + "\"secondarySection\":\"World\",\"brand\":\"\",\"hostName\":\"m.site.example\",\"pageName\":\" Home \","
                + "\"seoCanonical\":\"\",\"wordCount\":512,\"articleId\":\"a1\",\"eventType\":\"web.webpagedetails.pageViews\"}");

        // Traced from the inputs: masthead "adv" and logged-in true come from the defaults even
        // though the article says "other" and false; the empty thinkId, brand and seoCanonical
        // come out as null; "News" and "World" are lowercased; host "m.site.example" gives the
        // prefix "m"; and " Home " becomes "home".
        ElvoBex event = CacheKeys.instance.buildDefaultContent(article, RuntimeEnvironment.getApplication());

        assertEquals("adv", event.getCustomData().getCustomInfo().getMasthead());
        assertTrue(event.getUserAccount().getLoggedIn());
        assertEquals(Integer.valueOf(2), event.getUserAccount().getTier());
        assertNull(event.getUserAccount().getCustomData().getThinkId());
        assertEquals("news", event.getCustomData().getSection().getPrimary());
        assertEquals("world", event.getCustomData().getSection().getSecondary());
        assertNull(event.getCustomData().getArticleInfo().getBrand());
        assertEquals("m", event.getCustomData().getArticleInfo().getHostPrefix());
        assertNull(event.getCustomData().getSeo().getCanonical());
        assertEquals(512, event.getCustomData().getCount().getWords());
        assertNull(event.getCustomData().getTracking());
        assertEquals("home", event.getSiteKnowledge().getPageMeta().getPageName());
        assertEquals("a1", event.getCustomData().getArticleDetails().getId());
        assertEquals("web.webpagedetails.pageViews", event.getEventType());
        // No link name, so no interaction.
        assertNull(event.getWeb().getWebInteraction());
        assertFalse(event.getTimestamp().isEmpty());
    }

    @Test
    public void sectionPathsAndKeysUseTheRoutesSegments() {
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("section", "news");
        expected.put("section2", "new york");
        expected.put("section4", "a-b");
        // The Java literal is /news/new-york//a\-b/. Segment 1 gives "section", segment 2 gives
        // "section2" with its hyphen turned into a space, the empty third segment adds nothing,
        // segment 4 gives "section4" with the backslash-escaped hyphen kept, and the trailing
        // slash adds nothing. Map equality ignores entry order.
        assertEquals(expected, CacheKeys.instance.parseSectionMap("/news/new-york//a\\-b/"));

        // The brand keeps its case, the route's first segment and the last argument are
        // lowercased, and the type and flags give "video+story".
        assertEquals("Adv|news|video+story|x",
                CacheKeys.instance.buildScreenKey("Adv", "/News/World", "news_story", true, false, true, "X"));
        // Here the brand is lowercased, a route without a leading slash still yields "news", and
        // an empty last argument gives "comment".
        assertEquals("mast|news|comment", CacheKeys.instance.buildCommentKey("Mast", "news/world", ""));
        assertEquals("adv|news|index", AnalyticsNames.buildIndexPageName("adv", "/News/World"));
    }
}
