package selritia.util

import article.newsstory.DateFormatter

/** Times of a live coverage block. */
object TimeFormatter {
    /** "Updated 5 mins ago" (a date once a day old); empty when the time is missing or unreadable. */
    fun formatLastUpdate(isoDate: String?): String {
        if (isoDate == null) return ""
        return DateFormatter.format(isoDate)?.let { "Updated $it" } ?: ""
    }
}
