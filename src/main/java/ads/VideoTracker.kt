package ads

/** Reports an inline player's analytics events, by category and action. */
interface VideoTracker {
    fun trackEvent(category: String?, action: String?)
}
