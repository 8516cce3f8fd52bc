package app.comments.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.DateUtils

/** The comments service's times (see [DateUtils]) as the reader's comments screens show and use them. */
object DateTimeUtils {
    const val dateFormat = "d MMM yyyy"

    fun parse(value: String?): Date? = DateUtils.parse(value)

    /** Epoch milliseconds, 0 for none. */
    fun toMillis(date: Date?): Long = date?.time ?: 0L

    /** The service time in [pattern], or "" when it can't be read. */
    fun formatDate(value: String?, pattern: String): String =
        parse(value)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""

    /** Milliseconds left until [editableUntil]; negative once the edit window has ended. */
    fun timeLeftToEdit(editableUntil: String): Long = toMillis(parse(editableUntil)) - System.currentTimeMillis()
}
