// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// NotificationCustomizationOptions: the small icon and the app's intent and channel providers.
package com.salesforce.marketingcloud.notifications;

/**
 * Keeps the small icon id and both providers exactly as create receives them; PushMessageManager
 * reads all three for each push it shows.
 */
public final class NotificationCustomizationOptions {
    private final int smallIconResId;
    private final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;
    private final NotificationManager.NotificationChannelIdProvider channelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId,
                                             NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
                                             NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public NotificationManager.NotificationLaunchIntentProvider getLaunchIntentProvider() {
        return launchIntentProvider;
    }

    public NotificationManager.NotificationChannelIdProvider getChannelIdProvider() {
        return channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }
}
