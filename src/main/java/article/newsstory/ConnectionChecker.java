package article.newsstory;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylavel.handset.utils.NetworkUtils;

/**
 * The reading settings an article keeps on the device (text scale, whether a gallery opened from
 * its own link) and whether the device is online.
 */
public final class ConnectionChecker {

    private static final String PREFS_NAME = "reading_settings";
    private static final String KEY_FONT_SCALE = "font_scale";
    private static final String KEY_LINK_MODE = "gallery_link_mode";

    private ConnectionChecker() {
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /** The chosen text scale; 1 (normal) until one is chosen. */
    public static float getFontScale(Context context) {
        return prefs(context).getFloat(KEY_FONT_SCALE, 1.0f);
    }

    public static void setFontScale(Context context, float scale) {
        prefs(context).edit().putFloat(KEY_FONT_SCALE, scale).apply();
    }

    /** True when the gallery last opened came from its own link, false from its image's link. */
    public static void setLinkMode(Context context, boolean ownLink) {
        prefs(context).edit().putBoolean(KEY_LINK_MODE, ownLink).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
