package com.sylavel.handset.podcast.ui.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.LifecycleObserver;

import app.util.PlayerState;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays podcast episodes in the background. Screens bind to it to reach the player, the episode
 * now playing, and its state changes. Screens may also observe their lifecycle with it.
 */
public class PlaybackService extends Service implements LifecycleObserver {

    public interface PlayerStateListener {
        void onPlayerStateChanged(PlayerState state);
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

    @Override
    public void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                notifyState();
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

    private void notifyState() {
        PlayerState state = PlayerState.of(player.getPlaybackState());
        for (PlayerStateListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(state);
        }
    }
}
