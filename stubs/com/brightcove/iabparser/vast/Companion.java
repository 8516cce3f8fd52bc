// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a Companion creative.
package com.brightcove.iabparser.vast;

import java.net.URI;
import java.util.List;

public class Companion {
    private final StaticResource staticResource;
    private final List<Tracking> trackingEvents;
    private final URI companionClickThroughAsUri;
    private final List<CompanionClickTracking> companionClickTrackingList;

    public Companion(StaticResource staticResource, List<Tracking> trackingEvents, URI companionClickThroughAsUri, List<CompanionClickTracking> companionClickTrackingList) {
        this.staticResource = staticResource;
        this.trackingEvents = trackingEvents;
        this.companionClickThroughAsUri = companionClickThroughAsUri;
        this.companionClickTrackingList = companionClickTrackingList;
    }

    public StaticResource getStaticResource() {
        return staticResource;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public URI getCompanionClickThroughAsUri() {
        return companionClickThroughAsUri;
    }

    public List<CompanionClickTracking> getCompanionClickTrackingList() {
        return companionClickTrackingList;
    }
}
