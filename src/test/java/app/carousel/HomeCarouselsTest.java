/*
 * Robolectric tests of the home feed's carousels, using TabletHomeContentFragmentTest's helpers to
 * start the services with a config and to open the feed. The first test reads the feed's rendered
 * texts, finds the featured-carousel block in the view model's state, calls the private tap
 * handler by reflection and checks the intent Robolectric records. The second builds the
 * featured-carousel view model directly and polls its carousels until they load.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.handset.viewmodel.AppConfigFeaturedCarouselViewModel;
import com.sylavel.handset.viewmodel.HomeViewModel;
import com.sylavel.handset.viewmodel.SectionData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.handset.fragments.TabletHomeContentFragment;
import app.handset.fragments.TabletHomeContentFragmentTest;
import app.ui.model.FeaturedCarousalItemModel;
import carousel.CarouselItem;
import localservices.LocalServices;
import repository.ContentRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home feed's carousels: the config's section carousel shows its stories as cards (title and
 * byline) with a closing "more" card, the featured carousel its route's stories; a featured story
 * tap opens the article pager on the carousel's route at that story. The featured carousel model
 * takes its carousels from the config's routes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCarouselsTest {
    private LocalServices services;
    /**
     * The application is read once in setup and passed to the view model and the repository in the
     * second test.
     */
    private Application app;

    @Before
    public void startServer() throws Exception {
        services = TabletHomeContentFragmentTest.startWithConfig();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void theCarouselsShowTheirStoriesAndAFeaturedTapOpensTheStory() throws Exception {
        TabletHomeContentFragment feed = TabletHomeContentFragmentTest.openFeed();
        HomeViewModel model = feed.getViewModel();

        List<String> shown = ((ComposeView) feed.requireView()).getShownTexts();
        // containsAll ignores order and any other texts on screen, so only the presence of these
        // cards, bylines and the "More" card is checked.
        assertTrue(shown.toString(), shown.containsAll(List.of("Five summer salads for hot nights", "By MIA COLE", "More",
                "Home side wins the derby in extra time", "Cricket squad named for the summer tests", "By SAM PARK")));

        HomeView.UiBlock.FeaturedCarousalUIModel featured = null;
        // Keeps the last featured block in the state; if there is none, featured stays null and
        // the next line throws.
        for (HomeView.UiBlock block : model.getViewStateStateFlow().getValue().getUiBlocks()) {
            if (block instanceof HomeView.UiBlock.FeaturedCarousalUIModel) {
                featured = (HomeView.UiBlock.FeaturedCarousalUIModel) block;
            }
        }
        FeaturedCarousalItemModel second = featured.getFeaturedCarousels().get(1);
        Method tap = TabletHomeContentFragment.class.getDeclaredMethod("onFeatureStoryItemClicked", NewsStory.class);
        tap.setAccessible(true);
        // The handler is private, so it is made accessible and called with the second featured
        // item's story, as a tap on it would do.
        tap.invoke(feed, second.getCallbackData());
        Intent next = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.ArticleMainActivity", next.getComponent().getClassName());
        // The intent must open the article pager at position 1 on the section whose slug is
        // "sport".
        assertEquals(1, next.getIntExtra("selection", -1));
        assertEquals("sport", ((Section) next.getSerializableExtra("section")).slug);
    }

    @Test
    public void theFeaturedCarouselsComeFromTheConfigsRoutes() throws Exception {
        AppConfigFeaturedCarouselViewModel model = new AppConfigFeaturedCarouselViewModel(app, new ContentRepository(app), "key");
        // Polls for at most 250 rounds of 20 ms, about five seconds, until the carousels are set;
        // if they are still null, carousels.size() throws.
        for (int i = 0; i < 250 && model.getCarousels().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<CarouselItem> carousels = model.getCarousels().getValue();
        assertEquals(1, carousels.size());
        assertEquals("sport", carousels.get(0).getData().getRoute());
        // Only the first section of the single sport carousel is checked: its title and its
        // stories' titles in order.
        SectionData sport = carousels.get(0).getSections().get(0);
        List<String> titles = new ArrayList<>();
        for (NewsStory story : sport.getStories()) {
            titles.add(story.getTitle());
        }
        assertEquals("Sport", sport.getTitle());
        assertEquals(List.of("Home side wins the derby in extra time", "Cricket squad named for the summer tests"), titles);
    }
}
