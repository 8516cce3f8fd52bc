// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a ClickThrough element.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class ClickThrough extends BaseClick {
    public ClickThrough(String id, URI textAsUri) {
        super(id, textAsUri);
    }
}
