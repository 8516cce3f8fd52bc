package com.sylavel.handset.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.di.ApiModule;

import com.salesforce.marketingcloud.registration.RegistrationManager;

import com.sylavel.api.content.model.AbstractContent;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active network reports internet access.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /**
     * The content API's base URL for the environment chosen in the settings, built the same way
     * as the one the Retrofit client uses.
     */
    public static String getBaseDomain(Context context) {
        return ApiModule.INSTANCE.getBaseDomain(context.getApplicationContext());
    }

    public static String getApiBaseUrl(Context context) {
        return getBaseDomain(context);
    }

    /**
     * The installed version name, or null when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static boolean loginStateChanged;

    /** Remembers whether the reader signed in on this device. */
    public static void setUserLoggedIn(Context context, boolean loggedIn) {
        context.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit()
                .putBoolean("user_logged_in", loggedIn).apply();
    }

    /** Marks that the sign-in state changed in this process. */
    public static void setLoginStateChanged(boolean changed) {
        loginStateChanged = changed;
    }

    /**
     * The story's canonical web address, as shared and shown on the roadblock.
     */
    public static String getStoryUrl(AbstractContent story) {
        return story.getCanonicalUrl();
    }

    /**
     * Switches one push topic on or off in the device's push registration; false when the change
     * could not be saved.
     */
    public static boolean setTagEnabled(RegistrationManager registrationManager, String tag, boolean enabled) {
        RegistrationManager.Editor editor = registrationManager.edit();
        if (enabled) {
            editor.addTag(tag);
        } else {
            editor.removeTag(tag);
        }
        return editor.commit();
    }
}
