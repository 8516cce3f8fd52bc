/*
 * Tests the video players in live-blog posts against local services started and stopped around
 * each test. Two tests build a landscape inline holder over the inline layout: one checks that a
 * loaded video plays from its play button, and the other checks that once the holder's activity is
 * destroyed, a mute change sends no volume event. The third opens the live coverage story through
 * the article override, waits for the post holders and checks their texts. It then taps the lead
 * video and starts the videos list from the resulting intent, waiting until its pager's player is
 * playing the expected video.
 */
package selritia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;
import com.google.gson.Gson;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.viewholders.HorizontalVideoViewHolderCompose;
import com.sylavel.videos.ui.viewholders.InlineNormalViewHolder;
import com.sylavel.videos.ui.viewholders.VerticalVideoViewHolderCompose;
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel;

import giftarticle.ArticleFragmentOverride;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.ArticleApi;
import media.BrightcoveVideoParams;
import localservices.LocalServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import preferences.VideoAnalyticsConfig;
import preferences.VideoPreferenceManager;
import tracking.EventTracker;

/** A live blog's video posts get their players' holders; a tap opens the video, which plays. */
@RunWith(RobolectricTestRunner.class)
public class LiveBlogVideoTest {
    /**
     * A version 2 live coverage story; only id, title, link and the live coverage fields are set.
     */
    private static final String LIVE = "{\"id\":\"live-1\",\"title\":\"Harbour festival\",\"link\":\"http://127.0.0.1:8090/news/harbour\","
            + "\"liveCoverage\":{\"enabled\":true,\"version\":2,\"id\":\"lc-harbour-festival\"}}";
    private LocalServices services;

    @Before
    public void startServer() throws Exception {
        services = LocalServices.start();
    }

    @After
    public void stopServer() {
        services.stop();
    }

    /**
     * Depth-first search that tests the view itself before its children, in child order, and
     * returns the first match or null; for example, a root that is already of the type is returned
     * without searching below it.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View holder, int id) {
        // Throws if the id names no view or a view that is not a TextView.
        return ((TextView) holder.findViewById(id)).getText().toString();
    }

    /** A landscape inline player's holder over its layout, on the screen's scope, with the given settings. */
    private static InlineNormalViewHolder inlineHolder(AppCompatActivity activity, View view, VideoAnalyticsConfig settings) {
        // A tracker proxy that answers every call with null, so nothing is tracked.
        EventTracker tracker = (EventTracker) java.lang.reflect.Proxy.newProxyInstance(
                LiveBlogVideoTest.class.getClassLoader(), new Class<?>[]{EventTracker.class}, (proxy, method, args) -> null);
        // Built on the activity's lifecycle scope, which is cancelled when the activity is
        // destroyed; the sound-setting test relies on this.
        return new InlineNormalViewHolder(activity, view, new VideoAdConfig(false), new VideoPlayerConfig(),
                LifecycleOwnerKt.getLifecycleScope(activity), settings, tracker);
    }

    @Test
    public void aLoadedInlineVideoPlaysFromItsPlayButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_inline_normal_video, null);
        // Most parameters are null; an account, the video id v1, a title and two source labels are
        // set, and the numeric parameter is 0.
        inlineHolder(activity, view, new VideoPreferenceManager(activity)).loadMedia(new BrightcoveVideoParams("account", null, "v1",
                false, null, null, "Title", "", "", "Sylavel News", "Sylavel News", null, null, null, null, null, null, 0L, null,
                null, null, null, null, null, null, null));
        // Runs the main-thread work the load posted before the play button is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        view.findViewById(R.id.button_play).performClick();
        assertTrue(((BaseVideoView) view.findViewById(R.id.normal_video_view)).isPlaying());
    }

    @Test
    public void anInlinePlayerStopsFollowingTheSoundSettingWhenItsScreenGoes() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        View view = LayoutInflater.from(screen.get()).inflate(R.layout.adapter_inline_normal_video, null);
        VideoPreferenceManager settings = new VideoPreferenceManager(screen.get());
        // The holder itself is not kept; the test observes it only through the view and the
        // settings.
        inlineHolder(screen.get(), view, settings);
        shadowOf(Looper.getMainLooper()).idle();
        // Pause, stop and destroy run in lifecycle order; destroy cancels the scope the holder was
        // built on.
        screen.pause().stop().destroy();

        List<Object> volumes = new ArrayList<>();
        ((BaseVideoView) view.findViewById(R.id.normal_video_view)).getEventEmitter().on(EventType.SET_VOLUME, volumes::add);
        settings.setMuted(false);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list shows that the holder no longer follows the setting once its screen is
        // gone.
        assertTrue(volumes.isEmpty());
    }

    @Test
    public void aVideoPostIsBoundAndItsTapPlaysTheVideo() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Every boolean query on these settings reads false, and every other query reads null.
        VideoAnalyticsConfig settings = (VideoAnalyticsConfig) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{VideoAnalyticsConfig.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        EventTracker tracker = (EventTracker) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{EventTracker.class}, (proxy, method, args) -> null);
        // Puts the player config view model in the activity's store before the fragment is added;
        // get creates it once through the factory.
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new SingleVideoPlayerConfigViewModel(new VideoAdConfig(false), new VideoPlayerConfig(), settings, tracker));
            }
        }).get(SingleVideoPlayerConfigViewModel.class);
        Fragment fragment = ArticleFragmentOverride.INSTANCE.createFragment(new Gson().fromJson(LIVE, NewsStory.class));
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ComposeView view = (ComposeView) fragment.requireView();
        // Up to 500 rounds of a 20 ms sleep plus an idle, about ten seconds, until a vertical
        // holder shows up.
        for (int i = 0; i < 500 && find(view, VerticalVideoViewHolderCompose.class) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The lead video (16:9) gets the landscape holder, the body's 9:16 video the vertical one; each
        // shows its title and its length.
        HorizontalVideoViewHolderCompose lead = find(view, HorizontalVideoViewHolderCompose.class);
        VerticalVideoViewHolderCompose body = find(view, VerticalVideoViewHolderCompose.class);
        assertNotNull(lead);
        assertNotNull(body);
        // Durations read minutes and seconds, or hours, minutes and seconds once past an hour, as
        // the body's 1:02:05 shows.
        assertEquals("The barge arrives", text(lead, R.id.title));
        assertEquals("1:12", text(lead, R.id.video_duration));
        assertEquals("1:02:05", text(body, R.id.video_duration));

        // The tap starts no real activity; getNextStartedActivity returns the recorded intent and
        // removes it.
        lead.findViewById(R.id.aspect_ration_framelayout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideosListActivity.class.getName(), opened.getComponent().getClassName());
        // The intent names its source in the videoSource extra.
        assertEquals("SelriTia", opened.getStringExtra("videoSource"));

        // Sets the article API's base URL before the videos activity is built from the tap's
        // intent.
        ArticleApi.init(NetworkUtils.getApiBaseUrl(activity.getApplication()), null);
        Activity videos = Robolectric.buildActivity(VideosListActivity.class, opened).setup().get();
        BaseVideoView player = null;
        // Up to 100 rounds, each advancing the main looper's clock by 600 ms so that delayed posts
        // run; the player is looked up again each round, since it may not exist yet.
        for (int i = 0; i < 100 && (player == null || !player.isPlaying()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(20);
            player = find(videos.findViewById(R.id.video_pager), BaseVideoView.class);
        }
        assertNotNull(player);
        assertTrue(player.isPlaying());
        // The playing video must be the one with this id.
        assertEquals("6301234567101", player.getCurrentVideo().getId());
    }
}
