package com.sylavel.handset.podcast.ui.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.LifecycleObserver;

import app.util.PlayerState;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.EpisodeKey;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import repository.DownloadRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays podcast episodes in the background. Screens bind to it to reach the player, the episode
 * now playing, and its state changes. Screens may also observe their lifecycle with it. A channel's
 * episodes are the player's playlist, so one episode ending goes on to the next.
 */
public class PlaybackService extends Service implements LifecycleObserver {

    public interface PlayerStateListener {
        void onPlayerStateChanged(PlayerState state);
    }

    /** A player screen's view of the service: playback starting and stopping, errors, and the episode changing. */
    public interface PlaybackListener extends PlayerStateListener {
        void onPlaybackStarted();

        void onPlaybackStopped();

        void onPlaybackEvent(String event, int value);

        /** The episode changed to the one at window index value, for the player's transition reason flags. */
        void onTitleUpdated(Integer value, int flags);
    }

    public final class LocalBinder extends Binder {
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    private final LocalBinder binder = new LocalBinder();
    private final List<PlayerStateListener> listeners = new ArrayList<>();
    private ExoPlayer player;
    private MediaItem currentItem;
    private Bitmap artwork;
    private ChannelInfo channelInfo;
    private String currentMediaId;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                notifyState();
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                for (PlaybackListener listener : playbackListeners()) {
                    if (isPlaying) {
                        listener.onPlaybackStarted();
                    } else {
                        listener.onPlaybackStopped();
                    }
                }
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                currentItem = mediaItem;
                currentMediaId = mediaItem != null ? mediaItem.mediaId : null;
                if (channelInfo != null) {
                    channelInfo.updateCurrentlyPlayingEpisodeById(currentMediaId);
                }
                for (PlaybackListener listener : playbackListeners()) {
                    listener.onTitleUpdated(player.getCurrentMediaItemIndex(), reason);
                }
                notifyState();
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                for (PlaybackListener listener : playbackListeners()) {
                    listener.onPlaybackEvent(error.getErrorCodeName(), error.errorCode);
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    public Player getPlayer() {
        return player;
    }

    public MediaItem getCurrentItem() {
        return currentItem;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getCurrentMediaId() {
        return currentMediaId;
    }

    /**
     * Plays the channel from the episode at index (the first when null): its episodes become the
     * playlist, each item tagged with its channel and episode ids; a downloaded episode plays from
     * the device.
     */
    public void playEpisode(ChannelInfo channel, Integer index) {
        if (channel == null || channel.getEpisodes() == null) {
            return;
        }
        DownloadRepository downloads = new DownloadRepository(this);
        List<MediaItem> items = new ArrayList<>();
        for (PodcastEpisodeInfo episode : channel.getEpisodes()) {
            File downloaded = downloads.downloadedFile(channel.getShowId(), episode.getMediaId());
            items.add(new MediaItem.Builder()
                    .setMediaId(episode.getMediaId())
                    .setUri(downloaded != null ? Uri.fromFile(downloaded).toString() : episode.getStreamUrl())
                    .setTag(new EpisodeKey(channel.getShowId(), episode.getMediaId()).toTag())
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle(episode.getTitle()).build())
                    .build());
        }
        channelInfo = channel;
        player.setMediaItems(items, index != null ? index : 0, 0L);
        player.prepare();
        player.play();
    }

    public Bitmap getArtwork() {
        return artwork;
    }

    /** Sets the episode shown as now playing, with its artwork (null for none). */
    public void updateNowPlaying(MediaItem item, Bitmap artwork) {
        this.currentItem = item;
        this.artwork = artwork;
        notifyState();
    }

    public void addListener(PlayerStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerStateListener listener) {
        listeners.remove(listener);
    }

    private List<PlaybackListener> playbackListeners() {
        List<PlaybackListener> found = new ArrayList<>();
        for (PlayerStateListener listener : listeners) {
            if (listener instanceof PlaybackListener) {
                found.add((PlaybackListener) listener);
            }
        }
        return found;
    }

    private void notifyState() {
        PlayerState state = PlayerState.of(player.getPlaybackState());
        for (PlayerStateListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(state);
        }
    }
}
