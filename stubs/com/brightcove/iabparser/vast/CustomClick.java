// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a CustomClick element.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class CustomClick extends BaseClick {
    public CustomClick(String id, URI textAsUri) {
        super(id, textAsUri);
    }
}
