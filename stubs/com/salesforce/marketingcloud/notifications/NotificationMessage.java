// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// NotificationMessage, a received push message's custom keys.
package com.salesforce.marketingcloud.notifications;

import java.util.Map;

public final class NotificationMessage {
    private final Map<String, String> customKeys;

    public NotificationMessage(Map<String, String> customKeys) {
        this.customKeys = customKeys;
    }

    public Map<String, String> getCustomKeys() {
        return customKeys;
    }
}
