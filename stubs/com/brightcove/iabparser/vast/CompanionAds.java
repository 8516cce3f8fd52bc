// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a CompanionAds element.
package com.brightcove.iabparser.vast;

import java.util.List;

public class CompanionAds {
    private final List<Companion> companionList;

    public CompanionAds(List<Companion> companionList) {
        this.companionList = companionList;
    }

    public List<Companion> getCompanionList() {
        return companionList;
    }
}
