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

import com.sylavel.api.config.ConfigManager;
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
        services = LocalServices.start();
    }

    @After
    public void stopServer() throws Exception {
        services.stop();
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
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
