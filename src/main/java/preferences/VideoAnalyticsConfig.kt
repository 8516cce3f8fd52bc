package preferences

/** The reader's stored video settings. */
interface VideoAnalyticsConfig {
    fun getAutoPlayPreference(): Boolean

    fun setAutoPlayPreference(enabled: Boolean)
}
