package com.sylavel.handset.utils;

import android.content.Context;
import android.graphics.Color;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.di.ApiModule;

import com.salesforce.marketingcloud.registration.RegistrationManager;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.article.component.ArticleComponents;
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

    /**
     * The article rows' text styles: the app's bold and regular fonts at the default sizes in
     * black, with the section's colour ("#RRGGBB"), else black, for the label, top row and actions.
     */
    public static ArticleComponents createArticleComponents(Context context, String sectionColor) {
        int text = Color.BLACK;
        int accent = sectionColor != null && !sectionColor.isEmpty() ? Color.parseColor(sectionColor) : text;
        String bold = context.getString(R.string.font_roboto_bold);
        String regular = context.getString(R.string.font_roboto_regular);
        return new ArticleComponents(context, bold, regular, bold, regular, regular, regular, regular,
                16, 22, 16, 26, 13, 14, 14, 12, text, text, text, text, text, text, text, 4, 0, null, 1f,
                12, bold, accent, 13, regular, text, 12, bold, accent, 14, bold, Color.WHITE, 14, bold, 14, bold, 6);
    }
}
