// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a click element: its id and URL.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class BaseClick {
    private final String id;
    private final URI textAsUri;

    public BaseClick(String id, URI textAsUri) {
        this.id = id;
        this.textAsUri = textAsUri;
    }

    public String getId() {
        return id;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }
}
