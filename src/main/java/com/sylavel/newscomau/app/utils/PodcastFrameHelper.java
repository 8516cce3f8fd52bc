/*
 * Binds a podcast theater to the playback service and registers itself and every attached audio
 * frame as player-state listeners. After that, each state change reshows or hides the mini player
 * in the theater's bottom container. Frames can attach before or after the connection: earlier
 * ones are registered when it connects, later ones at once. When the activity is destroyed, every
 * listener is removed and the service is unbound. `syncPlayer` must be called to start binding at
 * all.
 */
package com.sylavel.newscomau.app.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.PlayerState;

import com.sylavel.handset.podcast.ui.service.PlaybackService;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;
import com.sylavel.newscomau.app.frames.audio.params.MEMedia;
import com.sylavel.newscomau.app.ui.home.PodcastCollectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a podcast theater's persistent player (the mini player in its bottom container) and its
 * audio frames in step with the playback service.
 */
public class PodcastFrameHelper implements PlaybackService.PlayerStateListener {
    private final ComponentActivity activity;
    private final PodcastCollectionActivity collectionActivity;
    private final List<TausAudioFrameListener> audioFrameListeners = new ArrayList<>();
    private PlaybackService service;
    private MiniPlayerView player;
    /**
     * True only after `bindService` succeeded. This lets `syncPlayer` bind once and lets
     * `onDestroy` unbind only a real binding.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only the service's local binder gives the service object; any other binder is
            // ignored, and `service` stays null.
            if (binder instanceof PlaybackService.LocalBinder) {
                service = ((PlaybackService.LocalBinder) binder).getService();
                service.addListener(PodcastFrameHelper.this);
                // Registers the frames that attached before the connection existed.
                for (TausAudioFrameListener listener : audioFrameListeners) {
                    service.addListener(listener);
                }
                syncPlayer();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The listener list is kept, so a later connection registers them all again.
            service = null;
        }
    };

    /** Lets go of the playback service when the activity ends. */
    public <A extends ComponentActivity & PodcastCollectionActivity> PodcastFrameHelper(A activity) {
        this.activity = activity;
        this.collectionActivity = activity;
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (service != null) {
                    service.removeListener(PodcastFrameHelper.this);
                    for (TausAudioFrameListener listener : audioFrameListeners) {
                        service.removeListener(listener);
                    }
                    service = null;
                }
                if (bound) {
                    activity.unbindService(connection);
                    bound = false;
                }
            }
        });
    }

    /** Shows the mini player while the service has an episode, hides it otherwise; binds to a running service first. */
    public void syncPlayer() {
        if (!bound) {
            // The flags are 0, with no `BIND_AUTO_CREATE`, so this never starts the service. The
            // connection arrives only when it runs. If `bindService` returns false, the next
            // `syncPlayer` tries again.
            bound = activity.bindService(new Intent(activity, PlaybackService.class), connection, 0);
        }
        // For example, with the service connected and an episode loaded, the player is created if
        // needed and shown. With no episode, an existing player is hidden.
        if (service != null && service.getCurrentItem() != null) {
            showPodcastPlayer();
            player.show(service);
        } else if (player != null) {
            player.setVisibility(View.GONE);
        }
    }

    /** A loaded theater has new frames; they learn the player's state again. */
    public void loadTheater() {
        syncPlayer();
    }

    public void attachAudioFrameListener(TausAudioFrameListener listener) {
        audioFrameListeners.add(listener);
        if (service != null) {
            service.addListener(listener);
        }
    }

    public void showPodcastPlayer() {
        if (player == null) {
            // The player is built once and added below the theater's pages. Later calls only make
            // it visible.
            player = new MiniPlayerView(activity, null);
            // Closing stops playback and hides the player but keeps the view for reuse.
            player.setOnCloseListener(v -> {
                if (service != null) {
                    service.getPlayer().stop();
                }
                player.setVisibility(View.GONE);
            });
            collectionActivity.getBottomTabsContainer().addView(player,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        player.setVisibility(View.VISIBLE);
    }

    /** Plays the frame's episode, or pauses it when the frame's player was already playing it. */
    public void applyMediaToPlayer(MEMedia media, PlayerState frameState) {
        // Before the service connects, a frame's tap does nothing.
        if (service == null) {
            return;
        }
        // READY with `playWhenReady` means the frame's episode is playing, so the tap pauses it.
        // Any other case, such as READY but paused, or IDLE, plays the frame's episode.
        if (frameState == PlayerState.READY && service.getPlayer().getPlayWhenReady()) {
            service.getPlayer().pause();
        } else {
            service.playEpisode(media.getChannel(), media.getEpisodeIndex());
        }
        showPodcastPlayer();
        player.show(service);
    }

    @Override
    public void onPlayerStateChanged(PlayerState state) {
        // Every player-state change reruns `syncPlayer`, so the mini player follows the service.
        syncPlayer();
    }
}
