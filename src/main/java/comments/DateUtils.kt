package comments

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Dates as the comments service writes them: ISO-8601 with milliseconds, in UTC. */
object DateUtils {
    @JvmStatic
    fun format(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
