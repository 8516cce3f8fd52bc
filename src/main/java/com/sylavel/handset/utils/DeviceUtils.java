/*
 * Reads two facts about the device from a Context: whether the tablet resource folders are in
 * effect, and the system's Android ID setting.
 */
package com.sylavel.handset.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.sylavel.adelaideadvertiser.R;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The is_tablet resource, which the tablet resource folders override.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * The suppression covers reading ANDROID_ID, which lint flags as a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
