/*
 * Robolectric tests of the main screen's bottom navigation. Before each test, setUp starts local
 * services, forgets the config, sets up a new account, puts the shared EntitlementStore in
 * LoadingState and marks onboarding as shown. startMain follows the launcher through the splash
 * screen to the main activity. select sets a tab and idles the looper, and shown reads the
 * fragment the nav host holds as primary. Tests switch entitlement to ReadyState after startup to
 * see content in place of the roadblock.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.adelaideadvertiser.R;
import com.news.receipt.utils.ReceiptServicePreference;
import com.sylavel.api.auth.AuthStorage;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.fragment.GamesFragment;
import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.fragment.SectionHolderFragment;
import com.sylavel.handset.fragment.TodaysPaperFragment;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.EntitlementStore;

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

import java.util.Collections;
import java.util.List;

import start.AppStart;

/** Each bottom tab of the main screen, reached from the launcher, opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        AppStart.forgetConfig();
        AppStart.newAccount(app);
        // EntitlementStore.instance is shared across tests, so every test starts from LoadingState
        // instead of whatever an earlier test set.
        EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
        AppPreferences.setOnboardingShown(app);
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void unpaidReaderMeetsTheRoadblockOnPaperAndGamesAndMenuOpensItsScreen() throws Exception {
        FragmentActivity main = startMain();

        select(main, R.id.todays_paper);
        // The fragment's toString becomes the failure message if the check fails.
        assertTrue(shown(main).toString(), shown(main) instanceof RoadblockFragment);
        assertNotNull(main.findViewById(R.id.roadblock_heading));

        select(main, R.id.games_tab);
        assertTrue(shown(main) instanceof RoadblockFragment);

        // The menu is an activity of its own; the bar keeps the tab it had.
        select(main, R.id.menu);
        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals("com.sylavel.handset.MenuActivity", menu.getComponent().getClassName());
        // Opening the menu leaves games_tab as the bar's selected item.
        assertEquals(R.id.games_tab, bar(main).getSelectedItemId());
    }

    @Test
    public void entitledReaderOpensTodaysPaperAndGames() throws Exception {
        FragmentActivity main = startMain();
        // Entitlement is set after startup, before any tab is chosen, so the tabs open with
        // access.
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);

        select(main, R.id.todays_paper);
        assertTrue(shown(main) instanceof TodaysPaperFragment);
        assertTrue(AppStart.shownTexts(main.getWindow().getDecorView()).contains("Today's Paper"));

        // The local config's hub sections make the tab the video hub's; without them it is games.
        ConfigManager.getInstance(app).get(AppConfig.class).hubCarouselSections = null;
        select(main, R.id.games_tab);
        assertTrue(shown(main) instanceof GamesFragment);
    }

    @Test
    public void myNewsTabOpensMyNews() throws Exception {
        FragmentActivity main = startMain();

        select(main, R.id.my_news);
        assertEquals("MyNewsFragment", shown(main).getClass().getSimpleName());
        // A reader who is not signed in is offered to sign in or subscribe.
        assertTrue(AppStart.shownTexts(main.getWindow().getDecorView())
                .contains(app.getString(R.string.my_news_non_subscriber_message)));
    }

    @Test
    public void subscriberSeesTheChosenSectionsInMyNews() throws Exception {
        AuthStorage auth = new AuthStorage(app);
        auth.setIdToken("id-token");
        // The ID token is stored with a one-hour expiry before the main screen starts, so that
        // screen starts signed in.
        auth.setTokenExpiresAt(System.currentTimeMillis() + 3_600_000L);
        // With one saved topic, My News should host section holders; only the first hosted
        // fragment's type is checked.
        AppPreferences.saveMynewsTopics(app, Collections.singletonList(new Section("Sport", "sport", false)));
        FragmentActivity main = startMain();
        EntitlementStore.instance.setEntitlementStatus(ReadyState.INSTANCE);
        AppStart.settle(app);
        // Set once the purchase check (which finds no purchase here) has run.
        new ReceiptServicePreference(app).setIsUserAccountConnected(true);

        select(main, R.id.my_news);
        // An extra idle runs the child fragment transactions My News starts.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> hosted = shown(main).getChildFragmentManager().getFragments();
        assertTrue(hosted.toString(), !hosted.isEmpty() && hosted.get(0) instanceof SectionHolderFragment);
    }

    /** Follows the launcher to the main screen, as a returning reader. */
    private FragmentActivity startMain() throws Exception {
        // The launcher intent starts the splash activity, and settle returns the intent that
        // activity starts next.
        Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = AppStart.settle(app);
        // The next screen's class is taken from that intent by name, not fixed in the test.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(app);
        return (FragmentActivity) main;
    }

    private static BottomNavigationView bar(Activity main) {
        return main.findViewById(R.id.bottom_navbar);
    }

    private static void select(Activity main, int tab) {
        // setSelectedItemId drives the same selection listener a tap would, and idling runs the
        // navigation it starts.
        bar(main).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the nav host shows. */
    private static Fragment shown(FragmentActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Returns null if the host's child manager has no primary navigation fragment, so an
        // instanceof check on the result fails.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
