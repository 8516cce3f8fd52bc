package formatting;

import android.text.format.DateUtils;

/**
 * A listing's time as readers see it beside a story or post: how long ago it was ("5 minutes
 * ago", or "5 min. ago" abbreviated), from a time in seconds since the epoch.
 */
public final class TimestampFormatter {

    private TimestampFormatter() {
    }

    public static String format(String epochSeconds, Boolean abbreviated) {
        long millis = Long.parseLong(epochSeconds) * 1000L;
        int flags = Boolean.TRUE.equals(abbreviated) ? DateUtils.FORMAT_ABBREV_RELATIVE : 0;
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, flags).toString();
    }
}
