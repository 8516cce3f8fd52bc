package preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The reader's video settings, kept in the app's "video_settings" preferences: autoplay is on,
 * and sound off and captions off, until the reader changes them. One instance serves the app, so
 * the muted flow reaches every open player.
 */
class VideoPreferenceManager(context: Context) : VideoAnalyticsConfig {
    private val preferences = context.getSharedPreferences("video_settings", Context.MODE_PRIVATE)
    private val muted = MutableStateFlow(preferences.getBoolean(KEY_MUTED, true))

    override fun getAutoPlayPreference(): Boolean = preferences.getBoolean(KEY_AUTO_PLAY, true)

    override fun setAutoPlayPreference(enabled: Boolean) =
        preferences.edit().putBoolean(KEY_AUTO_PLAY, enabled).apply()

    override fun isMuted(): Boolean = muted.value

    override fun setMuted(muted: Boolean) {
        preferences.edit().putBoolean(KEY_MUTED, muted).apply()
        this.muted.value = muted
    }

    override fun mutedFlow(): Flow<Boolean> = muted

    override fun isCaptionsEnabled(): Boolean = preferences.getBoolean(KEY_CAPTIONS, false)

    override fun setCaptionsEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(KEY_CAPTIONS, enabled).apply()

    private companion object {
        const val KEY_AUTO_PLAY = "auto_play"
        const val KEY_MUTED = "muted"
        const val KEY_CAPTIONS = "closed_captions"
    }
}
