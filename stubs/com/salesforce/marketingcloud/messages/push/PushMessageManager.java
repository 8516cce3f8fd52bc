// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// PushMessageManager. handleMessage shows a received push as the SDK does: a notification on the
// channel, with the small icon and the tap intent that the app's NotificationCustomizationOptions give.
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

public final class PushMessageManager {
    private final Context context;
    private final MarketingCloudConfig config;
    private int lastId;

    public PushMessageManager(Context context, MarketingCloudConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Shows the message whose data (its custom keys) a push brought. */
    public boolean handleMessage(Map<String, String> data) {
        NotificationMessage message = new NotificationMessage(data);
        NotificationCustomizationOptions options = config.notificationCustomizationOptions();
        String channelId = options.getChannelIdProvider().getNotificationChannelId(context, message);
        PendingIntent tap = options.getLaunchIntentProvider().getNotificationPendingIntent(context, message);
        Notification notification = NotificationManager.getDefaultNotificationBuilder(context, message, channelId,
                options.getSmallIconResId()).setContentIntent(tap).build();
        context.getSystemService(android.app.NotificationManager.class).notify(++lastId, notification);
        return true;
    }
}
