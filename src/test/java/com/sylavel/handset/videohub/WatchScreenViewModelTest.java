/*
 * Checks WatchScreenViewModel's hub rows and its video navigation against the local services. Each
 * test starts with the cached config forgotten and fresh local services, which are stopped
 * afterwards. The test points the content client at the local service, loads the app config and
 * waits for it, and only then builds the model and waits for it to stop loading. It reads the rows
 * from the UI state, opens one video, takes the first intent the navigation flow emits, and
 * decodes the feed arguments carried in that intent's extra.
 */
package com.sylavel.handset.videohub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import api.ArticleApi;

import app.handset.fragments.ScorecardFragmentTest;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.ui.states.TVHubCarouselUiModel;
import com.sylavel.handset.ui.states.TVHubMosaicUiModel;
import com.sylavel.handset.ui.states.TVHubSectionTitleUiModel;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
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

import start.AppStart;

/** The hub's data: its sections from the app config, each with its videos from the content service. */
@RunWith(RobolectricTestRunner.class)
public class WatchScreenViewModelTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        // ConfigManager is a process-wide singleton; a config another test left would be replaced
        // by this test's load after the test has set its sections.
        AppStart.forgetConfig();
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void firstSectionIsATitledMosaicOneRowAModelLaterOnesCarouselsAndAVideoOpensTheFeedThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The main screen, the hub's host, sets the content service's address.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(app), null);
        ConfigManager configs = ConfigManager.getInstance(app);
        configs.initialize(app, true, null);
        // Returns once the config manager holds a parsed AppConfig; the model is built only after
        // this, so the hub's sections are already there when it starts.
        ScorecardFragmentTest.waitFor(() -> configs.get(AppConfig.class) != null);

        // The tracking context is a dynamic proxy whose every method returns null. That is
        // harmless for void or object-returning calls, but a call to a method returning a
        // primitive would throw NullPointerException when the proxy unboxes the null.
        WatchScreenViewModel model = new WatchScreenViewModel(app, (TrackingContext) Proxy.newProxyInstance(
                TrackingContext.class.getClassLoader(), new Class<?>[] {TrackingContext.class}, (proxy, method, args) -> null));
        ScorecardFragmentTest.waitFor(() -> !model.getUiState().getValue().isLoading());
        // The config's "Latest" (four videos) as two rows of two, then "More videos" as a carousel.
        List<?> items = model.getUiState().getValue().getVideoItemList();
        // Four rows in all: one section title, two mosaic rows holding two videos each, and one
        // carousel, so 1 + 2 + 1 = 4.
        assertEquals(4, items.size());
        assertEquals("Latest", ((TVHubSectionTitleUiModel) items.get(0)).getTitleOfSection());
        TVHubMosaicUiModel first = (TVHubMosaicUiModel) items.get(1);
        TVHubMosaicUiModel second = (TVHubMosaicUiModel) items.get(2);
        assertEquals(2, first.getColumnCount());
        assertEquals(List.of("Morning market in the square", "Beach clean-up volunteers"), headlines(first.getMosaicList()));
        assertEquals(List.of("New tram stop opens", "Under-12 grand final"), headlines(second.getMosaicList()));
        TVHubCarouselUiModel carousel = (TVHubCarouselUiModel) items.get(3);
        assertEquals("More videos", carousel.getTitleOfCarousel());
        assertEquals(List.of("Tram line plans explained", "Derby highlights"), headlines(carousel.getCarouselList()));

        // Opens "New tram stop opens", the first video of the second mosaic row and the third of
        // the section's four videos.
        model.openVideo(second.getMosaicList().get(0), "/dttv");
        // Blocks the test thread until the navigation flow emits its first value, which is taken
        // as the feed intent; there is no timeout, so a model that never emits leaves the test
        // waiting.
        Intent video = (Intent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(model.getNavigation(), cont));
        // The metadata extra is URI-encoded JSON, so it is decoded before Gson reads it into
        // VideoArguments.
        VideoArguments feed = GsonProvider.INSTANCE.getGson().fromJson(Uri.decode(video.getStringExtra("videoListMetadata")), VideoArguments.class);
        // Index 2 is the tapped video's place after the first row's two videos, so the feed starts
        // at that video rather than at the top.
        assertEquals(2, feed.getVideoIndex());
        // The feed gets the story's link and what its comments need.
        VerticalVideo opened = (VerticalVideo) feed.getVideoList().get(2);
        assertEquals("Read the full story", opened.getCtaRelatedLinkTxt());
        assertEquals("5103", opened.getCommentsMetaData().getArticleId());
        assertTrue(opened.getCommentsMetaData().isCommentAllowed());
        // Comment permission travels with each video: the one before the opened video has it off,
        // while the opened one has it on.
        assertFalse(((VerticalVideo) feed.getVideoList().get(1)).getCommentsMetaData().isCommentAllowed());
    }

    /**
     * Keeps list order, so the assertions compare both the headlines and their order.
     */
    private static List<String> headlines(List<VideoItem> videos) {
        List<String> headlines = new ArrayList<>();
        for (VideoItem video : videos) {
            headlines.add(video.getHeadline());
        }
        return headlines;
    }
}
