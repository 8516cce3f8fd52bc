// Stand-in for ExoPlayer's cast extension (extension-cast, not served at 2.19.1):
// SessionAvailabilityListener, told when a cast session starts and ends.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
