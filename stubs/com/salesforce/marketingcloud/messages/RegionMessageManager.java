// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// RegionMessageManager; geofence messaging is never on here.
package com.salesforce.marketingcloud.messages;

public final class RegionMessageManager {
    private boolean geofenceMessagingEnabled;

    public void disableGeofenceMessaging() {
        geofenceMessagingEnabled = false;
    }
}
