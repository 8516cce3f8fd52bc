/*
 * Renders story block pieces into a bare ComposeView and compares the texts it shows: the kicker
 * chosen for a story, and the tablet video carousel with its closing more card.
 */
package app.ui.storyblocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;

import com.google.gson.Gson;
import com.sylavel.api.content.model.NewsStory;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryBlocksTest {

    private static NewsStory story(String json) {
        return new Gson().fromJson(json, NewsStory.class);
    }

    /**
     * Gives each call a new activity and view, so texts from one composition never mix with
     * another's.
     */
    private static List<String> shown(Function2<Object, Object, Unit> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        return view.getShownTexts();
    }

    /** A live story shows the live badge even when it has a kicker; others show their kicker upper-cased. */
    @Test
    public void kickerOfAStoryIsLiveFirstThenItsOwn() {
        NewsStory live = story("{\"id\":\"1003\",\"kicker\":\"Exclusive\",\"liveCoverage\":{\"enabled\":true,\"id\":\"budget-live\"}}");
        // liveCoverageDisabled overrides the enabled flag, so this story falls back to its own
        // kicker.
        NewsStory switchedOff = story("{\"id\":\"1004\",\"kicker\":\"Opinion\",\"liveCoverage\":{\"enabled\":true},\"liveCoverageDisabled\":true}");
        List<String> texts = shown((composer, changed) -> {
            for (NewsStory s : Arrays.asList(live, switchedOff)) {
                // kickerOrNull returns a composable to be invoked, not text, so each kicker is
                // drawn by calling it in the same composition.
                Function2 kicker = OnrKickerKt.kickerOrNull(s, (Composer) composer, 0);
                kicker.invoke(composer, 0);
            }
            // A story with neither a kicker nor live coverage gets no kicker at all, so nothing is
            // drawn for it.
            assertNull(OnrKickerKt.kickerOrNull(story("{\"id\":\"1005\"}"), (Composer) composer, 0));
            return Unit.INSTANCE;
        });
        // Live wins over "Exclusive", and "Opinion" is shown upper-cased.
        assertEquals(Arrays.asList("LIVE", "OPINION"), texts);
    }

    @Test
    public void tabletVideoCarouselShowsEachVideoThenTheMoreCard() {
        // Only the first story has a primary video, yet both appear in the carousel by title.
        List<NewsStory> videos = Arrays.asList(
                story("{\"id\":\"v1\",\"title\":\"Harbour swim\",\"primaryVideo\":{\"id\":\"bc1\"}}"),
                story("{\"id\":\"v2\",\"title\":\"Budget in a minute\"}"));
        List<String> texts = shown((composer, changed) -> {
            // The more card's two strings come after the videos, in the reverse of their argument
            // order.
            TabletVideoCarouselKt.TabletVideoCarousel(null, videos, "More videos", "See all", 8, null, null, (k_2) composer, 0, 1);
            return Unit.INSTANCE;
        });
        // The more card shows its message above its title.
        assertEquals(Arrays.asList("Harbour swim", "Budget in a minute", "See all", "More videos"), texts);
    }
}
