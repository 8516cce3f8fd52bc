/*
 * Tests the feed's view model directly, using an in-test content source whose returned page the
 * tests set and whose fetches are counted, plus stub preferences and a caption proxy that returns
 * null. Each test first sends SetVideoArgument with URI-encoded Gson arguments, as opening screens
 * do, then Reset, after which the UI state holds those arguments; LoadMoreVideo then fetches a
 * page. The tests cover decoding of mixed video kinds, an empty reset, appending only new ids,
 * keeping the list on a failed fetch, and skipping the fetch when the opener asks for no more.
 */
package com.sylavel.videos.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VerticalVideosActivityUIState;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.ui.models.VideoModel;
import com.sylavel.videos.util.GsonProvider;
import com.sylavel.videos.util.UriCodec;
import com.sylavel.videos.util.VideoAction;

import content.VideoContentDataSource;
import content.VideoPage;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityViewModelTest {

    /**
     * The page the next fetch emits; null until a test sets it.
     */
    private VideoPage nextPage;
    /**
     * Counts fetchVideoPages calls, so a test can show that no fetch happened.
     */
    private int fetches;

    private final VideoContentDataSource source = new VideoContentDataSource() {
        @Override
        public Flow<VideoPage> fetchVideoPages() {
            fetches++;
            // Emits exactly one page, whatever nextPage holds at call time.
            return FlowKt.flowOf(nextPage);
        }
    };

    private VideoListActivityViewModel newViewModel() {
        preferences.VideoAnalyticsConfig prefs = new preferences.VideoAnalyticsConfig() {
            @Override public boolean getAutoPlayPreference() { return true; }
            @Override public void setAutoPlayPreference(boolean enabled) { }
            @Override public boolean isMuted() { return false; }
            @Override public void setMuted(boolean muted) { }
            @Override public kotlinx.coroutines.flow.Flow<Boolean> mutedFlow() { return FlowKt.flowOf(false); }
            @Override public boolean isCaptionsEnabled() { return false; }
            @Override public void setCaptionsEnabled(boolean enabled) { }
        };
        tracking.VideoCaptionsSource comments = (tracking.VideoCaptionsSource) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{tracking.VideoCaptionsSource.class}, (proxy, method, args) -> null);
        // Each view model gets a fresh SavedStateHandle, so no saved state carries between tests.
        return new VideoListActivityViewModel(new SavedStateHandle(), new UriCodec(), source, comments, prefs);
    }

    private static VerticalVideo vertical(String id) {
        return new VerticalVideo(id, "Title " + id, "About " + id, null, null, null, null, null, null, null,
                null, null, "", "1:00", 60L, "", null, "", "", "vertical");
    }

    /** Encodes the arguments as the screens that open the feed do. */
    private static String metadata(int index, List<VideoModel> videos, boolean fetchMore) {
        return Uri.encode(GsonProvider.INSTANCE.getGson().toJson(new VideoArguments(index, videos, fetchMore)));
    }

    @Test
    public void metadataIsDecodedIntoTheListWithEachVideoOfItsKind() {
        VideoListActivityViewModel viewModel = newViewModel();
        NormalVideo normal = new NormalVideo("n1", "Landscape & more", null, null, null, null, null, null, null,
                null, null, "https://ads.example/tag?x=1", null, "2:00", 120L, null, null, null, null);

        viewModel.handleEvent(new VideoAction.SetVideoArgument(metadata(1, Arrays.asList(vertical("v1"), normal), true)));
        // After Reset, the UI state holds the decoded arguments.
        viewModel.handleEvent(VideoAction.Reset.INSTANCE);

        VerticalVideosActivityUIState state = viewModel.getUiStateFlow().getValue();
        assertEquals(Integer.valueOf(1), state.getSelectedVideoIndex());
        // The decoded list equals the originals, so each item kept its kind and the ampersand
        // title and ad URL survived encoding.
        assertEquals(Arrays.asList(vertical("v1"), normal), state.getVideoList());
        assertTrue(state.getShouldFetchMore());
    }

    @Test
    public void resetWithoutArgumentsKeepsTheEmptyList() {
        VideoListActivityViewModel viewModel = newViewModel();

        // Reset with no arguments set leaves an empty list and no selected index.
        viewModel.handleEvent(VideoAction.Reset.INSTANCE);

        assertTrue(viewModel.getUiStateFlow().getValue().getVideoList().isEmpty());
        assertNull(viewModel.getUiStateFlow().getValue().getSelectedVideoIndex());
    }

    @Test
    public void loadMoreAppendsOnlyVideosNotYetListed() {
        VideoListActivityViewModel viewModel = newViewModel();
        // The feed starts with v1 alone.
        viewModel.handleEvent(new VideoAction.SetVideoArgument(metadata(0, new ArrayList<>(Arrays.asList(vertical("v1"))), true)));
        viewModel.handleEvent(VideoAction.Reset.INSTANCE);
        // The page repeats v1, holds one video with a null id, and holds one new video, v2.
        nextPage = new VideoPage(Arrays.asList(
                new VideoPage.Video("v1", "again", null, null, null, null, null, null, null, null),
                new VideoPage.Video(null, "no id", null, null, null, null, null, null, null, null),
                new VideoPage.Video("v2", "New one", null, null, null, null, null, null, null, null)), null);

        viewModel.handleEvent(new VideoAction.LoadMoreVideo(0));

        List<VideoModel> list = viewModel.getUiStateFlow().getValue().getVideoList();
        // Only v2 is appended: the repeated id and the video without an id are both dropped,
        // giving two items.
        assertEquals(2, list.size());
        assertEquals("New one", ((VerticalVideo) list.get(1)).getVideoTitle());
        // The last index points at the final item, position 1.
        assertEquals(Integer.valueOf(1), viewModel.getUiStateFlow().getValue().getLastVideoIndex());
        // The load-more state is no longer loading once the single page has been handled.
        assertFalse(viewModel.getLoadMoreStateFlow().getValue().isLoading());
    }

    @Test
    public void failedFetchKeepsTheListAndReportsTheError() {
        VideoListActivityViewModel viewModel = newViewModel();
        viewModel.handleEvent(new VideoAction.SetVideoArgument(metadata(0, Arrays.asList(vertical("v1")), true)));
        viewModel.handleEvent(VideoAction.Reset.INSTANCE);
        // A page with no videos and an error, as a failed fetch reports it.
        nextPage = new VideoPage(null, new IllegalStateException("offline"));

        viewModel.handleEvent(new VideoAction.LoadMoreVideo(0));

        // The list keeps its one video.
        assertEquals(1, viewModel.getUiStateFlow().getValue().getVideoList().size());
        // The error's message is what the load-more state reports.
        assertEquals("offline", viewModel.getLoadMoreStateFlow().getValue().getError());
    }

    @Test
    public void noFetchWhenTheOpenerAsksForNoMore() {
        VideoListActivityViewModel viewModel = newViewModel();
        viewModel.handleEvent(new VideoAction.SetVideoArgument(metadata(0, Arrays.asList(vertical("v1")), false)));
        viewModel.handleEvent(VideoAction.Reset.INSTANCE);

        viewModel.handleEvent(new VideoAction.LoadMoreVideo(0));

        // With fetch-more false in the arguments, LoadMoreVideo never calls the source.
        assertEquals(0, fetches);
    }
}
