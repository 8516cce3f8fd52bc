package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The comments service's times (ISO 8601, UTC) and their display form. */
object DateUtils {
    private const val SERVICE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val DISPLAY_FORMAT = "d MMM yyyy, h:mm a"

    /** The time a service value names, or null when it is missing or not in the service's form. */
    fun parse(value: String?): Date? = value?.let {
        SimpleDateFormat(SERVICE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it,
            java.text.ParsePosition(0))
    }

    /** The time in the reader's time zone, or "" for none. */
    fun format(date: Date?): String = date?.let { SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).format(it) } ?: ""
}
