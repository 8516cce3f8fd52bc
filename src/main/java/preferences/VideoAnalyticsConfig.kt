package preferences

import kotlinx.coroutines.flow.Flow

/** The reader's stored video settings. */
interface VideoAnalyticsConfig {
    fun getAutoPlayPreference(): Boolean

    fun setAutoPlayPreference(enabled: Boolean)

    fun isMuted(): Boolean

    fun setMuted(muted: Boolean)

    /** The muted setting now and at each change. */
    fun mutedFlow(): Flow<Boolean>

    fun isCaptionsEnabled(): Boolean

    fun setCaptionsEnabled(enabled: Boolean)
}
