// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): a StaticResource element: the resource URL.
package com.brightcove.iabparser.vast;

import java.net.URI;

public class StaticResource {
    private final URI textAsUri;

    public StaticResource(URI textAsUri) {
        this.textAsUri = textAsUri;
    }

    public URI getTextAsUri() {
        return textAsUri;
    }
}
