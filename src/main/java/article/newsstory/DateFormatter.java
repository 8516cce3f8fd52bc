package article.newsstory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates of stories and of the weather rows as the lists show them. Story dates come as ISO-8601
 * UTC times ("2024-05-01T10:15:30.000Z", milliseconds optional). A story younger than the
 * interval (in hours) is shown by its age ("5 mins ago", "2 hours ago"; short form "5m", "2h"),
 * an older one by its date ("1 May 2024"; short form "1 May"). A date that is missing or can't be
 * read gives null.
 */
public final class DateFormatter {
    /** The interval of the forms that take none: a day. */
    public static final int DEFAULT_INTERVAL_HOURS = 24;

    private static final String[] ISO_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"};

    private DateFormatter() {
    }

    public static String format(String isoDate) {
        return format(isoDate, DEFAULT_INTERVAL_HOURS, false);
    }

    public static String format(String isoDate, long intervalHours, boolean shortForm) {
        Date date = parse(isoDate);
        if (date == null) {
            return null;
        }
        long age = Math.max(0, System.currentTimeMillis() - date.getTime());
        if (age >= TimeUnit.HOURS.toMillis(intervalHours)) {
            return new SimpleDateFormat(shortForm ? "d MMM" : "d MMMM yyyy", Locale.ENGLISH).format(date);
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(age);
        if (minutes < 1) {
            return shortForm ? "now" : "Just now";
        }
        if (minutes < 60) {
            return shortForm ? minutes + "m" : minutes + (minutes == 1 ? " min ago" : " mins ago");
        }
        long hours = TimeUnit.MILLISECONDS.toHours(age);
        if (hours < 24) {
            return shortForm ? hours + "h" : hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        long days = TimeUnit.MILLISECONDS.toDays(age);
        return shortForm ? days + "d" : days + (days == 1 ? " day ago" : " days ago");
    }

    public static String formatDate(String isoDate, boolean shortForm) {
        return format(isoDate, DEFAULT_INTERVAL_HOURS, shortForm);
    }

    public static String formatDate(String isoDate, long thresholdHours, boolean shortForm) {
        return format(isoDate, thresholdHours, shortForm);
    }

    /** The full time a story was posted: "1 May 2024, 8:15 pm" in the device's time zone. */
    public static String formatPostedTime(String isoDate) {
        Date date = parse(isoDate);
        return date == null ? null : new SimpleDateFormat("d MMMM yyyy, h:mm a", Locale.ENGLISH).format(date);
    }

    /** Today as the weather row shows it: "Wednesday 1 May". */
    public static String getWeatherRowDate() {
        return new SimpleDateFormat("EEEE d MMMM", Locale.ENGLISH).format(new Date());
    }

    /** Today as the weather strap shows it: "Wednesday, 1 May 2024". */
    public static String getFormattedDate() {
        return new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.ENGLISH).format(new Date());
    }

    private static Date parse(String isoDate) {
        if (isoDate == null || isoDate.isEmpty()) {
            return null;
        }
        for (String pattern : ISO_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(isoDate);
            } catch (ParseException notThisPattern) {
                // try the next pattern
            }
        }
        return null;
    }
}
