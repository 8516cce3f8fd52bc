package preferences

/** The reader's stored video settings. */
interface VideoAnalyticsConfig {
    fun getAutoPlayPreference(): Boolean

    fun setAutoPlayPreference(enabled: Boolean)

    fun isMuted(): Boolean

    fun setMuted(muted: Boolean)

    fun isCaptionsEnabled(): Boolean

    fun setCaptionsEnabled(enabled: Boolean)
}
