/*
 * Robolectric tests of the podcast hub, the channel page and the player sheet, run against local
 * services. setUp builds a PlaybackService and registers its binder with Robolectric, so the app's
 * bind to that component reaches this same service. The tests then read the player and the current
 * media id straight from the service. The helpers chain together: open the hub's channel list,
 * wait for two channels, and open the first. Then wait for the episode adapter, lay out the list,
 * tap a row, and wait for the PlayerFragment under the channel page.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.sylavel.adelaideadvertiser.R;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;
import com.sylavel.handset.podcast.ui.fragment.PlayerFragment;
import com.sylavel.handset.podcast.ui.service.PlaybackService;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import localservices.LocalServices;
import models.MenuData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The podcast hub lists the feed's channels and a channel's episodes; a tapped episode plays in the player sheet,
 * where it downloads to play from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastHubTest {
    private LocalServices services;
    private PlaybackService service;

    @Before
    public void setUp() throws Exception {
        services = LocalServices.start();
        // The host's part: the playback service the app binds to.
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate.
        service = Robolectric.setupService(PlaybackService.class);
        // Registering the binder means bindService for this component hands the app this service's
        // binder, so the app and the test share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // The test created the service itself, so it destroys it before stopping the local
        // services.
        service.onDestroy();
        services.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 rounds of 20 ms, about ten seconds, idling the main looper each round so
        // posted work runs.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final assert turns a timeout into a test failure instead of letting the caller go
        // on.
        assertTrue(done.getAsBoolean());
    }

    /** Opens the hub, then the first channel, and returns its episode list. */
    private static RecyclerView openFirstChannel(ONRPodcastActivity activity) throws Exception {
        ListView channels = activity.findViewById(R.id.podcast_channel_list);
        waitFor(() -> channels.getCount() == 2);
        assertEquals("The Morning Brief", channels.getItemAtPosition(0));
        assertEquals("Final Siren", channels.getItemAtPosition(1));
        // Clicking with a null view at position 0 fires the list's item listener for the first
        // channel.
        channels.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView episodes = activity.findViewById(R.id.rv_episodes);
        // The adapter is set only once the channel's episodes have loaded.
        waitFor(() -> episodes.getAdapter() != null);
        return episodes;
    }

    /** Taps the episode at this place in the list; returns the channel page once its player sheet shows. */
    private static Fragment tapEpisode(ONRPodcastActivity activity, RecyclerView episodes, int position) throws Exception {
        // A fixed 1000 by 2000 layout creates the view holders; without a layout,
        // findViewHolderForAdapterPosition finds no holder.
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 2000);
        episodes.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The channel page is the primary navigation fragment inside the podcast nav host, which
        // is itself inside the activity's nav host.
        Fragment channel = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragments)
                .getChildFragmentManager().findFragmentById(R.id.podcast_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The sheet is found by its tag among the channel page's children.
        waitFor(() -> channel.getChildFragmentManager().findFragmentByTag("PlayerFragment") instanceof PlayerFragment);
        return channel;
    }

    @Test
    public void menusPodcastsEntryOpensTheHubListingTheFeedsChannelsAndAChannelsEpisodes() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        Method click = MenuActivity.class.getDeclaredMethod("onMenuItemClick", MenuData.class, Integer.class);
        click.setAccessible(true);
        // The podcasts entry carries no section, only the "nav_item_podcasts" id.
        click.invoke(menu, new MenuData(0, "Podcasts", "nav_item_podcasts", null), 0);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ONRPodcastActivity.class.getName(), opened.getComponent().getClassName());

        ONRPodcastActivity activity = Robolectric.buildActivity(ONRPodcastActivity.class, opened).setup().get();
        RecyclerView episodes = openFirstChannel(activity);
        // The channel's title heads its three episodes.
        assertEquals(4, episodes.getAdapter().getItemCount());
    }

    @Test
    public void tappedEpisodePlaysInThePlayerSheetAndTheNextOneFollows() throws Exception {
        ONRPodcastActivity activity = Robolectric.buildActivity(ONRPodcastActivity.class).setup().get();
        // At adapter position 2 the title row sits first, so the second episode is tapped.
        Fragment channel = tapEpisode(activity, openFirstChannel(activity), 2);
        assertTrue(channel instanceof ChannelFragment);
        // playWhenReady being true shows that playback was requested.
        assertTrue(service.getPlayer().getPlayWhenReady());
        assertEquals("mb-102", service.getCurrentMediaId());
        // The sheet's views are looked up in the dialog, not in the fragment's view.
        Dialog sheet = ((PlayerFragment) channel.getChildFragmentManager().findFragmentByTag("PlayerFragment")).getDialog();
        TextView title = sheet.findViewById(R.id.view_player_info_title);
        assertEquals("A new hospital for the north", title.getText().toString());
        assertEquals("The Morning Brief", ((TextView) sheet.findViewById(R.id.view_player_info_channel_name)).getText().toString());

        // The channel is the playlist: the next episode follows and becomes the playing one.
        service.getPlayer().seekToNextMediaItem();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mb-101", service.getCurrentMediaId());
        // The same title view shows the new episode, so the open sheet follows the player.
        assertEquals("Council elections explained", title.getText().toString());
        PodcastEpisodeInfo previous = service.getChannelInfo().getEpisodes().get(1);
        // After the skip, the entry at index 1 must no longer be marked playing, and the entry at
        // index 2 must be.
        assertFalse(previous.isPlaying());
        assertTrue(service.getChannelInfo().getEpisodes().get(2).isPlaying());
    }

    @Test
    public void aDismissedPlayerSheetNoLongerFollowsThePlayer() throws Exception {
        ONRPodcastActivity activity = Robolectric.buildActivity(ONRPodcastActivity.class).setup().get();
        PlayerFragment player = (PlayerFragment) tapEpisode(activity, openFirstChannel(activity), 2)
                .getChildFragmentManager().findFragmentByTag("PlayerFragment");
        // The title view is captured before dismissing, so it can still be checked afterwards.
        TextView title = player.getDialog().findViewById(R.id.view_player_info_title);
        player.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        service.getPlayer().seekToNextMediaItem();
        shadowOf(Looper.getMainLooper()).idle();
        // The unchanged title shows that the dismissed sheet stopped updating on the player's
        // change.
        assertEquals("A new hospital for the north", title.getText().toString());
    }

    @Test
    public void anEpisodeDownloadsAndThenPlaysFromTheDevice() throws Exception {
        ONRPodcastActivity activity = Robolectric.buildActivity(ONRPodcastActivity.class).setup().get();
        RecyclerView episodes = openFirstChannel(activity);
        // Position 1 is the first episode, below the title row.
        Fragment channel = tapEpisode(activity, episodes, 1);
        Dialog sheet = ((PlayerFragment) channel.getChildFragmentManager().findFragmentByTag("PlayerFragment")).getDialog();
        TextView status = sheet.findViewById(R.id.download_status_text);
        assertEquals("Download", status.getText().toString());

        status.performClick();
        // The status text changes at once on the click, before the download finishes.
        assertEquals("Downloading", status.getText().toString());
        waitFor(() -> "Downloaded".equals(status.getText().toString()));

        // Played again, the episode comes from the device.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once downloaded, the replayed item's URI has the file scheme, so it plays from the
        // device.
        assertEquals("file", service.getPlayer().getCurrentMediaItem().localConfiguration.uri.getScheme());
        // Reaching STATE_READY shows the local file can actually be played.
        waitFor(() -> service.getPlayer().getPlaybackState() == Player.STATE_READY);
    }
}
