/*
 * Robolectric tests that reach the menu the way a reader does. The splash screen starts first, and
 * the activity it goes on to is built from the intent AppStart.settle returns. Selecting the menu
 * item on the bottom navigation then starts MenuActivity. setUp clears the remembered config, sets
 * the entitlement to loading and marks onboarding as shown. The tests check the shown texts and
 * their order. They also call the private onMenuItemClick by reflection and check which activity
 * each tap starts.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.EntitlementStore;
import com.sylavel.handset.viewmodel.MenuViewModel;

import ft.LoadingState;

import java.lang.reflect.Method;
import java.util.List;

import localservices.LocalServices;
import models.MenuData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/** The menu tab opens the explore menu, which lists the config's sections and routes taps. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private LocalServices services;
    private Application app;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        app = RuntimeEnvironment.getApplication();
        // The config reset, the entitlement state and the onboarding flag below give each test the
        // same starting state before the menu opens.
        AppStart.forgetConfig();
        // The premium-tile test depends on this loading state, which sends the tap to the
        // roadblock.
        EntitlementStore.instance.setEntitlementStatus(LoadingState.INSTANCE);
        AppPreferences.setOnboardingShown(app);
    }

    @After
    public void tearDown() {
        services.stop();
    }

    @Test
    public void menuTabOpensTheMenuListingTheConfigsSections() throws Exception {
        MenuActivity menu = openMenu();

        // shownTexts gathers the texts under the decor view. The loop checks that each title is
        // present, and the index comparisons check their order.
        List<String> texts = AppStart.shownTexts(menu.getWindow().getDecorView());
        // The grid's tiles, the site map, then the footer.
        for (String title : new String[]{"Explore", "Saved", "Podcasts", "Puzzles", "News", "Sport",
                "Settings"}) {
            assertTrue(title + " in " + texts, texts.contains(title));
        }
        // indexOf gives -1 for a missing text, but the loop above has already asserted each title
        // is present, so these compare real positions.
        assertTrue(texts.indexOf("Saved") < texts.indexOf("News"));
        assertTrue(texts.indexOf("News") < texts.indexOf("Settings"));
    }

    @Test
    public void sectionOpensItsPageAndPremiumTileWaitsBehindTheRoadblock() throws Exception {
        MenuActivity menu = openMenu();
        MenuViewModel viewModel = new androidx.lifecycle.ViewModelProvider(menu).get(MenuViewModel.class);

        // The first secondary-menu section is wrapped with the id "nav_item_section_menu", and
        // that id is what routes it to a section page.
        Section news = viewModel.getSecondaryMenu().getValue().get(0);
        click(menu, new MenuData(0, news.title, "nav_item_section_menu", news), 0);
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // roadblock intent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SectionActivity.class.getName(), opened.getComponent().getClassName());

        // Until the reader's entitlement is known, a premium tile goes to the roadblock instead.
        Section games = viewModel.getMenu().getValue().get(2);
        // Unlike the section entry above, this tile carries the section's own id.
        MenuData tile = new MenuData(0, games.title, games.id, games);
        click(menu, tile, 2);
        Intent roadblock = shadowOf(app).getNextStartedActivity();
        assertEquals(RoadblockActivity.class.getName(), roadblock.getComponent().getClassName());
        // The default of 0 makes the assertion fail if the extra is absent.
        assertEquals(4, roadblock.getIntExtra("extra_roadblock_type", 0));
        // The view model keeps the very tile object and its index 2 as pending rather than a copy.
        assertSame(tile, viewModel.getPendingMenuData());
        assertEquals(Integer.valueOf(2), viewModel.getPendingNavIndex());
    }

    /**
     * Runs the real start sequence: splash screen, then the activity it starts, then a
     * bottom-navigation selection that starts the menu, which is built and settled before being
     * returned.
     */
    private MenuActivity openMenu() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The class of the next activity is loaded by name from the settled intent, so the test
        // follows whichever activity the splash screen chose.
        Intent next = AppStart.settle(app);
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(app);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navbar)).setSelectedItemId(R.id.menu);
        // Idling the main looper runs the work the navigation selection posted, which starts the
        // menu activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent menu = shadowOf(app).getNextStartedActivity();
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
        AppStart.settle(app);
        return activity;
    }

    /** A tap on a menu entry, as the menu's content reports it. */
    private static void click(MenuActivity menu, MenuData item, int index) throws Exception {
        // onMenuItemClick is private and takes a boxed Integer, so the lookup must name
        // Integer.class and not int.class.
        Method click = MenuActivity.class.getDeclaredMethod("onMenuItemClick", MenuData.class, Integer.class);
        click.setAccessible(true);
        // Any exception the handler throws comes back wrapped in an InvocationTargetException.
        click.invoke(menu, item, index);
    }
}
