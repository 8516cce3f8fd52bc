/*
 * Tests the search reached from the main screen against locally started content services, and the
 * games badge flag that HomeViewModel derives from the config. Each test first clears the loaded
 * config, starts a fresh LocalServices and points ArticleApi at the base URL the app resolves; the
 * services are stopped afterwards. The search test polls the main looper until the results arrive.
 * It then checks which titles match and in what order, and what a tapped result opens. The badge
 * test feeds two configs in turn to one model and reads its StateFlow after each.
 */
package com.sylavel.handset.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.ArticleMainActivity;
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

import java.util.ArrayList;
import java.util.List;

import api.ArticleApi;
import localservices.LocalServices;

import start.AppStart;

/**
 * Top Stories' masthead over the local content service, in the main screen the launcher opens (its
 * pages: TopStoriesTest): the search.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        // Cleared before the services start, so this test loads its config anew and does not reuse
        // one left by an earlier test in the same process.
        AppStart.forgetConfig();
        services = LocalServices.start();
        // Done after the services start, so article requests go to the base URL that NetworkUtils
        // resolves for the stored environment mode.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(RuntimeEnvironment.getApplication()), null);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    @Test
    public void theMastheadsSearchListsTheMatchingTitlesAndAResultOpensItsStory() throws Exception {
        // Goes through the launcher and the splash screen's hand-off, so the main screen is in the
        // state a real start leaves it in.
        FragmentActivity main = TopStoriesTest.startMain();
        main.findViewById(R.id.search_button).performClick();
        // getNextStartedActivity takes the intent that the click recorded; building SearchActivity
        // from it passes on whatever extras the main screen added.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The field and the list are found by position (index 0 and index 1 under the content
        // view's first child), so these casts fail if that layout order changes.
        ViewGroup root = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        EditText field = (EditText) root.getChildAt(0);
        ListView results = (ListView) root.getChildAt(1);
        field.setText("SUMMER");
        // Acts as the keyboard's search key; typing alone does not set the adapter.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls at most 250 rounds of 20 ms (about 5 s), idling the main looper each round so that
        // results posted to it are delivered. If the adapter is still null after that, the loop
        // below fails with a NullPointerException.
        for (int i = 0; i < 250 && results.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Object> found = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            found.add(results.getAdapter().getItem(i));
        }
        // The upper-case query "SUMMER" matches titles that contain lower-case "summer", so the
        // search must ignore case; the list also fixes the order of the two results.
        assertEquals(List.of("Cricket squad named for the summer tests", "Five summer salads for hot nights"), found);

        // Position 1 is the second result, the salads story.
        results.performItemClick(null, 1, 1);
        Intent story = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleMainActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("home", ((Section) story.getSerializableExtra("section")).slug);
        // The salads are the sixth of the top stories (newest first).
        assertEquals(5, story.getIntExtra("selection", -1));
    }

    @Test
    public void theGamesBadgeIsWantedOnlyWhileTheConfigOffersTheVideoHub() {
        // Built directly from the application rather than through a ViewModelProvider, so no
        // screen is needed.
        HomeViewModel model = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        // A config with one hubCarouselSections entry turns the badge on; the empty object that
        // follows turns it off again on the same model. The casts read each StateFlow's current
        // value synchronously.
        model.onConfigLoaded(new Gson().fromJson("{\"hubCarouselSections\":[{\"slug\":\"watch\",\"title\":\"Watch\"}]}", AppConfig.class));
        assertEquals(Boolean.TRUE, ((kotlinx.coroutines.flow.StateFlow<?>) model.gamesBadgeFlow()).getValue());
        model.onConfigLoaded(new Gson().fromJson("{}", AppConfig.class));
        assertEquals(Boolean.FALSE, ((kotlinx.coroutines.flow.StateFlow<?>) model.gamesBadgeFlow()).getValue());
    }
}
