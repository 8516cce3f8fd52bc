// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, core 2.x and its extensions, not served here):
// MobileCore. It keeps the application, app id, configuration and registered extensions, and sends
// nothing anywhere: lifecycle calls are written to the Android log (tag AdobeCore).
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static String appId;
    private static final Map<String, Object> updatedConfiguration = new HashMap<>();
    private static final List<Class<? extends Extension>> extensions = new ArrayList<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void registerExtensions(List<Class<? extends Extension>> list, AdobeCallback<Object> callback) {
        extensions.addAll(list);
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static void updateConfiguration(Map<String, ?> configuration) {
        updatedConfiguration.putAll(configuration);
    }

    public static void clearUpdatedConfiguration() {
        updatedConfiguration.clear();
    }

    /** Lifecycle metrics go to no server here. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
        Log.i("AdobeCore", "lifecycleStart " + additionalContextData);
    }

    public static void lifecyclePause() {
        Log.i("AdobeCore", "lifecyclePause");
    }
}
