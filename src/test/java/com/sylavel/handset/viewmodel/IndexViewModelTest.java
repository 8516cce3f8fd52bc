/*
 * Tests how IndexViewModel builds pages over the local content service. Setup forgets any cached
 * config, starts the services and points the content client at them; only the test that needs the
 * config's shorts and featured carousels loads the app config. One load overload builds a fresh
 * model from a section title and slug. The other loads any route on a given model and polls until
 * items appear or the no-results flag is set. Blocks are then read by position, or filtered by
 * type into short tagged strings and compared as one list.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.commonapi.model.location.Location;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.utils.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.ArticleApi;
import ft.RouteTypes;
import localservices.LocalServices;

import start.AppStart;

/**
 * The index page's model over the local content service: a route's stories grouped by section,
 * each section laid out as a header, a medium story and small ones, then the config's shared
 * extras; an author's page opens with the author; the reader's local area is looked up by suburb;
 * a route without stories gets the no-results view.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexViewModelTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        AppStart.forgetConfig();
        services = LocalServices.start();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(RuntimeEnvironment.getApplication()), null);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Builds a fresh model on each call, so no state carries over between pages.
     */
    private static IndexView.UIState load(String title, String slug) throws InterruptedException {
        return load(new IndexViewModel((Application) RuntimeEnvironment.getApplication()),
                new RouteTypes.SectionRoute(new Section(title, slug, false)));
    }

    /** Loads the route and waits until the page shows its stories or the no-results view. */
    private static IndexView.UIState load(IndexViewModel model, RouteTypes route) throws InterruptedException {
        model.load(route);
        // The poll ends at the first items or at the no-results flag, whichever comes first,
        // within 250 × 20 ms, about five seconds. It idles the main looper on each pass so posted
        // state lands, and on timeout it returns whatever state is current.
        for (int i = 0; i < 250 && model.uiState().getValue().getItems().isEmpty()
                && !model.uiState().getValue().getNoResultsView(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.uiState().getValue();
    }

    /**
     * Loads and awaits the app config with the same five-second sleep loop, without idling the
     * main looper; it does not fail if the config never arrives.
     */
    private static void loadConfig() throws InterruptedException {
        Application app = (Application) RuntimeEnvironment.getApplication();
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, NetworkUtils.getVersionName(app));
        for (int i = 0; i < 250 && configs.get(AppConfig.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    private static List<String> titles(List<NewsStory> stories) {
        List<String> titles = new ArrayList<>();
        for (NewsStory story : stories) {
            titles.add(story.getTitle());
        }
        return titles;
    }

    @Test
    public void aSectionsPageListsItsSubsectionsStoriesUnderTheirHeaders() throws Exception {
        IndexView.UIState state = load("News", "news");

        // Only headers, medium and small story blocks are recorded, tagged "#", "M" and "S"; other
        // block types are skipped so extras do not change the comparison.
        List<String> shown = new ArrayList<>();
        for (Object block : state.getItems()) {
            if (block instanceof IndexView.UiBlock.SectionHeader) {
                shown.add("# " + ((IndexView.UiBlock.SectionHeader) block).getHeading());
            } else if (block instanceof IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock) {
                shown.add("M " + ((IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock) block).getNewsStory().getTitle());
            } else if (block instanceof IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock) {
                shown.add("S " + ((IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock) block).getNewsStory().getTitle());
            }
        }
        assertEquals(List.of("# News", "M Council approves new tram line", "S State budget lifts school spending",
                "# Local", "M Library reopens after flood repairs"), shown);
        // Two results, one for each section shown under a header; the second's route carries a
        // leading slash, "/news/local".
        assertEquals(2, state.getResults().size());
        assertEquals("/news/local", state.getResults().get(1).getRoute());
    }

    @Test
    public void aRouteWithoutStoriesShowsTheNoResultsView() throws Exception {
        IndexView.UIState state = load("Weather", "weather");

        assertTrue(state.getNoResultsView());
        assertTrue(state.getItems().isEmpty());
        assertEquals("No stories here yet", state.getNoResultsTitle());
    }

    @Test
    public void aSectionPageEndsWithTheConfigsHealthShortsAndHoldsItsFeaturedCarousels() throws Exception {
        // The config is loaded first because the shorts block and featured carousels checked below
        // come from it; the other tests run without it.
        loadConfig();
        IndexViewModel model = new IndexViewModel((Application) RuntimeEnvironment.getApplication());
        List<?> items = load(model, new RouteTypes.SectionRoute(new Section("News", "news", false))).getItems();

        // Only the videos with a player id, as many as the config shows.
        IndexView.UiBlock.VideoShortsCarousal shorts = (IndexView.UiBlock.VideoShortsCarousal) items.get(items.size() - 1);
        // The shorts block is taken from the last item, since it is expected to end the page.
        assertEquals(List.of("Tram line plans explained", "Derby highlights"), titles(shorts.getNews()));
        assertEquals(1, model.getExtraContentState().getFeaturedCarousels().size());
        assertEquals("Sport", model.getExtraContentState().getFeaturedCarousels().get(0).getConfig().title);
        assertEquals("News", model.getCategoryName());
    }

    @Test
    public void anAuthorsPageOpensWithTheAuthor() throws Exception {
        IndexViewModel model = new IndexViewModel((Application) RuntimeEnvironment.getApplication());
        List<?> items = load(model, new RouteTypes.AuthorRoute(new Section("Ana Reyes", "a1", false))).getItems();

        // The first medium story sits at position 2, not 1, so one block lies between the author
        // block and it.
        assertEquals("Ana Reyes", ((IndexView.UiBlock.AuthorInfoBlock) items.get(0)).getName());
        assertEquals("Council approves new tram line",
                ((IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock) items.get(2)).getNewsStory().getTitle());
    }

    @Test
    public void theReadersSuburbLeadsToItsLocalSection() throws Exception {
        IndexViewModel model = new IndexViewModel((Application) RuntimeEnvironment.getApplication());
        Section myLocal = new Section("My Local", "my-local", false);
        List<?> items = load(model, new RouteTypes.MyLocalRoute(myLocal, new Location("glenelg", null, null))).getItems();

        // The location key keeps the suburb text exactly as passed, "glenelg".
        assertEquals("glenelg", model.getLocationKey());
        // This route is compared without a leading slash, unlike the "/news/local" result route in
        // the sections test.
        assertEquals("news/local", model.getLocationSection().getRoute());
        assertEquals("Library reopens after flood repairs",
                ((IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock) items.get(1)).getNewsStory().getTitle());

        // A suburb the service knows no section for leaves the page without stories.
        IndexViewModel other = new IndexViewModel((Application) RuntimeEnvironment.getApplication());
        // A separate model is used for the second suburb, so its result is checked apart from the
        // first load.
        assertTrue(load(other, new RouteTypes.MyLocalRoute(myLocal, new Location("Norwood", null, null))).getNoResultsView());
    }
}
