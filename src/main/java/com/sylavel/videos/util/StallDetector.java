package com.sylavel.videos.util;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.Player;

/**
 * Polls the player on a fixed interval and invokes the callback when it is buffering and the
 * position has not moved since the previous poll.
 */
public final class StallDetector {

    private final BaseVideoView videoView;
    private final long interval;
    private final Handler handler;
    private long lastPosition = 0;
    private boolean running = false;

    /**
     * @param videoView            The Brightcove BaseVideoView to monitor
     * @param interval             Polling interval in milliseconds (e.g. 3000)
     * @param poorNetworkCallback Callback triggered if stalled while buffering
     */
    public StallDetector(BaseVideoView videoView, long interval, kotlin.jvm.functions.Function0<kotlin.Unit> poorNetworkCallback) {
        this.videoView = videoView;
        this.interval = interval;
        // Bound to the main looper, so every poll runs on the UI thread whichever thread creates
        // the detector.
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new Runnable() {
            @Override
            public void run() {
                VideoDisplayComponent display = videoView.getVideoDisplay();
                ExoPlayerVideoDisplayComponent exoDisplay =
                        (display instanceof ExoPlayerVideoDisplayComponent)
                                ? (ExoPlayerVideoDisplayComponent) display
                                : null;

                Player exoPlayer = exoDisplay != null ? exoDisplay.getExoPlayer() : null;

                // Without an ExoPlayer-backed display the position counts as 0 and the buffering
                // check below never fires.
                long currentPosition = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0;

                // Playback state 2 is buffering
                if (exoPlayer != null && exoPlayer.getPlaybackState() == 2) {
                    // Check if playback position hasn't advanced since last poll
                    if (currentPosition == lastPosition) {
                        // Fires on every poll for as long as the stall lasts. On the first poll it
                        // compares against 0, so buffering at the very start counts as a stall.
                        poorNetworkCallback.invoke();
                    }
                }

                // Updated on every poll, buffering or not, and kept across stop() and start().
                lastPosition = currentPosition;

                // Rescheduling only while running lets stop() end the loop even during a poll.
                if (running) {
                    handler.postDelayed(this, interval);
                }
            }
        };
    }

    /**
     * Kotlin default-argument constructor; the interval defaults to 3000 ms when bit 2 of the mask is set.
     */
    public StallDetector(BaseVideoView videoView, long interval, kotlin.jvm.functions.Function0<kotlin.Unit> poorNetworkCallback, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 of the mask stands for the interval argument.
        this(videoView, (mask & 2) != 0 ? 3000L : interval, poorNetworkCallback);
    }


    /**
     * The Kotlin form with the interval left to its default of 3000 ms.
     */
    public StallDetector(BaseVideoView videoView, kotlin.jvm.functions.Function0<kotlin.Unit> poorNetworkCallback) {
        this(videoView, 3000L, poorNetworkCallback);
    }

    private final Runnable pollTask;

    /**
     * Starts the polling loop.
     */
    public void start() {
        // Guard keeps a second start() from queuing a parallel polling loop.
        if (!running) {
            running = true;
            handler.postDelayed(pollTask, interval);
        }
    }

    /**
     * Stops polling.
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(pollTask);
    }
}
