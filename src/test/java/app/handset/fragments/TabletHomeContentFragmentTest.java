/*
 * Brings up the local services with the app config loaded, mounts TabletHomeContentFragment in
 * Host, and waits for the first load. Taps are simulated by calling the fragment's private click
 * handlers through reflection. Each resulting navigation is read as the next started activity from
 * the Robolectric shadow. Host and startWithConfig are public, and the index page test also uses
 * Host. After each test the services stop and the shared entitlement status is reset to loading,
 * because the DTTV test changes it.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.news.weather.model.WeatherToday;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.states.HomeView;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.videohub.navigation.VideoHubSubIndexArgs;
import com.sylavel.handset.viewmodel.HomeViewModel;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;

import java.lang.reflect.Method;
import java.util.List;

import api.ArticleApi;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import ft.LoadingState;
import ft.ReadyState;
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
 * The tablet home feed lays out the local service's top stories and carousels; a story tap
 * opens the article pager on the home section at that story; the weather block shows the stored
 * place's weather and its tap opens the weather screen; a DTTV video opens the video feed
 * for a reader with access and the roadblock for one without; "see more" opens the video sub-index
 * page over the carousel's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class TabletHomeContentFragmentTest {
    private LocalServices services;

    /** A screen of the app's own activity component, as the feed's host activities have. */
    public static class Host extends AppCompatActivity implements GeneratedComponentManagerHolder {
        /**
         * Created on the first request and kept, so every caller shares one component manager for
         * this activity.
         */
        private ActivityComponentManager components;

        @Override
        public GeneratedComponentManager<?> componentManager() {
            if (components == null) {
                components = new ActivityComponentManager(this);
            }
            return components;
        }

        @Override
        public Object generatedComponent() {
            // Delegates to the manager, creating it first if needed.
            return componentManager().generatedComponent();
        }
    }

    @Before
    public void startServer() throws Exception {
        services = startWithConfig();
    }

    /** The local services, with the content service's address set and the app config loaded. */
    public static LocalServices startWithConfig() throws Exception {
        AppStart.forgetConfig();
        LocalServices services = LocalServices.start();
        Application app = RuntimeEnvironment.getApplication();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(app), null);
        ConfigManager configs = ConfigManager.getInstance(app);
        // The loop below polls for the config, because it may not be ready when initialize
        // returns.
        configs.initialize(app, true, NetworkUtils.getVersionName(app));
        // Polls up to 250 rounds of 20 ms, about 5 s, for AppConfig. If it never arrives, the
        // services are returned anyway.
        for (int i = 0; i < 250 && configs.get(AppConfig.class) == null; i++) {
            Thread.sleep(20);
        }
        return services;
    }

    @After
    public void stopServer() {
        services.stop();
        // Puts the shared entitlement store back to loading, undoing the ReadyState set by the
        // DTTV test, so later tests do not inherit access.
        EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
    }

    /** The feed once its first load is done. */
    public static TabletHomeContentFragment openFeed() throws InterruptedException {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabletHomeContentFragment feed = new TabletHomeContentFragment();
        FragmentManager fragments = host.getSupportFragmentManager();
        fragments.beginTransaction().replace(android.R.id.content, feed).commitNow();
        HomeViewModel model = feed.getViewModel();
        // Polls until the view state stops loading, idling the looper each round so results are
        // delivered.
        for (int i = 0; i < 250 && model.getViewStateStateFlow().getValue().isLoading(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the composition show the loaded state.
        shadowOf(Looper.getMainLooper()).idle();
        return feed;
    }

    /**
     * Finds the private handler that takes one NewsStory by name and runs it on the feed, as a tap
     * would. A renamed handler makes getDeclaredMethod throw NoSuchMethodException.
     */
    private static void tap(TabletHomeContentFragment feed, String handler, NewsStory story) throws Exception {
        Method method = TabletHomeContentFragment.class.getDeclaredMethod(handler, NewsStory.class);
        method.setAccessible(true);
        method.invoke(feed, story);
    }

    @Test
    public void theFeedShowsTheHomeStoriesAndAStoryTapOpensThePagerThere() throws Exception {
        TabletHomeContentFragment feed = openFeed();
        List<String> shown = ((ComposeView) feed.requireView()).getShownTexts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Council approves new tram line",
                "Library reopens after flood repairs", "Five summer salads for hot nights", "Lifestyle", "Derby highlights")));

        // The third top story, at index 2; the selection extra checked below is 2 as well.
        NewsStory third = (NewsStory) feed.getViewModel().getHomeCoreData().getTopNews().get(2);
        tap(feed, "onTopNewsStoryClicked", third);
        Intent next = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.ArticleMainActivity", next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("selection", -1));
        // The pager opens on the home section.
        assertEquals("home", ((Section) next.getSerializableExtra("section")).slug);
    }

    @Test
    public void theWeatherBlockShowsTheStoredPlacesWeatherAndItsTapOpensTheWeatherScreen() throws Exception {
        TabletHomeContentFragment feed = openFeed();
        List<String> shown = ((ComposeView) feed.requireView()).getShownTexts();
        // The first three texts come from the weather block: the current temperature with a degree
        // sign, then 14 and 26.
        assertEquals(List.of("22°", "14", "26"), shown.subList(0, 3));

        Method weather = TabletHomeContentFragment.class.getDeclaredMethod("onWeatherClick");
        weather.setAccessible(true);
        // Takes no arguments and starts WeatherActivity with the day's weather as a Serializable
        // extra.
        weather.invoke(feed);
        Intent next = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.weather.WeatherActivity", next.getComponent().getClassName());
        assertEquals(22, ((WeatherToday) next.getSerializableExtra("KEY_WEATHER_TODAY")).getCurrentTemperature());
    }

    @Test
    public void aDttvVideoOpensTheFeedThereOnlyForAReaderWithAccess() throws Exception {
        TabletHomeContentFragment feed = openFeed();
        // The videos come from the first DTTV carousel block in the view state.
        List<NewsStory> videos = ((HomeView.UiBlock.DTTVCarousal) feed.getViewModel().getViewStateStateFlow().getValue()
                .getUiBlocks().stream().filter(b -> b instanceof HomeView.UiBlock.DTTVCarousal).findFirst().get()).getNews();

        tap(feed, "onDTTVNewsItemClick", videos.get(1));
        Intent roadblock = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.RoadblockActivity", roadblock.getComponent().getClassName());
        // The roadblock type extra must be 8. A missing extra would read as the default 0.
        assertEquals(8, roadblock.getIntExtra("extra_roadblock_type", 0));

        // Granting access through the shared store changes the outcome of the same tap.
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        tap(feed, "onDTTVNewsItemClick", videos.get(1));
        Intent next = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.videos.ui.VideosListActivity", next.getComponent().getClassName());
        // The metadata extra is URI-encoded JSON, so it is decoded before GsonProvider's Gson
        // parses it.
        VideoArguments arguments = GsonProvider.INSTANCE.getGson().fromJson(
                Uri.decode(next.getStringExtra("videoListMetadata")), VideoArguments.class);
        // Index 1 is the tapped video, and the list entry at 1 carries that video's primary origin
        // id.
        assertEquals(1, arguments.getVideoIndex());
        assertEquals(videos.get(1).getPrimaryVideo().getOriginId(), ((VerticalVideo) arguments.getVideoList().get(1)).getVideoId());

        // onSeeMoreClick takes the carousel's whole video list.
        Method seeMore = TabletHomeContentFragment.class.getDeclaredMethod("onSeeMoreClick", List.class);
        seeMore.setAccessible(true);
        seeMore.invoke(feed, videos);
        Intent subIndex = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity", subIndex.getComponent().getClassName());
        // This extra is also URI-encoded JSON, but it is parsed with a plain Gson.
        VideoHubSubIndexArgs page = new Gson().fromJson(Uri.decode(subIndex.getStringExtra("subIndexArg")), VideoHubSubIndexArgs.class);
        assertEquals("Home Shorts", page.getTitleOfCarousel());
        // The second item's headline shows that the sub-index gets the carousel's videos in their
        // order.
        assertEquals("Derby highlights", page.getVideoItems().get(1).getHeadline());
    }
}
