package com.sylavel.handset.notification;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavel.adelaideadvertiser.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The configuration shipped with the app rather than fetched: the push topics, in the order the
 * notification settings list them (res/raw/local_config_notifications.json).
 */
public final class LocalConfig {

    private LocalConfig() {
    }

    public static List<NotificationItem> getNotificationItems(Context context) {
        try (Reader reader = new InputStreamReader(
                context.getResources().openRawResource(R.raw.local_config_notifications), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<NotificationItem>>() { }.getType());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
