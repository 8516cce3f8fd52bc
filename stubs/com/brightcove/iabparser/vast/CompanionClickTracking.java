// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a CompanionClickTracking element.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class CompanionClickTracking extends BaseClick {
    public CompanionClickTracking(String id, URI textAsUri) {
        super(id, textAsUri);
    }
}
