package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.utils.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.ArticleApi;
import ft.RouteTypes;
import localservices.LocalServices;

/**
 * The index page's model over the local content service: a route's stories grouped by section,
 * each section laid out as a header, a medium story and small ones; a route without stories gets
 * the no-results view.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexViewModelTest {
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
        ArticleApi.init(NetworkUtils.getApiBaseUrl(RuntimeEnvironment.getApplication()), null);
    }

    @After
    public void stopServer() {
        services.stop();
    }

    private static IndexView.UIState load(String title, String slug) throws InterruptedException {
        IndexViewModel model = new IndexViewModel((Application) RuntimeEnvironment.getApplication());
        model.load(new RouteTypes.SectionRoute(new Section(title, slug, false)));
        for (int i = 0; i < 250 && model.uiState().getValue().getItems().isEmpty()
                && !model.uiState().getValue().getNoResultsView(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model.uiState().getValue();
    }

    @Test
    public void aSectionsPageListsItsSubsectionsStoriesUnderTheirHeaders() throws Exception {
        IndexView.UIState state = load("News", "news");

        List<String> shown = new ArrayList<>();
        for (Object block : state.getItems()) {
            if (block instanceof IndexView.UiBlock.SectionHeader) {
                shown.add("# " + ((IndexView.UiBlock.SectionHeader) block).getHeading());
            } else if (block instanceof IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock) {
                shown.add("M " + ((IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock) block).getNewsStory().getTitle());
            } else if (block instanceof IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock) {
                shown.add("S " + ((IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock) block).getNewsStory().getTitle());
            }
        }
        assertEquals(List.of("# News", "M Council approves new tram line", "S State budget lifts school spending",
                "# Local", "M Library reopens after flood repairs"), shown);
        assertEquals(2, state.getResults().size());
        assertEquals("/news/local", state.getResults().get(1).getRoute());
    }

    @Test
    public void aRouteWithoutStoriesShowsTheNoResultsView() throws Exception {
        IndexView.UIState state = load("Weather", "weather");

        assertTrue(state.getNoResultsView());
        assertTrue(state.getItems().isEmpty());
        assertEquals("No stories here yet", state.getNoResultsTitle());
    }
}
