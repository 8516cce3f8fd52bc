/*
 * Runs the vertical swipe feed's fragment adapter inside a host activity that provides Hilt
 * components through an ActivityComponentManager, so the pages' injected view models can be
 * created. A helper puts a ViewPager2 with the feed's pager id into the host, gives the adapter a
 * list, lays it out at phone size, and returns the fragments the host's fragment manager then
 * holds. One test checks the first page's view model fields, its loaded player, tap to pause and
 * resume, and pausing with the activity. The other passes an item that is not a video and expects
 * an empty page.
 */
package com.sylavel.videos.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.brightcove.player.view.BaseVideoView;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.videos.ui.adapter.VideoPagerFragmentAdapter;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.viewmodels.VerticalVideoViewModel;

import java.util.Arrays;
import java.util.List;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The vertical swipe feed: the pager adapter gives each vertical video a page whose view model
 * holds the video and whose player has it loaded, playing once the page resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalVideoPagerTest {

    /** A host whose components come from the app's application, as a Hilt activity's do. */
    public static class Host extends AppCompatActivity implements GeneratedComponentManager<Object> {
        /**
         * Created on first use and then reused, so every lookup gets the same activity component.
         */
        private ActivityComponentManager components;

        @Override
        public Object generatedComponent() {
            if (components == null) {
                components = new ActivityComponentManager(this);
            }
            return components.generatedComponent();
        }
    }

    private static VerticalVideo video(String id, String title) {
        // Fills the fields a page reads: title, a description built from it, a share link and a
        // capi- prefixed id built from the id, a 30 second length and a 9:16 aspect string.
        return new VerticalVideo(id, title, "About " + title, "http://127.0.0.1:8090/video/" + id, "Newsroom", null,
                "video", "vertical", null, null, null, null, "capi-" + id, "0:30", 30L, "/video", null, null, null, "9:16");
    }

    /**
     * Idles the looper after layout so the adapter's fragments are added before the list is read;
     * the tests take the fragment manager's order as page order.
     */
    private static List<Fragment> showPager(ActivityController<Host> controller, List<Object> videos) {
        Host host = controller.get();
        ViewPager2 pager = new ViewPager2(host);
        pager.setId(R.id.video_pager);
        host.setContentView(pager);
        // Bound to the host's fragment manager and lifecycle, so pages are added to the host and
        // follow its state.
        VideoPagerFragmentAdapter adapter = new VideoPagerFragmentAdapter(host.getSupportFragmentManager(), host.getLifecycle());
        adapter.setVideoList(videos);
        pager.setAdapter(adapter);
        // Measuring at 1080 by 1920 gives ViewPager2 a page size; a pager with no size has no page
        // to create.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return host.getSupportFragmentManager().getFragments();
    }

    @Test
    public void eachVerticalVideoGetsAPageThatLoadsItAndPlaysWhenResumed() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        List<Fragment> pages = showPager(controller, Arrays.asList(video("v1", "Harbour at dawn"), video("v2", "Night market")));

        VerticalVideoFragment first = (VerticalVideoFragment) pages.get(0);
        // The page's own fragment-scoped view model carries the first video's fields.
        VerticalVideoViewModel model = new ViewModelProvider(first).get(VerticalVideoViewModel.class);
        assertEquals("Harbour at dawn", model.getVideoItem().getTitle());
        assertEquals("http://127.0.0.1:8090/video/v1", model.getVideoItem().getShareLink());
        assertEquals("capi-v1", model.getVideoItem().getCapiId());
        // The page's player has v1 loaded and is already playing, because setup() left the host
        // resumed.
        BaseVideoView player = first.videoView;
        assertEquals("v1", player.getCurrentVideo().getId());
        assertTrue(player.isPlaying());

        // A tap on the page pauses the video, the next one plays it again.
        first.requireView().findViewById(R.id.aspect_ration_framelayout).performClick();
        assertFalse(player.isPlaying());
        // A second tap on the same frame resumes playback.
        first.requireView().findViewById(R.id.aspect_ration_framelayout).performClick();
        assertTrue(player.isPlaying());

        // Pausing the activity pauses the page's player too.
        controller.pause();
        assertFalse(player.isPlaying());
    }

    @Test
    public void anItemThatIsNoVerticalVideoGetsAnEmptyPage() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        List<Fragment> pages = showPager(controller, Arrays.asList("not a video"));

        VerticalVideoFragment page = (VerticalVideoFragment) pages.get(0);
        // An item that is not a video yields a video item with an empty id, and the player gets
        // nothing to load or play.
        assertEquals("", new ViewModelProvider(page).get(VerticalVideoViewModel.class).getVideoItem().getVideoId());
        assertNull(page.videoView.getCurrentVideo());
        assertFalse(page.videoView.isPlaying());
    }
}
