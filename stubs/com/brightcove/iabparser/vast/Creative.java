// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a Creative element: a linear creative or companion ads.
package com.brightcove.iabparser.vast;

public class Creative {
    public enum Type {
        LINEAR, COMPANION_ADS
    }

    private final Type type;
    private final Linear linear;
    private final CompanionAds companionAds;

    public Creative(Type type, Linear linear, CompanionAds companionAds) {
        this.type = type;
        this.linear = linear;
        this.companionAds = companionAds;
    }

    public Type getType() {
        return type;
    }

    public Linear getLinear() {
        return linear;
    }

    public CompanionAds getCompanionAds() {
        return companionAds;
    }
}
