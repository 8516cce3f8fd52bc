package app.cachekeys;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The device, build, time and path values CacheKeys puts into analytics events. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The system build the app runs on: its release and API level, e.g. "15 (35)". */
    public static String getBuildVersion() {
        return android.os.Build.VERSION.RELEASE + " (" + android.os.Build.VERSION.SDK_INT + ")";
    }

    /** The name the user gave the device, else its maker and model. */
    public static String getDeviceName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name != null ? name : android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
    }

    public static DisplayMetrics getDisplayInfo(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The screen as "width x height" in pixels and its density in dpi, e.g. "1080x1920@420". */
    public static String formatDisplayInfo(DisplayMetrics metrics) {
        return metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi;
    }

    /** Now, in ISO 8601 with milliseconds, in UTC. */
    public static String getTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * A page's type as its category and subcategory, "category|subcategory", blank parts left
     * out: only a category gives "category", neither gives "".
     */
    public static String buildType(String category, String subcategory) {
        StringBuilder type = new StringBuilder();
        for (String part : new String[]{category, subcategory}) {
            if (part != null && !part.trim().isEmpty()) {
                type.append(type.length() > 0 ? "|" : "").append(part.trim());
            }
        }
        return type.toString();
    }

    /** A route or path without surrounding blanks and slashes: " /news/world/ " gives "news/world". */
    public static String normalizePath(String path) {
        String trimmed = path.trim();
        int start = 0;
        int end = trimmed.length();
        while (start < end && trimmed.charAt(start) == '/') {
            start++;
        }
        while (end > start && trimmed.charAt(end - 1) == '/') {
            end--;
        }
        return trimmed.substring(start, end);
    }
}
