package com.sylavel.handset.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.commonapi.model.navigation.Menu;
import com.sylavel.handset.SectionActivity;
import com.sylavel.handset.SplashScreenActivity;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.ui.states.NavigationDisplayState;
import com.sylavel.handset.viewmodel.HomeSectionHolderViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import api.ArticleApi;
import app.article.sections.SectionsPagerAdapter;
import app.handset.fragments.IndexFragment;
import localservices.LocalServices;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class TopStoriesTest {

    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        // ConfigManager is a process-wide singleton; each test starts from a new one.
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /** Follows the launcher to the main screen, the host of the top-stories pages. */
    public static FragmentActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setOnboardingShown(app);
        Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = AppStart.settle(app);
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppStart.settle(app);
        return main;
    }

    @Test
    public void topStoriesTabsComeFromTheConfigAndEachPageShowsItsSectionsStories() throws Exception {
        FragmentActivity activity = startMain();

        HomeSectionHolderViewModel model = new ViewModelProvider(activity).get(HomeSectionHolderViewModel.class);
        for (int i = 0; i < 250 && !(model.getUiState().getValue() instanceof NavigationDisplayState); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Menu> menus = ((NavigationDisplayState) model.getUiState().getValue()).getMenuItems();
        List<String> tabs = new ArrayList<>();
        for (Menu menu : menus) {
            tabs.add(menu.getTitle());
        }
        assertEquals(List.of("Home", "News", "Sport", "Lifestyle"), tabs);

        SectionsPagerAdapter pages = new SectionsPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), menus);
        // News holds its Local subsection's story too, newest first.
        assertEquals(List.of("Council approves new tram line", "Library reopens after flood repairs",
                "State budget lifts school spending"), shownTitles(activity, pages.createFragment(1)));
        // The home page lists every section's stories.
        assertEquals(6, shownTitles(activity, pages.createFragment(0)).size());
    }

    @Test
    public void onlySectionPagesOfTheSiteMapBecomeTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeSectionHolderViewModel model = new ViewModelProvider(activity).get(HomeSectionHolderViewModel.class);

        // A site map with a section and a browser link, as ConfigManager hands it over.
        model.onConfigLoaded(new Gson().fromJson("{\"menu\":[{\"slug\":\"news\",\"title\":\"News\"},"
                + "{\"slug\":\"https://example.com\",\"title\":\"Site\",\"contentType\":{\"type\":\"browser\"}}]}",
                SiteMap.class));

        List<Menu> menus = ((NavigationDisplayState) model.getUiState().getValue()).getMenuItems();
        assertEquals(List.of(new Menu("Home", "home"), new Menu("News", "news")), menus);
    }

    @Test
    public void aSectionThatCannotLoadTellsItsHostTheConnectionIsLost() throws Exception {
        FragmentActivity main = startMain();
        String lost = main.getString(R.string.dialog_msg_no_connection);
        // Nothing listens on port 1.
        ArticleApi.init("http://127.0.0.1:1/", null);
        assertFalse(AppStart.shownTexts(main.getWindow().getDecorView()).contains(lost));

        main.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, SectionFragment.newInstance(new Section("News", "news", false))).commitNow();
        for (int i = 0; i < 250 && !AppStart.shownTexts(main.getWindow().getDecorView()).contains(lost); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(AppStart.shownTexts(main.getWindow().getDecorView()).contains(lost));
    }

    @Test
    public void aSectionOpensOnItsOwnScreenWithItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startMain();
        SectionActivity screen = Robolectric.buildActivity(SectionActivity.class,
                SectionActivity.createIntent(new Section("News", "news", false), app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("News", ((TextView) screen.findViewById(R.id.action_bar_title)).getText().toString());
        // This edition opens a section's index page; it is a Hilt fragment of the screen's component.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IndexFragment);
    }

    private static List<String> shownTitles(FragmentActivity activity, Fragment page) throws InterruptedException {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        ViewGroup list = (ViewGroup) ((ViewGroup) page.requireView()).getChildAt(0);
        for (int i = 0; i < 250 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
