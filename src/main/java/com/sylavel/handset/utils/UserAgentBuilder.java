package com.sylavel.handset.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Builds the User-Agent the API client sends: the app's package and version, then the Android
 * release and the device model, e.g. "com.example.app/1.2.3 (Android 14; Pixel 8)".
 */
public final class UserAgentBuilder {

    private UserAgentBuilder() {
    }

    public static String build(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        return context.getPackageName() + "/" + (version == null ? "0" : version)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
