/*
 * Tests HomeViewModel and AppConfigCarousalViewModel against the local services. Before each test
 * the cached config is forgotten, the services are started, the content client is pointed at them,
 * and the app config is loaded and awaited, so every model sees the same config. The load helper
 * fires a reload event and polls the view state until the feed is either laid out or in error. The
 * tests then check blocks by position, so adding or removing a block type shifts every index
 * asserted after it. Stopping the services mid-test is how the tests make fetches fail.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.commonapi.model.TrendingTopic;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.states.HomeView;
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
import carousel.SectionCarousal;
import comments.CommentRepository;
import localservices.LocalServices;
import recipes.RecipeSection;

import start.AppStart;

/**
 * The home feed's models over the local services: top stories, utilities, trending topics, the
 * config's section, health topic, DTTV, health shorts and featured carousels and the recipes, laid
 * out as the feed's blocks; a feed that cannot be fetched is an error; the config's carousels on
 * their own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    private LocalServices services;
    private Application app;

    @Before
    public void startServer() throws Exception {
        AppStart.forgetConfig();
        services = LocalServices.start();
        app = (Application) RuntimeEnvironment.getApplication();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(app), null);
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, NetworkUtils.getVersionName(app));
        // Sleeps up to 250 × 20 ms, about five seconds, without idling the main looper. It gives
        // up silently, leaving a missing config to surface in the tests' assertions.
        for (int i = 0; i < 250 && configs.get(AppConfig.class) == null; i++) {
            Thread.sleep(20);
        }
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * The loop keeps waiting while the state is loading, or while it has neither blocks nor an
     * error. A failed fetch sets hasError with no blocks, which makes the second clause false, so
     * the wait ends at once instead of running the full five seconds.
     */
    private HomeView.UIState load(HomeViewModel model) throws InterruptedException {
        model.handleEvent(HomeView.UIEvent.ReloadContent.INSTANCE);
        // A failed top stories fetch ends the loading before the feed is laid out.
        for (int i = 0; i < 250 && (model.getViewStateStateFlow().getValue().isLoading()
                || (model.getViewStateStateFlow().getValue().getUiBlocks().isEmpty()
                    && !model.getViewStateStateFlow().getValue().getHasError())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getViewStateStateFlow().getValue();
    }

    @Test
    public void theFeedLaysOutEveryPartItsDataHolds() throws Exception {
        HomeViewModel model = new HomeViewModel(app);
        List<HomeView.UiBlock> blocks = load(model).getUiBlocks();

        List<NewsStory> top = model.getHomeCoreData().getTopNews();
        assertEquals(6, top.size());
        // The hero block at position 0 must hold a story equal to the first top story.
        assertEquals(top.get(0), ((HomeView.UiBlock.HeroStoryBlock) blocks.get(0)).getNewsStory());
        assertTrue(blocks.get(2) instanceof HomeView.UiBlock.MediumHorizontalThumbnailStoryBlock);
        assertTrue(blocks.get(3) instanceof HomeView.UiBlock.SmallHorizontalThumbnailStoryBlock);
        // The config's enabled utilities, then the trending topics, those most stories carry first.
        assertEquals("Tide times", ((HomeView.UiBlock.UtilityCarousal) blocks.get(6)).getUtilities().get(1).title);
        assertEquals(2, ((HomeView.UiBlock.UtilityCarousal) blocks.get(6)).getUtilities().size());
        List<String> topics = new ArrayList<>();
        for (TrendingTopic topic : ((HomeView.UiBlock.TrendingTopicsCarousal) blocks.get(7)).getTopics()) {
            topics.add(topic.getTitle());
        }
        assertTrue(topics.toString(), topics.contains("football") && topics.indexOf("DTTV") < topics.indexOf("Local"));
        // The section carousel, then the health topics in the config's order.
        List<String> headers = new ArrayList<>();
        // i takes 8, 10 and 12. Headers sit at even positions with each header's carousel right
        // after it, as block 9 shows for Lifestyle.
        for (int i = 8; i < 14; i += 2) {
            headers.add(((HomeView.UiBlock.SectionHeader) blocks.get(i)).getHeading());
        }
        assertEquals(List.of("Lifestyle", "Local health", "Living well"), headers);
        assertEquals(1, ((HomeView.UiBlock.GenericCarousalNews) blocks.get(9)).getCarousal().getItems().size());
        List<String> videos = new ArrayList<>();
        for (NewsStory story : ((HomeView.UiBlock.DTTVCarousal) blocks.get(14)).getNews()) {
            videos.add(story.getTitle());
        }
        assertEquals(List.of("Tram line plans explained", "Derby highlights"), videos);
        // The health shorts: the videos, as many as the config shows.
        assertEquals(2, ((HomeView.UiBlock.VideoShortsCarousal) blocks.get(15)).getNews().size());
        assertTrue(blocks.get(16) instanceof HomeView.UiBlock.FeaturedCarousalUIModel);
        assertEquals("Sport", model.featuredCarouselStates().get(0).getConfig().title);
        // The recipe site map's pages with their recipes (the excluded one left out), and the trending recipes.
        List<RecipeSection> sections = ((HomeView.UiBlock.RecipeFeaturedCarousal) blocks.get(17)).getSections();
        assertEquals(List.of("Trending", "Quick dinners", "Baking"), List.of(sections.get(0).getTitle(), sections.get(1).getTitle(),
                sections.get(2).getTitle()));
        assertEquals(2, sections.get(1).getRecipes().size());
        assertEquals("Banana bread", ((HomeView.UiBlock.RecipeTrendingCarousal) blocks.get(18)).getRecipes().get(0).getTitle());
        // Nineteen blocks means positions 0 to 18, the last one being the trending recipes; an
        // extra or missing block fails here even when every check above passes.
        assertEquals(19, blocks.size());
    }

    @Test
    public void aFeedThatCannotBeFetchedIsAnError() throws Exception {
        // The services are stopped before the first load, so nothing can be fetched; the state
        // must end in error, with no blocks and loading off.
        services.stop();
        HomeView.UIState state = load(new HomeViewModel(app));

        assertTrue(state.getHasError());
        assertFalse(state.isLoading());
        assertTrue(state.getUiBlocks().isEmpty());
    }

    @Test
    public void aReloadWhoseTopStoriesFailKeepsTheStoriesLoaded() throws Exception {
        HomeViewModel model = new HomeViewModel(app);
        load(model);
        // The services are stopped between two loads of the same model. The second reload fails,
        // yet the six top stories from the first load stay and the hero block is still laid out.
        services.stop();
        HomeView.UIState state = load(model);

        assertEquals(6, model.getHomeData().getTopNews().size());
        assertTrue(state.getUiBlocks().get(0) instanceof HomeView.UiBlock.HeroStoryBlock);
        assertFalse(state.isLoading());
    }

    @Test
    public void theConfigsCarouselsHoldTheirSectionsStories() throws Exception {
        AppConfigCarousalViewModel model = new AppConfigCarousalViewModel(app,
                new CommentRepository(app.getString(R.string.comment_count_url)));
        // Same poll as the home feed but on the carousel LiveData. It ends when any list is
        // posted, even an empty one, and an empty list would make the get(0) below throw.
        model.refreshCarousals();
        for (int i = 0; i < 250 && model.getCarousal().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        SectionCarousal lifestyle = model.getCarousal().getValue().get(0);
        assertEquals("Lifestyle", lifestyle.getSection().title);
        assertEquals("Five summer salads for hot nights", ((NewsStory) lifestyle.getItems().get(0)).getTitle());
    }
}
