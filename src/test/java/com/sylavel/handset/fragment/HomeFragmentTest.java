package com.sylavel.handset.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.handset.SearchActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.viewmodel.HomeViewModel;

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
import localservices.LocalServices;

/**
 * Top Stories over the local content service, in the main screen the launcher opens (the index
 * pages: IndexFragmentTest), and its masthead's search.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final List<String> ALL_STORIES = List.of("Council approves new tram line",
            "Library reopens after flood repairs", "State budget lifts school spending",
            "Home side wins the derby in extra time", "Cricket squad named for the summer tests",
            "Five summer salads for hot nights");

    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        services = LocalServices.start();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(RuntimeEnvironment.getApplication()), null);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void topStoriesShowsTheHomeRoutesStoriesAndItsSearchListsTheMatchingTitles() throws Exception {
        FragmentActivity main = TopStoriesTest.startMain();
        List<String> titles = new ArrayList<>();
        // The section pages may show their stories one after another.
        for (int i = 0; i < 250 && !titles.containsAll(ALL_STORIES); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            titles.clear();
            collectStories(main.getWindow().getDecorView(), titles);
        }
        assertTrue(titles.containsAll(ALL_STORIES));

        main.findViewById(R.id.search_button).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        EditText field = (EditText) root.getChildAt(0);
        ListView results = (ListView) root.getChildAt(1);
        field.setText("SUMMER");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 250 && results.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            found.add(results.getAdapter().getItem(i));
        }
        assertEquals(List.of("Cricket squad named for the summer tests", "Five summer salads for hot nights"), found);
    }

    @Test
    public void theGamesBadgeIsWantedOnlyWhileTheConfigOffersTheVideoHub() {
        HomeViewModel model = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        model.onConfigLoaded(new Gson().fromJson("{\"hubCarouselSections\":[{\"slug\":\"watch\",\"title\":\"Watch\"}]}", AppConfig.class));
        assertEquals(Boolean.TRUE, ((kotlinx.coroutines.flow.StateFlow<?>) model.gamesBadgeFlow()).getValue());
        model.onConfigLoaded(new Gson().fromJson("{}", AppConfig.class));
        assertEquals(Boolean.FALSE, ((kotlinx.coroutines.flow.StateFlow<?>) model.gamesBadgeFlow()).getValue());
    }

    /** The titles in the section pages' story lists. */
    private static void collectStories(View view, List<String> titles) {
        if (view instanceof TextView && view.getParent() instanceof LinearLayout
                && view.getParent().getParent() instanceof ScrollView) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectStories(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
