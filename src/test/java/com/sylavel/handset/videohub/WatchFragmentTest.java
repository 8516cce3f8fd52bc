package com.sylavel.handset.videohub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.SplashScreenActivity;
import com.sylavel.handset.fragment.NewsBaseFragment;
import com.sylavel.handset.fragment.WatchFragment2;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.videohub.ui.fragment.WatchFragment;
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel;

import ft.ReadyState;

import java.util.List;

import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.handset.fragments.ScorecardFragmentTest;
import start.AppStart;

/**
 * The DTTV tab of the main screen opens the video hub, which shows the hub config's rows;
 * the section video grid lists a hub section's videos, a tap opening the roadblock or the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchFragmentTest {
    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        AppStart.forgetConfig();
        AppPreferences.setOnboardingShown(app);
        AppPreferences.setDttvOnboardingStatus(app, true);
    }

    @After
    public void tearDown() {
        services.stop();
    }

    /** Follows the launcher to the main screen; the hub's sections come from the app config. */
    private FragmentActivity startMain() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = AppStart.settle(app);
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(app);
        return main;
    }

    @Test
    public void dttvTabShowsTheHubSectionsAsAMosaicThenCarousels() throws Exception {
        // With hub sections in the config the games tab is the DTTV tab; a subscriber who has seen
        // the hub's onboarding.
        FragmentActivity main = startMain();
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navbar)).setSelectedItemId(R.id.games_tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment hub = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(hub), hub instanceof WatchFragment);

        // The hub shows its rows once they have loaded.
        WatchScreenViewModel model = new ViewModelProvider(hub).get(WatchScreenViewModel.class);
        ScorecardFragmentTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return !model.getUiState().getValue().isLoading();
        });
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = ((ComposeView) hub.getView()).getShownTexts();
        // The first section's title over its mosaic, two rows of two, then the second section's
        // carousel: every video of the hub shows.
        assertEquals("Latest", shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(List.of("Morning market in the square", "Beach clean-up volunteers",
                "New tram stop opens", "Under-12 grand final", "Tram line plans explained", "Derby highlights")));
        assertEquals(app.getString(R.string.let_us_know_what_you_think_about_dttv), shown.get(shown.size() - 1));

        // A video of the mosaic's second row opens the feed there.
        assertTrue(((ComposeView) hub.getView()).clickText("New tram stop opens"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals("com.sylavel.videos.ui.VideosListActivity", video.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(Class.forName(video.getComponent().getClassName()).asSubclass(Activity.class), video)
                .setup().get().findViewById(R.id.video_pager).isShown());
    }

    @Test
    public void sectionVideoGridListsTheSectionsVideosAndATapPlaysOne() throws Exception {
        FragmentActivity main = startMain();
        WatchFragment2 grid = new WatchFragment2();
        Bundle args = new Bundle();
        args.putString(NewsBaseFragment.ARG_SLUG, "/video");
        grid.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        RecyclerView list = grid.requireView().findViewById(R.id.news_list);
        ScorecardFragmentTest.waitFor(() -> list.getAdapter() != null);

        // The video section's stories: the first as the hero, the rest as cells.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(R.layout.holder_hero_video_cell, list.getAdapter().getItemViewType(0));
        assertEquals(R.layout.holder_video_cell, list.getAdapter().getItemViewType(1));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Derby highlights", ((TextView) second.findViewById(R.id.video_title)).getText().toString());
        // A reader without video access meets the roadblock; a subscriber gets the feed.
        second.performClick();
        Intent roadblock = shadowOf(main).getNextStartedActivity();
        assertEquals("com.sylavel.handset.RoadblockActivity", roadblock.getComponent().getClassName());
        assertEquals(7, roadblock.getIntExtra("extra_roadblock_type", -1));
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        second.performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals("com.sylavel.videos.ui.VideosListActivity", video.getComponent().getClassName());
        // The grid gives no "videoSource": the feed opens all the same.
        Activity feed = Robolectric.buildActivity(Class.forName(video.getComponent().getClassName())
                .asSubclass(Activity.class), video).setup().get();
        assertTrue(feed.findViewById(R.id.video_pager).isShown());
    }
}
