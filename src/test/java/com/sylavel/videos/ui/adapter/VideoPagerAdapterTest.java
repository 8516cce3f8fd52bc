/*
 * Tests the feed pager adapter with every collaborator stubbed: lambdas returning Unit for the
 * callbacks, a fixed settings object, and proxies that log each call into a shared list. One test
 * places a landscape and a vertical video in a RecyclerView and checks the view type each gets and
 * that the first page's player loads and plays its video. It then shows that a vertical page plays
 * only after being marked visible and stops when detached. Another test checks how a source credit
 * is resolved against a video link.
 */
package com.sylavel.videos.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import com.brightcove.player.view.BaseVideoView;
import com.sylavel.videos.R;
import com.sylavel.videos.ui.diffutil.VideoListDiffUtil;
import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.viewholders.NormalViewHolder;
import com.sylavel.videos.ui.viewholders.VerticalViewHolder;
import com.sylavel.videos.util.FromScreen;
import com.sylavel.videos.util.SourceCreditKt;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.VideoAnalyticsConfig;
import tracking.EventTracker;
import tracking.VideoCaptionsSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPagerAdapterTest {
    /**
     * Method names of every call made on any recorder proxy, in call order; shared by all
     * recorders of one test instance.
     */
    private final List<String> tracked = new ArrayList<>();

    /**
     * Builds a proxy of the given interface that logs each call's method name. Methods returning
     * primitive boolean get false and all others null, because a null return for a primitive
     * return type would throw.
     */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            tracked.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /**
     * Fixed settings: autoplay on, muted, captions off; every setter ignores its input.
     */
    private static final class Settings implements VideoAnalyticsConfig {
        @Override public boolean getAutoPlayPreference() { return true; }
        @Override public void setAutoPlayPreference(boolean enabled) { }
        @Override public boolean isMuted() { return true; }
        @Override public void setMuted(boolean muted) { }
        @Override public kotlinx.coroutines.flow.Flow<Boolean> mutedFlow() { return FlowKt.flowOf(true); }
        @Override public boolean isCaptionsEnabled() { return false; }
        @Override public void setCaptionsEnabled(boolean enabled) { }
    }

    /** The feed's pager puts each video in its page's player; a vertical page plays only once shown. */
    @Test
    public void pagesLoadTheirVideosAndVerticalPagesWaitUntilShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The adapter gets no ads, a default player config, the diff util, the activity's
        // lifecycle scope, the fixed settings, a recording event tracker and caption source, no-op
        // callbacks, and FromScreen.DTTV as its screen.
        VideoPagerAdapter adapter = new VideoPagerAdapter(null, () -> new VideoAdConfig(false), new VideoPlayerConfig(),
                new VideoListDiffUtil(), LifecycleOwnerKt.getLifecycleScope(activity), new Settings(), recorder(EventTracker.class),
                () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE,
                (a, b) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, false, FromScreen.DTTV,
                recorder(VideoCaptionsSource.class), null);
        // A plain vertical LinearLayoutManager stands in for the feed's pager.
        RecyclerView pager = new RecyclerView(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity));
        pager.setAdapter(adapter);
        activity.setContentView(pager);

        NormalVideo normal = new NormalVideo("n1", "Landscape", null, null, null, null, null, null, null, null, null,
                null, null, null, 95000L, null, null, null, null);
        VerticalVideo vertical = new VerticalVideo("v1", "Upright", null, null, null, null, null, null, null, null, null,
                null, null, null, 30000L, null, null, null, null, null);
        adapter.setVideoList(Arrays.asList(normal, vertical));
        // Lets queued list updates reach the RecyclerView before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Measured and laid out at 1080 by 1920 so the RecyclerView binds its visible rows.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // By list position, the landscape video gets view type 2 and the vertical one type 1.
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        NormalViewHolder first = (NormalViewHolder) pager.findViewHolderForAdapterPosition(0);
        assertEquals("n1", first.getVideoView().getCurrentVideo().getId());
        // The landscape page plays as soon as it is bound, without being marked visible.
        assertTrue(first.getVideoView().isPlaying());

        // The vertical page is created and bound by hand rather than taken from the layout, so the
        // test controls when it counts as visible.
        VerticalViewHolder second = (VerticalViewHolder) adapter.createViewHolder(pager, 1);
        adapter.bindViewHolder(second, 1);
        shadowOf(Looper.getMainLooper()).idle();
        BaseVideoView secondPlayer = second.itemView.findViewById(R.id.vertical_video_view);
        // Before setViewHolderVisible(true), resumePlay() leaves the vertical player stopped.
        second.resumePlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(secondPlayer.isPlaying());

        second.setViewHolderVisible(true);
        // Once the page is visible, the same call loads v1 and plays it.
        second.resumePlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v1", secondPlayer.getCurrentVideo().getId());
        assertTrue(secondPlayer.isPlaying());

        // Detaching the view stops playback; by then the recording tracker has had at least one
        // call named track.
        adapter.onViewDetachedFromWindow(second);
        assertFalse(secondPlayer.isPlaying());
        assertTrue(tracked.contains("track"));
    }

    /** A video's credit is hidden when it names the site the video's link is on. */
    @Test
    public void creditIsHiddenForTheLinksOwnSite() {
        // The credit names the same site as the link's host, so it resolves to an empty credit.
        assertEquals("", SourceCreditKt.resolveCredit("https://www.example.com/", "https://www.example.com/video/1"));
        // A plain name that is not a site is kept as given.
        assertEquals("Example Wire", SourceCreditKt.resolveCredit("Example Wire", "https://news.example.org/video/1"));
        assertEquals("example.net", SourceCreditKt.resolveCredit("www.example.net", "not a link"));
    }
}
