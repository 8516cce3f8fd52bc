// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a Linear creative: duration and skip offset (microseconds and milliseconds), clicks and tracking.
package com.brightcove.iabparser.vast;

import java.util.List;

public class Linear {
    private final long durationUs;
    private final long skipoffsetAsPosition;
    private final VideoClicks videoClicks;
    private final List<Tracking> trackingEvents;

    public Linear(long durationUs, long skipoffsetAsPosition, VideoClicks videoClicks, List<Tracking> trackingEvents) {
        this.durationUs = durationUs;
        this.skipoffsetAsPosition = skipoffsetAsPosition;
        this.videoClicks = videoClicks;
        this.trackingEvents = trackingEvents;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public long getSkipoffsetAsPosition() {
        return skipoffsetAsPosition;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }
}
