package app.videos.player

import android.content.Context
import hp.FeatureFlagProvider
import javax.inject.Inject

/**
 * The video player's settings for the app: here, whether readers may like videos (and so see the
 * player's social controls). [Provider]
 * hands the current settings to each player as it is built.
 */
class VideoAdConfig(private val likesEnabled: Boolean) : VideoConfig2 {
    override fun isLikesEnabled(): Boolean = likesEnabled

    override fun isSocialEnabled(): Boolean = likesEnabled

    /** No measurement partner is set up for the players. */
    override fun isTrackingEnabled(): Boolean = false

    /** No ad measurement is set up for the players either. */
    val adsEnabled: Boolean get() = isTrackingEnabled()

    fun analyticsAccountFor(publisherId: String): AnalyticsAccount = accountFor(publisherId)

    /** Each publisher's plays are reported under its own player account. */
    override fun accountFor(publisherId: String): AnalyticsAccount = AnalyticsAccount(publisherId)

    data class AnalyticsAccount(val account: String) {
        fun accountId(): String = account
    }

    interface Provider {
        fun getConfig(): VideoAdConfig
    }

    /** The settings of the app's config: likes while its "video_likes" flag is on. */
    class Default @Inject constructor(private val context: Context) : Provider {
        override fun getConfig(): VideoAdConfig =
            VideoAdConfig(FeatureFlagProvider.fromConfig(context).isEnabled("video_likes"))
    }
}
