// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// captioning.BrightcoveClosedCaptioningController: a video has captions when its properties name
// caption sources.
package com.brightcove.player.captioning;

import com.brightcove.player.model.Video;

import java.util.Collection;

public class BrightcoveClosedCaptioningController {
    public boolean checkIfCaptionsExist(Video video) {
        if (video == null) {
            return false;
        }
        Object sources = video.getProperties().get("captionSources");
        return sources instanceof Collection && !((Collection<?>) sources).isEmpty();
    }
}
