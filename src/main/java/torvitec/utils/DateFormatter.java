/*
 * Turns timestamp strings in one fixed pattern (milliseconds plus a quoted Z) into display text,
 * and counts whole days since a timestamp. The shared INSTANCE has no fields. Each method builds
 * its own SimpleDateFormat per call, so no formatter is shared between threads. Parse errors in
 * formatDate and formatDateTime are rethrown unchecked, while formatCurrentDate swallows errors.
 */
package torvitec.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    public final String formatDate(String str) {
        try {
            String strFormat;
            if (str != null && str.length() != 0) {
                // The quoted Z is matched as literal text, so the time is read in the parser's
                // default time zone. A null or empty input returns "".
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(str);
                strFormat = date != null ? DateFormat.getDateInstance(1).format(date) : null;
            } else {
                strFormat = "";
            }
            return strFormat;
        } catch (Throwable throwable) {
            // Because sneakyThrow has a return type, this line can be written as a throw, and the
            // compiler treats this path as ending here.
            throw sneakyThrow(throwable);
        }
    }

    public final String formatDateTime(String str) {
        try {
            String strFormat;
            if (str != null && str.length() != 0) {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).parse(str);
                // The output uses the default locale and keeps seconds but drops milliseconds.
                strFormat = date != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date) : null;
            } else {
                strFormat = "";
            }
            return strFormat;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String formatCurrentDate(String format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        String str = "";
        try {
            String strFormat = new SimpleDateFormat(format, Locale.ENGLISH).format(new Date());
            if (strFormat != null) {
                str = strFormat;
            }
        } catch (Exception unused) {
            // An invalid pattern yields an empty string
        }
        return str;
    }

    public final long daysAgo(long timestamp) {
        // toDays truncates toward zero, so 36 hours ago gives 1 and 36 hours ahead gives -1.
        return TimeUnit.MILLISECONDS.toDays(n40.b_2.r().g() - timestamp);
    }

    public final long daysAgoFromString(String date) {
        return TimeUnit.MILLISECONDS.toDays(n40.b_2.r().g() - r40.a_2.b("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").d(date).g());
    }

    // Rethrows checked exceptions (such as parse errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
