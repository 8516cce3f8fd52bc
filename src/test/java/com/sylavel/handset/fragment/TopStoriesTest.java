/*
 * Tests the main screen's top-stories tabs, section pages and section screen against locally
 * started content services. startMain is the shared entry point, also used by HomeFragmentTest. It
 * marks onboarding as shown, runs the splash screen from the launcher intent, and builds whatever
 * activity the start-up hands over to. Most tests then poll the main looper until pages or lists
 * appear before they tap and inspect the intents that were recorded. Entitlement is held by a
 * shared singleton, so tests that grant it put it back to LoadingState in a finally block.
 */
package com.sylavel.handset.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.commonapi.model.navigation.Menu;
import com.sylavel.handset.ArticleMainActivity;
import com.sylavel.handset.RoadblockActivity;
import com.sylavel.handset.SectionActivity;
import com.sylavel.handset.SplashScreenActivity;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.ui.states.NavigationDisplayState;
import com.sylavel.handset.viewmodel.HomeSectionHolderViewModel;
import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import api.ArticleApi;
import app.handset.fragments.HomeSectionsFragment;
import app.handset.fragments.IndexFragment;
import app.handset.fragments.ScorecardFragmentTest;
import app.handset.fragments.SectionContainerFragment;
import app.handset.fragments.TabletHomeContentFragment;
import ft.LoadingState;
import ft.ReadyState;
import localservices.LocalServices;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class TopStoriesTest {

    /**
     * A new instance is started before each test and stopped after it.
     */
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        // ConfigManager is a process-wide singleton; each test starts from a new one.
        AppStart.forgetConfig();
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        // Stops the services that startServer started, so the next test starts on its own
        // instance.
        services.stop();
    }

    /** Follows the launcher to the main screen, the host of the top-stories pages. */
    public static FragmentActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before the splash screen is set up, so the splash screen sees onboarding as
        // already shown.
        AppPreferences.setOnboardingShown(app);
        // Uses the package's launch intent, so the splash screen starts the way the launcher would
        // start it.
        Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The hand-off intent's component names the next screen. Its class is loaded reflectively,
        // and asSubclass throws ClassCastException if it is not an Activity.
        Intent next = AppStart.settle(app);
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Runs again once the main screen is set up; the intent it returns is not used here.
        AppStart.settle(app);
        return main;
    }

    @Test
    public void topStoriesTabsAreTheSiteMapsSectionPages() throws Exception {
        FragmentActivity main = startMain();
        // find searches nested fragment managers, because HomeSectionsFragment may sit below other
        // fragments; its child manager holds the tab pages.
        FragmentManager pages = find(main.getSupportFragmentManager(), HomeSectionsFragment.class).getChildFragmentManager();
        // Polls at most 250 rounds of 20 ms (about 5 s), idling the main looper, until the page
        // tagged "f1" (the News tab) exists.
        for (int i = 0; i < 250 && pages.findFragmentByTag("f1") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asks for the model from the same HomeSectionsFragment owner, so it gets the instance
        // that fragment uses; the cast fails if the UI state is not a NavigationDisplayState.
        List<Menu> menus = ((NavigationDisplayState) new ViewModelProvider(find(main.getSupportFragmentManager(),
                HomeSectionsFragment.class)).get(HomeSectionHolderViewModel.class).getUiState().getValue()).getMenuItems();
        // Home comes first, followed by the site map's sections in order. The comparison relies on
        // Menu's equals.
        assertEquals(List.of(new Menu("Home", "home"), new Menu("News", "news"), new Menu("Sport", "sport"),
                new Menu("Lifestyle", "lifestyle")), menus);

        // The News tab holds the section's container, which shows this edition's index page.
        SectionContainerFragment news = (SectionContainerFragment) pages.findFragmentByTag("f1");
        assertTrue(news.getChildFragmentManager().findFragmentById(R.id.container) instanceof IndexFragment);
    }

    @Test
    public void aShortOnASectionPagePlaysThroughTheMainScreenAndMoreOpensTheShortsPage() throws Exception {
        FragmentActivity main = startMain();
        FragmentManager pages = find(main.getSupportFragmentManager(), HomeSectionsFragment.class).getChildFragmentManager();
        // Once the News page exists, its container holds an IndexFragment, whose root view is a
        // ComposeView.
        ScorecardFragmentTest.waitFor(() -> pages.findFragmentByTag("f1") != null);
        IndexFragment page = (IndexFragment) pages.findFragmentByTag("f1").getChildFragmentManager().findFragmentById(R.id.container);
        ComposeView view = (ComposeView) page.requireView();
        ScorecardFragmentTest.waitFor(() -> view.getShownTexts().contains("Derby highlights"));

        // An unpaid reader meets the main screen's video roadblock; "More" opens the shorts' own page.
        assertTrue(view.clickText("Derby highlights"));
        Intent roadblock = shadowOf(main).getNextStartedActivity();
        assertEquals(RoadblockActivity.class.getName(), roadblock.getComponent().getClassName());
        // Roadblock type 7 is what the main screen passes; the carousel's own page passes 8 (see
        // VideoSubIndexTest).
        assertEquals(7, roadblock.getIntExtra("extra_roadblock_type", -1));
        // The "More" label is read from the string resource, so the tap follows the app's text.
        assertTrue(view.clickText(main.getString(R.string.carousal_more_item_message)));
        assertEquals(VideoSubIndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A subscriber's feed shows the story's own source and finds its comments by the story's id.
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        // The finally block puts the shared entitlement back to LoadingState even if an assertion
        // fails. Without it, later tests in the same process would start as subscribers.
        try {
            assertTrue(view.clickText("Derby highlights"));
            Intent feed = shadowOf(main).getNextStartedActivity();
            assertEquals(VideosListActivity.class.getName(), feed.getComponent().getClassName());
            // The extra holds URI-encoded JSON. It is decoded and then parsed with the videos
            // module's own Gson into VideoArguments, and the first video is the derby short.
            VerticalVideo derby = (VerticalVideo) GsonProvider.INSTANCE.getGson().fromJson(
                    Uri.decode(feed.getStringExtra("videoListMetadata")), VideoArguments.class).getVideoList().get(0);
            assertEquals("Sylavel News", derby.getOriginalSource());
            assertEquals("Sam Okafor", derby.getCreditedSource());
            assertEquals("5002", derby.getCommentsMetaData().getArticleId());
        } finally {
            EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
        }
    }

    /**
     * Smallest width 720dp selects the tablet resources for this test only.
     */
    @Test
    @Config(qualifiers = "sw720dp")
    public void onATabletTheHomeTabShowsTheHomeFeed() throws Exception {
        FragmentActivity main = startMain();
        FragmentManager pages = find(main.getSupportFragmentManager(), HomeSectionsFragment.class).getChildFragmentManager();
        for (int i = 0; i < 250 && pages.findFragmentByTag("f1") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On a tablet the first tab ("f0") shows the home feed fragment, while the News tab keeps
        // its section container.
        assertTrue(pages.findFragmentByTag("f0") instanceof TabletHomeContentFragment);
        assertTrue(pages.findFragmentByTag("f1") instanceof SectionContainerFragment);
    }

    @Test
    public void aStoryTapOnASectionPageOpensThePagerAtThatStory() throws Exception {
        FragmentActivity main = startMain();
        // tap replaces the screen's content with the section page and waits for its list before
        // tapping.
        tap(main, new Section("News", "news", false), "Library reopens after flood repairs");

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("news", ((Section) next.getSerializableExtra("section")).slug);
        // Selection 1: the tapped story is second on the News page, and the pager opens at that
        // index.
        assertEquals(1, next.getIntExtra("selection", -1));
    }

    @Test
    public void aVideoTapOnASectionPageOpensTheVideosForASubscriberAndTheRoadblockOtherwise() throws Exception {
        FragmentActivity main = startMain();
        tap(main, new Section("Video", "video", false), "Tram line plans explained");
        Intent roadblock = shadowOf(main).getNextStartedActivity();
        assertEquals(RoadblockActivity.class.getName(), roadblock.getComponent().getClassName());
        assertEquals(7, roadblock.getIntExtra("extra_roadblock_type", -1));

        // Granting entitlement changes the same tap's target from the roadblock to the videos
        // feed.
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        try {
            tap(main, new Section("Video", "video", false), "Tram line plans explained");
            assertEquals(VideosListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
        }
    }

    @Test
    public void onlySectionPagesOfTheSiteMapBecomeTabs() {
        // A bare FragmentActivity only serves as the ViewModel owner; no start-up or services are
        // involved.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeSectionHolderViewModel model = new ViewModelProvider(activity).get(HomeSectionHolderViewModel.class);

        // A site map with a section and a browser link, as ConfigManager hands it over.
        model.onConfigLoaded(new Gson().fromJson("{\"menu\":[{\"slug\":\"news\",\"title\":\"News\"},"
                + "{\"slug\":\"https://example.com\",\"title\":\"Site\",\"contentType\":{\"type\":\"browser\"}}]}",
                SiteMap.class));

        // The browser-link entry is dropped and Home is added in front, so only the news section
        // becomes a tab.
        List<Menu> menus = ((NavigationDisplayState) model.getUiState().getValue()).getMenuItems();
        assertEquals(List.of(new Menu("Home", "home"), new Menu("News", "news")), menus);
    }

    @Test
    public void aSectionThatCannotLoadTellsItsHostTheConnectionIsLost() throws Exception {
        FragmentActivity main = startMain();
        // The message is read before the API is redirected, so that it can be looked for among the
        // shown texts.
        String lost = main.getString(R.string.dialog_msg_no_connection);
        // Nothing listens on port 1.
        ArticleApi.init("http://127.0.0.1:1/", null);
        // A baseline: the message is not shown yet, so finding it later shows that the section's
        // failed load caused it.
        assertFalse(AppStart.shownTexts(main.getWindow().getDecorView()).contains(lost));

        // commitNow attaches the page at once, before polling starts; the page is a section page
        // for News.
        main.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, SectionFragment.newInstance(new Section("News", "news", false))).commitNow();
        // Polls at most 250 rounds of 20 ms, idling the main looper, until the failed request's
        // message shows.
        for (int i = 0; i < 250 && !AppStart.shownTexts(main.getWindow().getDecorView()).contains(lost); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(AppStart.shownTexts(main.getWindow().getDecorView()).contains(lost));
    }

    @Test
    public void aSectionOpensOnItsOwnScreenWithItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Run for its start-up alone, so config and services are ready before the section screen
        // is built; the returned activity is not needed.
        startMain();
        SectionActivity screen = Robolectric.buildActivity(SectionActivity.class,
                SectionActivity.createIntent(new Section("News", "news", false), app)).setup().get();
        // Idles the main looper so work posted during setup, such as the title and the page, is
        // done before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("News", ((TextView) screen.findViewById(R.id.action_bar_title)).getText().toString());
        // This edition opens a section's index page; it is a Hilt fragment of the screen's component.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IndexFragment);
    }

    /** Shows the section's page in the host, over its Top Stories, and taps the story with that title on the page. */
    private static void tap(FragmentActivity host, Section section, String title) throws InterruptedException {
        // The page replaces the host's whole content view, so it sits over the Top Stories tabs.
        SectionFragment page = SectionFragment.newInstance(section);
        // commitNow makes requireView usable straight away.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        // The page root's first child is its list. It has no children until the stories arrive,
        // which the loop waits for (at most 250 rounds of 20 ms).
        ViewGroup list = (ViewGroup) ((ViewGroup) page.requireView()).getChildAt(0);
        for (int i = 0; i < 250 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // AppStart.tap reports whether it found and tapped a view showing the title; the test
        // fails if it did not.
        assertTrue(AppStart.tap(page.requireView(), title));
    }

    /**
     * Searches depth-first: each fragment is checked before its children, in getFragments order,
     * and the first instance of the type wins. It returns null when none matches, and callers then
     * fail on getChildFragmentManager.
     */
    private static <T extends Fragment> T find(FragmentManager fragments, Class<T> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
