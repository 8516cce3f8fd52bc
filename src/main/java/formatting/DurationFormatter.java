package formatting;

import android.content.Context;

import java.util.Locale;

/** A video's length for its badge: "m:ss", or "h:mm:ss" from an hour up; and its shape. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    /** durationMillis is in milliseconds; a negative length shows as 0:00. */
    public static String format(long durationMillis, Context context) {
        long totalSeconds = Math.max(0L, durationMillis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (hours > 0) {
            return String.format(locale, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(locale, "%d:%02d", minutes, seconds);
    }

    /** Whether a video of this aspect ratio is a vertical one: only "9:16" is. */
    public static boolean isVertical(String aspectRatio) {
        return "9:16".equals(aspectRatio);
    }
}
