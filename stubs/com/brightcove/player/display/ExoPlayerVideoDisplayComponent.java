// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// display.ExoPlayerVideoDisplayComponent. The stand-in renders nothing and builds no ExoPlayer, so
// there is no player to give.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;
import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    public ExoPlayerVideoDisplayComponent(EventEmitter emitter) {
        super(emitter);
    }

    public ExoPlayer getExoPlayer() {
        return null;
    }
}
