// Stand-in for the Salesforce Marketing Cloud SDK (marketingcloudsdk and sfmcsdk, a service not served here):
// NotificationManager's default channel and notification builder, and the provider interfaces.
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.content.Context;
import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public final class NotificationManager {
    private static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";

    private NotificationManager() {
    }

    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    /** Creates the default channel once and returns its id. */
    public static String createDefaultNotificationChannel(Context context) {
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        return DEFAULT_CHANNEL_ID;
    }

    public static NotificationCompat.Builder getDefaultNotificationBuilder(Context context, NotificationMessage message,
                                                                           String channelId, int smallIconResId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResId)
                .setAutoCancel(true);
    }
}
