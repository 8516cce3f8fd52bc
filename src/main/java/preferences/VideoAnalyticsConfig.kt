package preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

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

/** The sound setting as the inline players read and store it. */
fun VideoAnalyticsConfig.isMutedPreferred(): Boolean = isMuted()

fun VideoAnalyticsConfig.saveMuted(muted: Boolean) = setMuted(muted)

/** The captions setting as an inline player follows it: the value it has when the player is built. */
fun VideoAnalyticsConfig.captionsEnabledFlow(): Flow<Boolean> = flowOf(isCaptionsEnabled())

/** The autoplay setting as a player reads it when it plays. */
fun VideoAnalyticsConfig.autoplayEnabled(): Boolean = getAutoPlayPreference()

/** The autoplay setting as a player follows it: the value it has when the player is built. */
fun VideoAnalyticsConfig.autoplayChanges(): Flow<Boolean> = flowOf(getAutoPlayPreference())

/** The captions setting as a player follows it: the value it has when the player is built. */
fun VideoAnalyticsConfig.captionChanges(): Flow<Boolean> = flowOf(isCaptionsEnabled())
