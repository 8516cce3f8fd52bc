package analytics

import java.util.Locale

/** A click's analytics value: its parts joined by "|", in lower case, like the app's other keys. */
object AnalyticsParams {
    fun build(vararg parts: String): String = parts.joinToString("|").lowercase(Locale.ROOT)
}
