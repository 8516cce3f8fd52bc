package com.sylavel.handset.videohub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import api.ArticleApi;

import app.handset.fragments.ScorecardFragmentTest;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.ui.states.TVHubCarouselUiModel;
import com.sylavel.handset.ui.states.TVHubMosaicUiModel;
import com.sylavel.handset.ui.states.TVHubSectionTitleUiModel;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.ui.states.VideoSectionUIModel;
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.TrackingContext;

/** J26's data: the hub's sections from the app config, each with its videos from the content service. */
@RunWith(RobolectricTestRunner.class)
public class WatchScreenViewModelTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        // ConfigManager is a process-wide singleton; a config another test left would be replaced
        // by this test's load after the test has set its sections.
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    private static Section section(String title, String slug) {
        Section section = new Section();
        section.title = title;
        section.slug = slug;
        return section;
    }

    @Test
    public void firstSectionIsATitledMosaicLaterOnesCarouselsAndAVideoOpensTheFeedThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The main screen, the hub's host, sets the content service's address.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(app), null);
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, null);
        ScorecardFragmentTest.waitFor(() -> configs.get(AppConfig.class) != null);
        configs.get(AppConfig.class).hubCarouselSections = Arrays.asList(section("Latest", "/video"), section("More", "/video"));

        WatchScreenViewModel model = new WatchScreenViewModel(app, (TrackingContext) Proxy.newProxyInstance(
                TrackingContext.class.getClassLoader(), new Class<?>[] {TrackingContext.class}, (proxy, method, args) -> null));
        ScorecardFragmentTest.waitFor(() -> !model.getUiState().getValue().isLoading());
        List<?> items = model.getUiState().getValue().getVideoItemList();
        assertEquals(3, items.size());
        assertEquals("Latest", ((TVHubSectionTitleUiModel) items.get(0)).getTitleOfSection());
        TVHubMosaicUiModel mosaic = (TVHubMosaicUiModel) items.get(1);
        assertEquals(2, mosaic.getColumnCount());
        assertTrue(mosaic.getMosaicList().size() <= 4);
        TVHubCarouselUiModel carousel = (TVHubCarouselUiModel) items.get(2);
        assertEquals("More", carousel.getTitleOfCarousel());

        VideoItem second = carousel.getCarouselList().get(1);
        model.openVideo(second, "/video");
        Intent video = (Intent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(model.getNavigation(), cont));
        VideoArguments feed = GsonProvider.INSTANCE.getGson().fromJson(Uri.decode(video.getStringExtra("videoListMetadata")), VideoArguments.class);
        assertEquals(1, feed.getVideoIndex());
    }
}
