// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// playback.MediaPlayback, what is playing.
package com.brightcove.player.playback;

public interface MediaPlayback<T> {
    boolean isPlayingAudioOnly();

    float getVolume();
}
