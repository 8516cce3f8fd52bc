// Stand-in for the Nielsen App SDK's AppSdk (obfuscated name h_2), not served by any registry: it
// keeps the configuration it is given and measures nothing.
package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

public class h_2 {
    private final JSONObject config;
    private JSONObject metadata;

    public h_2(Context context, JSONObject config, k_2 notifier) {
        this.config = config;
    }

    /** The device id the SDK would report: none here. */
    public String x0() {
        return null;
    }

    /** loadMetadata: keeps the last content metadata. */
    public void p0(JSONObject metadata) {
        this.metadata = metadata;
    }

    /** sendID3: nothing to send to. */
    public void u0(String tag) {
    }
}
