package com.sylavel.handset;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import app.util.PlayerState;

import com.sylavel.handset.podcast.ui.service.PlaybackService;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

/**
 * Base of screens with the podcast mini player. While started it is bound to a running
 * PlaybackService (it never starts one) and shows its episode in getMiniPlayer(); it also reports
 * the network coming and going through showConnectionSnackbar.
 */
public abstract class MiniPlayerActivity extends AppCompatActivity implements PlaybackService.PlayerStateListener {
    private PlaybackService basePlayer;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof PlaybackService.LocalBinder) {
                basePlayer = ((PlaybackService.LocalBinder) service).getService();
                basePlayer.addListener(MiniPlayerActivity.this);
                onPlayerStateChanged(PlayerState.of(basePlayer.getPlayer().getPlaybackState()));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            basePlayer = null;
        }
    };

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> showConnectionSnackbar(true));
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> showConnectionSnackbar(false));
        }
    };

    public abstract MiniPlayerView getMiniPlayer();

    /** The bound playback service, or null while none is running. */
    public PlaybackService getBasePlayer() {
        return basePlayer;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMiniPlayer().setOnCloseListener(v -> {
            if (basePlayer != null) {
                basePlayer.getPlayer().stop();
            }
            onMiniPlayerHidden();
        });
        bound = bindService(new Intent(this, PlaybackService.class), connection, 0);
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onStop() {
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        if (basePlayer != null) {
            basePlayer.removeListener(this);
            basePlayer = null;
        }
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onStop();
    }

    @Override
    public void onPlayerStateChanged(PlayerState state) {
        if (basePlayer != null) {
            getMiniPlayer().show(basePlayer);
        }
    }

    /** Called after the reader closed the mini player (playback is already stopped). */
    public void onMiniPlayerHidden() {
    }

    /** Called on the main thread with true when a network becomes available, false when lost. */
    public void showConnectionSnackbar(boolean connected) {
    }
}
