// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// display.VideoDisplayComponent, the component that renders the video.
package com.brightcove.player.display;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;

public class VideoDisplayComponent extends AbstractComponent {
    public VideoDisplayComponent(EventEmitter emitter) {
        super(emitter);
    }
}
