// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// EventType, the names of the player's events.
package com.brightcove.player.event;

/**
 * Holds the player's event names as strings that emitters and listeners match exactly; this stub
 * carries only some of the Brightcove SDK's names.
 */
public final class EventType {
    public static final String AD_COMPLETED = "adCompleted";
    public static final String AD_STARTED = "adStarted";
    public static final String BUFFERED_UPDATE = "bufferedUpdate";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String COMPLETED = "completed";
    public static final String DID_PAUSE = "didPause";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_REMOVE_VIDEO_STILL = "didRemoveVideoStill";
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";
    public static final String PAUSE = "pause";
    public static final String PLAY = "play";
    public static final String REMOVE_VIDEO_STILL = "removeVideoStill";
    public static final String SET_VOLUME = "setVolume";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String WILL_CHANGE_VIDEO = "willChangeVideo";

    private EventType() {
    }
}
