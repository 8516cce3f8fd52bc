package util

/** Tidies text from the recipe service for display. */
object TextCleaner {
    /** The text with non-breaking spaces made plain and its ends trimmed; null when nothing is left. */
    @JvmStatic
    fun sanitize(text: String): String? = text.replace('\u00a0', ' ').trim().ifEmpty { null }
}
