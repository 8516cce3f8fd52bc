/*
 * Tests the video carousel's own page. open builds VideoSubIndexActivity from URI-encoded JSON
 * args that hold two videos, and returns the page fragment. The first test checks the shown texts,
 * waits while local services are up until the model's route contains the story id, and grants
 * video access through the application's featureState. It then taps the second video reflectively
 * and checks the feed intent's decoded arguments. The second test taps without that grant and gets
 * a roadblock intent of type 8.
 */
package com.sylavel.handset.videohub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.ui.states.VideoItem;
import com.sylavel.handset.videohub.navigation.VideoHubSubIndexArgs;
import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;

import app.handset.fragments.ScorecardFragmentTest;
import com.sylavel.handset.videohub.viewmodels.VideoHubSubIndexViewModel;
import ft.ReadyState;
import localservices.LocalServices;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video carousel's own page lists its videos; a tap opens the video feed there, past the roadblock. */
@RunWith(RobolectricTestRunner.class)
public class VideoSubIndexTest {
    /**
     * The last argument is true and the duration is null, so this item is shown with "Live" in
     * place of a duration, as the first test's text list shows.
     */
    private static final VideoItem SECOND = new VideoItem("6301234567002", "Derby highlights", null, null, true);

    /**
     * The args are serialised with Gson and then URI-encoded before createIntent. The main looper
     * is idled after setup, so the page is in the placeholder when it is returned.
     */
    private static Fragment open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoHubSubIndexArgs args = new VideoHubSubIndexArgs(Arrays.asList(
                new VideoItem("6301234567001", "Tram line plans explained", "http://127.0.0.1/first.jpg", "1:05", false), SECOND), "Shorts", "/video");
        Intent intent = VideoSubIndexActivity.Companion.createIntent(Uri.encode(new Gson().toJson(args)), app);
        VideoSubIndexActivity activity = Robolectric.buildActivity(VideoSubIndexActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentPlaceholder);
    }

    /** The page's tap on a video (an internal member, so its JVM name carries the module's). */
    private static void tap(Fragment page, VideoItem item) throws Exception {
        // Invokes the first declared method whose name starts with that prefix, passing the one
        // item. It throws AssertionError if the page has none.
        for (Method method : page.getClass().getDeclaredMethods()) {
            if (method.getName().startsWith("openVerticalVideoCarouselPage")) {
                method.invoke(page, item);
                return;
            }
        }
        throw new AssertionError("no tap handler");
    }

    @Test
    public void pageListsTheCarouselAndATapOpensTheFeedAtThatVideoWithItsStorysDetails() throws Exception {
        // The services run only while the page loads its data, and they are stopped in the finally
        // block. The tap afterwards relies on what the model has already fetched.
        LocalServices services = LocalServices.start();
        Fragment page;
        try {
            page = open();
            assertEquals(Arrays.asList("Shorts", "1:05", "Tram line plans explained", "Live", "Derby highlights"),
                    ((ComposeView) page.getView()).getShownTexts());
            VideoHubSubIndexViewModel model = new ViewModelProvider(page).get(VideoHubSubIndexViewModel.class);
            // Waits until the URI-decoded route contains "5002", the story id that the feed later
            // carries as the video's id.
            ScorecardFragmentTest.waitFor(() -> Uri.decode(model.getRouteOfCarousel()).contains("5002"));
        } finally {
            services.stop();
        }

        Application app = RuntimeEnvironment.getApplication();
        ((MutableLiveData<Object>) app.getClass().getField("featureState").get(app)).setValue(ReadyState.INSTANCE);
        tap(page, SECOND);
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.videos.ui.VideosListActivity", next.getComponent().getClassName());
        VideoArguments feed = GsonProvider.INSTANCE.getGson().fromJson(Uri.decode(next.getStringExtra("videoListMetadata")), VideoArguments.class);
        // Index 1 is the second video, the one tapped.
        assertEquals(1, feed.getVideoIndex());
        VerticalVideo derby = (VerticalVideo) feed.getVideoList().get(1);
        assertEquals("6301234567002", derby.getVideoId());
        // From the video's story: its description, source, link and id (for its comments).
        assertEquals("Every goal from the extra-time win.", derby.getVideoDescription());
        assertEquals("Sylavel News", derby.getOriginalSource());
        assertEquals("5002", derby.getCapiId());
        // The page gives no "videoSource": the feed opens all the same.
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        assertTrue(opened.findViewById(R.id.video_pager).isShown());
    }

    @Test
    public void aReaderWithoutVideoAccessMeetsTheRoadblockFirst() throws Exception {
        // No services are started and featureState is left untouched, so the tap leads to the
        // roadblock.
        Fragment page = open();
        tap(page, SECOND);
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("com.sylavel.handset.RoadblockActivity", next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion rather than match.
        assertEquals(8, next.getIntExtra("extra_roadblock_type", 0));
    }
}
