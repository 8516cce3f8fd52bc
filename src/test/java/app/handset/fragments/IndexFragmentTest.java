/*
 * Runs with a cleared app config, the local services started and ArticleApi pointed at the app's
 * base URL, so index loads reach the local content service. The first test mounts IndexFragment in
 * the home-feed test's Host and polls the view model until items arrive. It reads the
 * ComposeView's shown texts, then calls the story-click listener and inspects the next started
 * activity. The other two tests draw a single block directly through renderBlock with no-op
 * listeners.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import app.index.ui.BlockRendererKt;

import com.google.gson.Gson;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.utils.NetworkUtils;

import java.util.List;

import api.ArticleApi;
import ft.RouteTypes;
import kotlin.Unit;
import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/**
 * A section's index page draws its blocks through the index block renderer from the local
 * content service (headers and stories), and a story tap opens the pager at that story.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        AppStart.forgetConfig();
        services = LocalServices.start();
        // The base URL comes from NetworkUtils for the test application, and the second argument
        // is null.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(RuntimeEnvironment.getApplication()), null);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void theSectionPageShowsItsBlocksAndAStoryTapOpensThePagerThere() throws Exception {
        // Host gives the page an activity component through its component manager.
        TabletHomeContentFragmentTest.Host host = Robolectric.buildActivity(TabletHomeContentFragmentTest.Host.class).setup().get();
        IndexFragment page = IndexFragment.Companion.newInstance(
                new IndexFragmentArgument(new RouteTypes.SectionRoute(new Section("News", "news", false))));
        FragmentManager fragments = host.getSupportFragmentManager();
        fragments.beginTransaction().replace(android.R.id.content, page).commitNow();
        // Polls up to 250 times at 20 ms, about 5 s, idling the main looper each round so posted
        // state updates land. It stops early once items appear.
        for (int i = 0; i < 250 && page.getViewModel().uiState().getValue().getItems().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle lets the composition catch up with the final state before texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = ((ComposeView) page.requireView()).getShownTexts();
        // The order is the section header, its two stories, the subsection header, then its story.
        assertEquals(List.of("News", "Council approves new tram line", "State budget lifts school spending",
                "Local", "Library reopens after flood repairs"), shown);

        // The budget story: the second story of the first result block.
        NewsStory budget = page.getViewModel().uiState().getValue().getResults().get(0).getStories().get(1);
        // Calls the click listener directly instead of tapping a view. It starts the article
        // activity from the host.
        page.getListeners().getOnStoryClick().invoke(budget);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("com.sylavel.handset.ArticleMainActivity", next.getComponent().getClassName());
        // The pager lists the section's stories in the service's order: the tram line, the library, the budget.
        assertEquals(2, next.getIntExtra("selection", -1));
        // The section travels as a Serializable extra, and its slug is the route's "news".
        assertEquals("news", ((Section) next.getSerializableExtra("section")).slug);
    }

    /** A commentary block shows its writer's byline in capitals, whatever the device's language. */
    @Test
    public void aCommentaryBlockShowsTheBylineInCapitals() {
        // Only title, headline and byline are set; Gson leaves all other fields at their defaults.
        NewsStory story = new Gson().fromJson("{\"title\":\"Trams at last\",\"headline\":\"Trams at last\",\"byline\":\"Ana Reyes\"}", NewsStory.class);
        ComposeView view = new ComposeView(Robolectric.buildActivity(TabletHomeContentFragmentTest.Host.class).setup().get());
        // Four no-op callbacks, one for each BlockListeners parameter.
        app.index.ui.BlockListeners listeners = new app.index.ui.BlockListeners(s -> Unit.INSTANCE, s -> Unit.INSTANCE, s -> Unit.INSTANCE, s -> Unit.INSTANCE);
        view.setContent((composer, changed) -> {
            BlockRendererKt.renderBlock(new IndexView.UiBlock.CommentaryBlock(story), 1f, listeners, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // contains needs an exact entry, so "ANA REYES" must be one whole shown text. The message
        // lists all texts on failure.
        assertTrue(view.getShownTexts().toString(), view.getShownTexts().contains("ANA REYES"));
    }

    /** A shorts carousel block shows its title and its stories' titles through the carousel builders. */
    @Test
    public void aShortsCarouselShowsItsStoriesTitles() {
        Gson gson = new Gson();
        List<NewsStory> shorts = List.of(gson.fromJson("{\"title\":\"Tram test run\",\"headline\":\"Tram test run\"}", NewsStory.class),
                gson.fromJson("{\"title\":\"Flood clean-up\",\"headline\":\"Flood clean-up\"}", NewsStory.class));
        ComposeView view = new ComposeView(Robolectric.buildActivity(TabletHomeContentFragmentTest.Host.class).setup().get());
        app.index.ui.BlockListeners listeners = new app.index.ui.BlockListeners(s -> Unit.INSTANCE, s -> Unit.INSTANCE, s -> Unit.INSTANCE, s -> Unit.INSTANCE);
        view.setContent((composer, changed) -> {
            // The block gets both stories and the carousel title "Shorts".
            BlockRendererKt.renderBlock(new IndexView.UiBlock.VideoShortsCarousal(shorts, "Shorts"), 1f, listeners, composer, 0, 0);
            return Unit.INSTANCE;
        });
        List<String> shown = view.getShownTexts();
        // containsAll ignores order and any extra texts the carousel shows.
        assertTrue(shown.toString(), shown.containsAll(List.of("Shorts", "Tram test run", "Flood clean-up")));
    }
}
