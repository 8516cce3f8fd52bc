package com.sylavel.handset;

import androidx.fragment.app.Fragment;

import app.util.PlayerState;

import callback.ResultCallback;

import com.sylavel.handset.podcast.ui.service.PlaybackService;

import dagger.hilt.internal.UnsafeCasts;

import tracking.TrackingContext;

import vallanex.HandsetInjector;
import vallanex.NetworkStateListener;

/**
 * Base of the podcast channel screens: the mini player of MiniPlayerActivity, the injected
 * analytics hooks, the player's playback state handed to onPlaybackStateChanged, and network
 * changes handed to the fragments that listen for them.
 */
public abstract class BaseChannelActivity extends MiniPlayerActivity {
    public ResultCallback audioAnalyticsTracker;
    public TrackingContext trackingContext;
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((HandsetInjector) generatedComponent()).injectHandsetActivity((BaseChannelActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /** Called with the player's playback state (a Player.STATE_ value) whenever it changes. */
    public abstract void onPlaybackStateChanged(int state);

    @Override
    public void onPlayerStateChanged(PlayerState state) {
        super.onPlayerStateChanged(state);
        PlaybackService service = getBasePlayer();
        if (service != null) {
            onPlaybackStateChanged(service.getPlayer().getPlaybackState());
        }
    }

    @Override
    public void showConnectionSnackbar(boolean connected) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NetworkStateListener) {
                ((NetworkStateListener) fragment).onConnectionStateChanged(connected);
            }
        }
    }
}
