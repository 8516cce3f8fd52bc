/*
 * Drives the video feed activity end to end under Robolectric. Setup opens the activity by class
 * name with an intent carrying URI-encoded feed arguments, while a local services instance serves
 * content and is stopped after each test. Helpers advance the main looper's clock in steps and
 * rebuild the list of shown titles from the pager adapter until enough appear. The tests cover the
 * opened video followed by loaded section videos, a hub-opened video with its call to action,
 * comment count, like and comments sheet, and the settings sheet's stored mute preference and its
 * survival across recreation.
 */
package com.sylavel.videos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.videos.ui.adapter.VideoPagerAdapter;
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment;
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.ui.models.VideoModel;
import com.sylavel.videos.util.GsonProvider;
import com.sylavel.videos.util.VideoAction;
import com.sylavel.videos.viewmodels.VideoListActivityViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.view.View;

import app.handset.fragments.ScorecardFragmentTest;

import com.sylavel.api.auth.AuthStorage;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ArticleApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import tracking.TrackingContext;
import localservices.LocalServices;
import start.AppStart;

/** The video feed with the wiring the app's components give it, over the local content service. */
@RunWith(RobolectricTestRunner.class)
public class VideosListActivityTest {
    private static final String ACTIVITY = "com.sylavel.videos.ui.VideosListActivity";

    /**
     * Started in open() and stopped in close(); close() checks for null in case setup failed
     * before the assignment.
     */
    private LocalServices services;
    /**
     * Kept so a test can recreate the same activity through its controller.
     */
    private ActivityController<? extends Activity> controller;
    private AppCompatActivity activity;

    @Before
    public void open() throws Exception {
        // Fails the test at once, with a message naming the excluded class, rather than with a
        // ClassNotFoundException further down.
        assertTrue(ACTIVITY + " is not built yet (build-excluded.txt)", AppStart.isBuilt(ACTIVITY));
        // Started before the activity is built, so anything the activity requests during setup()
        // finds the services running.
        services = LocalServices.start();
        Application app = RuntimeEnvironment.getApplication();
        // Points the article API at the base URL the app's network settings give for this
        // application; the second argument is passed as null.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(app), null);
        // The opened video is a single vertical video with only its id, title, duration text
        // "1:00", length 60 and layout string filled.
        List<VideoModel> opened = Collections.singletonList(new VerticalVideo("v1", "Opened video", "", null, null,
                null, null, null, null, null, null, null, "", "1:00", 60L, "", null, "", "", "vertical"));
        // The arguments travel as Gson JSON, URI-encoded, under videoListMetadata: index 0 of the
        // one-video list, with the final flag true so the feed may fetch more.
        Intent intent = new Intent(app, Class.forName(ACTIVITY)).putExtra("videoSource", "article")
                .putExtra("videoListMetadata", Uri.encode(GsonProvider.INSTANCE.getGson().toJson(new VideoArguments(0, opened, true))));
        // setup() takes the activity through create, start and resume before any assertion runs.
        controller = Robolectric.buildActivity(Class.forName(ACTIVITY).asSubclass(Activity.class), intent).setup();
        activity = (AppCompatActivity) controller.get();
    }

    @After
    public void close() {
        if (services != null) {
            services.stop();
        }
    }

    /**
     * Polls up to 150 rounds, each advancing the main looper by 600 ms of fake time and then
     * sleeping 20 ms of real time, until the adapter holds at least count videos. It returns
     * whatever titles the last round saw, so a short list shows up as an assertion mismatch rather
     * than a timeout.
     */
    private List<String> shownTitles(int count) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 150 && titles.size() < count; i++) {
            // The feed lets each list settle (its delays run on the main looper's clock).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // The real sleep gives work running off the main thread time to post back before the
            // next idle.
            Thread.sleep(20);
            // Rebuilt from scratch each round, so the result reflects only the adapter's current
            // list.
            titles.clear();
            RecyclerView pager = activity.findViewById(R.id.video_pager);
            // Every item is cast to VerticalVideo; any other model type in the feed would throw
            // here.
            for (Object video : ((VideoPagerAdapter) pager.getAdapter()).getVideoList()) {
                titles.add(((VerticalVideo) video).getVideoTitle());
            }
        }
        return titles;
    }

    @Test
    public void theFeedShowsTheOpenedVideoThenTheVideoSectionsVideos() throws Exception {
        // Before any load request, the feed holds just the video from the intent.
        assertEquals(List.of("Opened video"), shownTitles(1));

        // The view model the activity asked for came from the view-model map, with its data source.
        new ViewModelProvider(activity).get(VideoListActivityViewModel.class).handleEvent(new VideoAction.LoadMoreVideo(0));

        // After LoadMoreVideo, the two section videos from the local content service follow the
        // opened one, in that order.
        assertEquals(List.of("Opened video", "Tram line plans explained", "Derby highlights"), shownTitles(3));
    }

    /** Lets the feed's lists, players and sheets settle (their delays run on the main looper's clock). */
    private static void settle(int turns) throws InterruptedException {
        for (int i = 0; i < turns; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(20);
        }
    }

    @Test
    public void aHubVideoShowsItsLinkLikeAndCommentsAndTheCommentsSheetOpensAndCloses() throws Exception {
        // A signed-in reader; the local config turns on video comments and likes.
        Application app = RuntimeEnvironment.getApplication();
        // A token with an expiry one hour ahead (3,600,000 ms from now) makes the reader count as
        // signed in.
        AuthStorage auth = new AuthStorage(app);
        auth.setIdToken("id-token");
        auth.setTokenExpiresAt(System.currentTimeMillis() + 3_600_000L);
        ConfigManager configs = ConfigManager.getInstance(app);
        // Config loads asynchronously; waitFor blocks until the AppConfig entry is present.
        configs.initialize(app, true, null);
        ScorecardFragmentTest.waitFor(() -> configs.get(AppConfig.class) != null);
        // The hub's tracking context is a proxy whose every method returns null, so tracking calls
        // do nothing.
        WatchScreenViewModel hub = new WatchScreenViewModel(app, (TrackingContext) Proxy.newProxyInstance(
                TrackingContext.class.getClassLoader(), new Class<?>[] {TrackingContext.class}, (proxy, method, args) -> null));
        // Waits for the hub's first load to finish before a video is opened from it.
        ScorecardFragmentTest.waitFor(() -> !hub.getUiState().getValue().isLoading());
        hub.openVideo(new VideoItem("6301234567103", "New tram stop opens", null, null, false), "/dttv");
        // openVideo emits the feed intent on the navigation flow; runBlocking with first() takes
        // that single intent synchronously.
        Intent opened = (Intent) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(hub.getNavigation(), cont));

        // The hub gives the feed no "videoSource".
        activity = (AppCompatActivity) Robolectric.buildActivity(Class.forName(ACTIVITY).asSubclass(Activity.class), opened).setup().get();
        // The result is ignored; the call only lets the feed fill, up to four titles or 150
        // rounds.
        shownTitles(4);
        RecyclerView pager = activity.findViewById(R.id.video_pager);
        // A view without a window has no size, so the pager is measured and laid out at 1080 by
        // 1920 to create its first page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        // A hundred rounds of 300 ms give the page's player, link, likes and comment count time to
        // arrive.
        settle(100);
        // Child 0 of the layout manager is the first visible page, which shows the opened video.
        View page = pager.getLayoutManager().getChildAt(0);
        assertTrue(AppStart.shownTexts(page).contains("New tram stop opens"));

        // Its call to action, from the video's related link.
        assertTrue(page.findViewById(R.id.ctaLayout).isShown());
        assertEquals("Read the full story", ((TextView) page.findViewById(R.id.ctaName)).getText().toString());

        // Its comments are its story's (5103), counted by the comments service.
        assertEquals("2", ((TextView) page.findViewById(R.id.comments_count)).getText().toString());

        View like = page.findViewById(R.id.likes_button);
        assertTrue(like.isShown());
        // The like button keeps its liked state in its view tag, which becomes TRUE after one
        // click.
        like.performClick();
        assertEquals(Boolean.TRUE, like.getTag());

        page.findViewById(R.id.view_comments).performClick();
        settle(20);
        // The comments sheet is looked up by its companion's tag; a null here means the click
        // opened nothing.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CommentBottomSheetDialogFragment.Companion.getTAG());
        assertTrue(sheet.getDialog().isShowing());
        assertTrue(AppStart.shownTexts(sheet.getDialog().getWindow().getDecorView()).contains("Write a comment"));
        // The sheet's close: it slides down, then goes.
        sheet.dismissAllowingStateLoss();
        // The sheet animates out before it is removed, so the fragment is only gone after further
        // settling.
        settle(20);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CommentBottomSheetDialogFragment.Companion.getTAG()));
    }

    @Test
    public void theSettingsSheetReadsAndStoresTheAppsVideoSettings() {
        SettingsBottomSheetFragment sheet = new SettingsBottomSheetFragment(null, false, true);
        // Shown over the running feed; idling the looper commits the transaction so requireView()
        // works.
        sheet.show(activity.getSupportFragmentManager(), SettingsBottomSheetFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        CompoundButton mute = ((Fragment) sheet).requireView().findViewById(R.id.toggle_mute);
        // The switch starts checked, matching a muted setting that reads as true when nothing is
        // stored.
        assertTrue(mute.isChecked());
        mute.performClick();

        // Reading with a default of true means only a stored false passes, which proves the click
        // wrote the preference to the video_settings file.
        assertFalse(activity.getSharedPreferences("video_settings", 0).getBoolean("muted", true));
    }

    @Test
    public void theSettingsSheetComesBackWithItsCaptionSwitchWhenTheActivityIsRecreated() {
        new SettingsBottomSheetFragment(null, false, true).show(activity.getSupportFragmentManager(), SettingsBottomSheetFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() tears down and rebuilds the activity; the fragment manager restores the sheet
        // under its tag.
        activity = (AppCompatActivity) controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(SettingsBottomSheetFragment.TAG);
        // The restored sheet must still have its caption switch enabled.
        assertTrue(sheet.requireView().findViewById(R.id.toggle_closed_caption).isEnabled());
    }
}
