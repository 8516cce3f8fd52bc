// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a Tracking element: its event, URL and, for a progress event, its offset in microseconds
// (-1 when it has none).
package com.brightcove.iabparser.vast;

import java.net.URI;

public class Tracking {
    public enum Type {
        UNSUPPORTED, CREATIVE_VIEW, START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE, PROGRESS, PAUSE,
        RESUME, SKIP, FULLSCREEN, EXIT_FULLSCREEN
    }

    private final Type eventAsEnum;
    private final URI textAsUri;
    private final long offsetUs;

    public Tracking(Type eventAsEnum, URI textAsUri, long offsetUs) {
        this.eventAsEnum = eventAsEnum;
        this.textAsUri = textAsUri;
        this.offsetUs = offsetUs;
    }

    public Type getEventAsEnum() {
        return eventAsEnum;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }

    public long getOffsetUs() {
        return offsetUs;
    }
}
