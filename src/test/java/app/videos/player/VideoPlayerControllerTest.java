/*
 * Mounts a feed page through VideoPagerAdapter in a laid-out RecyclerView, then checks that the
 * first video plays and that the mute button flips the stored setting and the player volume.
 * Dynamic proxies stand in for the event tracker and captions source and log each method name
 * called on them into tracked.
 */
package app.videos.player;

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

import com.brightcove.player.view.BaseVideoView;
import com.sylavel.videos.R;
import com.sylavel.videos.ui.adapter.VideoPagerAdapter;
import com.sylavel.videos.ui.diffutil.VideoListDiffUtil;
import com.sylavel.videos.ui.models.NormalVideo;
import com.sylavel.videos.ui.viewholders.NormalViewHolder;
import com.sylavel.videos.util.FromScreen;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.VideoPreferenceManager;
import tracking.EventTracker;
import tracking.VideoCaptionsSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerControllerTest {
    /**
     * Each test method runs on a new instance, so this log starts empty every time.
     */
    private final List<String> tracked = new ArrayList<>();

    /**
     * Any method call on the proxy is logged by name. Boolean methods return false, because
     * returning null for a primitive return type throws NullPointerException. Any other primitive
     * return type would still throw.
     */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            tracked.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** A feed page's video plays through its controller, whose mute button flips, stores and applies the sound setting. */
    @Test
    public void aFeedPagePlaysThroughItsControllerAndItsMuteButtonStoresTheSetting() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPreferenceManager settings = new VideoPreferenceManager(activity);
        // Callbacks are no-ops; only the settings and the two recorders are observed afterwards.
        VideoPagerAdapter adapter = new VideoPagerAdapter(null, () -> new VideoAdConfig(false), new VideoPlayerConfig(),
                new VideoListDiffUtil(), LifecycleOwnerKt.getLifecycleScope(activity), settings, recorder(EventTracker.class),
                () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE,
                (a, b) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, (a, b, c) -> Unit.INSTANCE, false, FromScreen.DTTV,
                recorder(VideoCaptionsSource.class), null);
        RecyclerView pager = new RecyclerView(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity));
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        adapter.setVideoList(Collections.singletonList(new NormalVideo("n1", "Landscape", null, null, null, null, null,
                null, null, null, null, null, null, null, 95000L, null, null, null, null)));
        // Lets the list update settle before layout, so the adapter holds the single video.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these calls findViewHolderForAdapterPosition(0) would return null.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        // Runs work queued during binding, which starts playback.
        shadowOf(Looper.getMainLooper()).idle();

        BaseVideoView player = ((NormalViewHolder) pager.findViewHolderForAdapterPosition(0)).getVideoView();
        assertEquals("n1", player.getCurrentVideo().getId());
        assertTrue(player.isPlaying());

        List<Object> volumes = new ArrayList<>();
        // Collects the volume carried by each setVolume event, in order.
        player.getEventEmitter().on("setVolume", event -> volumes.add(event.properties.get("volume")));
        View mute = player.getBrightcoveMediaController().getBrightcoveControlBar().findViewById(R.id.mute);
        // Fresh preferences start muted, so the first click unmutes.
        assertTrue(settings.isMuted());
        mute.performClick();
        assertFalse(settings.isMuted());
        mute.performClick();
        assertTrue(settings.isMuted());
        // Unmuting set volume 1, then muting set 0.
        assertEquals(List.of(1f, 0f), volumes);
        // The tracker saw both an unmute and a mute.
        assertTrue(tracked.contains("trackUnmute") && tracked.contains("trackMute"));
    }
}
