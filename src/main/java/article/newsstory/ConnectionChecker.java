package article.newsstory;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylavel.handset.utils.NetworkUtils;
import com.sylavel.handset.utils.TextSizePreferences;

/**
 * The reading settings an article keeps on the device (text scale, whether a gallery opened from
 * its own link) and whether the device is online.
 */
public final class ConnectionChecker {

    private static final String PREFS_NAME = "reading_settings";
    /** Where TextSizePreferences, which the article text rows read, keeps the text scale. */
    private static final String TEXT_SIZE_PREFS_NAME = "RendererPreferences";
    private static final String KEY_FONT_SCALE = "RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER";
    private static final String KEY_LINK_MODE = "gallery_link_mode";

    private ConnectionChecker() {
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /** The chosen text scale; 1 (normal) until one is chosen. */
    public static float getFontScale(Context context) {
        return new TextSizePreferences(context).getTextSizeMultiplier();
    }

    public static void setFontScale(Context context, float scale) {
        context.getSharedPreferences(TEXT_SIZE_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putFloat(KEY_FONT_SCALE, scale).apply();
    }

    /** True when the gallery last opened came from its own link, false from its image's link. */
    public static void setLinkMode(Context context, boolean ownLink) {
        prefs(context).edit().putBoolean(KEY_LINK_MODE, ownLink).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
