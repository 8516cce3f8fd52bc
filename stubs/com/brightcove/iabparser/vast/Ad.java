// Stand-in for the Brightcove SDK's IAB VAST parser model (com.brightcove.iabparser.vast, a vendor SDK not
// served by any registry): an Ad element.
package com.brightcove.iabparser.vast;

public class Ad {
}
