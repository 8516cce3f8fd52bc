package com.sylavel.handset.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import com.sylavel.commonapi.model.navigation.Menu;
import com.sylavel.handset.ui.states.NavigationDisplayState;
import com.sylavel.handset.utils.NetworkUtils;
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
import localservices.LocalServices;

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

    @Test
    public void topStoriesTabsComeFromTheConfigAndEachPageShowsItsSectionsStories() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance(context).initialize(context, true, "4.6.0");
        ArticleApi.init(NetworkUtils.getApiBaseUrl(context), null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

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
        // Nothing listens on port 1.
        ArticleApi.init("http://127.0.0.1:1/", null);
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, SectionFragment.newInstance(new Section("News", "news", false))).commitNow();
        for (int i = 0; i < 250 && host.connected == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Boolean.FALSE, host.connected);
    }

    public static class Host extends FragmentActivity implements SectionFragment.Callback {
        Boolean connected;

        @Override
        public void showConnectionSnackbar(boolean connected) {
            this.connected = connected;
        }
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
