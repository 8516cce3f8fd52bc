// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a VideoClicks element.
package com.brightcove.iabparser.vast;

import java.util.List;

public class VideoClicks {
    private final ClickThrough clickThrough;
    private final List<ClickTracking> clickTrackingList;
    private final List<CustomClick> customClick;

    public VideoClicks(ClickThrough clickThrough, List<ClickTracking> clickTrackingList, List<CustomClick> customClick) {
        this.clickThrough = clickThrough;
        this.clickTrackingList = clickTrackingList;
        this.customClick = customClick;
    }

    public ClickThrough getClickThrough() {
        return clickThrough;
    }

    public List<ClickTracking> getClickTrackingList() {
        return clickTrackingList;
    }

    public List<CustomClick> getCustomClick() {
        return customClick;
    }
}
