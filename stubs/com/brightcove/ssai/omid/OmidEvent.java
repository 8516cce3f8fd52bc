// Stand-in for the Brightcove SSAI plugin's OmidEvent (com.brightcove.ssai.omid, a vendor SDK not served
// by any registry): the measurement events, and the one a VAST tracking beacon stands for.
package com.brightcove.ssai.omid;

import ads.TrackingEvent;

public enum OmidEvent {
    LOADED,
    IMPRESSION,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    PAUSE,
    RESUME,
    BUFFER_START,
    BUFFER_FINISH,
    SKIPPED,
    VOLUME_CHANGE,
    PLAYER_STATE_CHANGE,
    AD_USER_INTERACTION;

    /** The event a beacon of this type reports, null for the types measurement has none for. */
    public static OmidEvent fromTrackingEvent(TrackingEvent trackingEvent) {
        switch (trackingEvent) {
            case START: return START;
            case FIRST_QUARTILE: return FIRST_QUARTILE;
            case MIDPOINT: return MIDPOINT;
            case THIRD_QUARTILE: return THIRD_QUARTILE;
            case COMPLETE: return COMPLETE;
            case PAUSE: return PAUSE;
            case RESUME: return RESUME;
            case SKIP: return SKIPPED;
            case FULLSCREEN:
            case EXIT_FULLSCREEN: return PLAYER_STATE_CHANGE;
            default: return null;
        }
    }
}
