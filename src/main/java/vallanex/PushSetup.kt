/*
 * Sets up Marketing Cloud push for the app. init stores the application and test flag, then
 * configures the SDK with either the production credentials or the old ones, depending on whether
 * notification preferences were updated or tags were saved. Each configuration has its own
 * init-status handler; on success it applies a contact key and hands a push-ready listener to the
 * SDK, which reconciles remote registration tags with locally saved ones. The production listener
 * also migrates per-item tag states by version and reports settings to analytics, while the
 * old-credential path falls back to production on failure. Notification taps go through
 * createPendingIntent, which picks a target screen from the message's custom keys.
 */
package vallanex

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailability
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.handset.MainActivity
import com.sylavel.handset.SplashScreenActivity
import com.sylavel.handset.notification.LocalConfig
import com.sylavel.handset.notification.NotificationItem
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.NetworkUtils
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import logging.Logger
import analytics.SlugFormatter
import java.util.Random

object PushSetup {

    /**
     * Set by init and read by both status handlers when applying the contact key; it is separate
     * from which credential set configureTest loads.
     */
    private var testMode = false
    /**
     * This field and the next three are filled by loadCredentials just before buildConfig reads
     * them, and are empty until then.
     */
    private var appId: String = ""
    private var accessToken: String = ""
    private var senderId: String = ""
    private var mid: String = ""

    /**
     * Set only by init and read by nearly every other member, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Application

    /**
     * Loads credentials first because the builder reads the fields they set. Registration waits
     * until a contact key is set, which applyContactKey supplies after a successful init. The
     * customization hooks send each tap through createPendingIntent and each channel lookup
     * through getChannelId.
     */
    private fun buildConfig(isProduction: Boolean): MarketingCloudConfig {
        loadCredentials(isProduction)
        return MarketingCloudConfig.builder()
                .setApplicationId(appId)
                .setAccessToken(accessToken)
                .setSenderId(senderId)
                .setAnalyticsEnabled(true)
                .setProximityEnabled(false)
                .setGeofencingEnabled(false)
                .setMarketingCloudServerUrl(getStringRes(R.string.exact_target_app_endpoint))
                .setMid(mid)
                .setDelayRegistrationUntilContactKeyIsSet(true)
                .setNotificationCustomizationOptions(
                    NotificationCustomizationOptions.create(
                        R.drawable.status_bar_icon,
                        { context, notificationMessage -> createPendingIntent(context, notificationMessage) },
                        { context, message -> getChannelId(context, message) }
                    ))
                .build(appContext)
    }

    /**
     * Checks custom keys in a fixed order, so a message carrying both capiID and podcasts opens
     * the article. Example: landing=dttv opens MainActivity with dttv_link_slug set to "dttv";
     * capiID=123 opens DeepLinkedArticleActivity with capi_article_id "123"; a message with no
     * known key opens the splash screen.
     */
    private fun createPendingIntent(context: Context,
                                    notificationMessage: NotificationMessage): PendingIntent {

        // The value must be exactly "dttv"; any other landing value falls through to the later key
        // checks.
        val intent = if (notificationMessage.customKeys.containsKey("landing") &&
            notificationMessage.customKeys["landing"] == "dttv") {
            Intent(context, MainActivity::class.java).apply {
                putExtra("dttv_link_slug", notificationMessage.customKeys["landing"])
            }
        } else if (notificationMessage.customKeys.containsKey("capiID")) {
            Intent(context, DeepLinkedArticleActivity::class.java).apply {
                putExtra("capi_article_id", notificationMessage.customKeys["capiID"])
                putExtra("push_notification", true)
                putExtra("KEY_OVERRIDE_HOME_NAVIGATION", false)
            }
        } else if (notificationMessage.customKeys.containsKey("podcasts")) {
            Intent(context, MainActivity::class.java).apply {
                putExtra("link_slug", notificationMessage.customKeys["podcasts"])
            }
        } else if (notificationMessage.customKeys.containsKey("podcast_rss")) {
            Intent(context, MainActivity::class.java).apply {
                putExtra("link_slug", notificationMessage.customKeys["podcast_rss"])
            }
        } else {
            Intent(context, SplashScreenActivity::class.java)
        }

        // In the background the target opens on its own. Otherwise, including when appContext is
        // not a BaseApplication, MainActivity is placed beneath the target so Back returns to it.
        // Each request code is random so that, with FLAG_UPDATE_CURRENT, a new notification does
        // not overwrite the extras of an earlier pending intent that has the same target.
        val pendingIntent = when (true) {
            ((appContext as? BaseApplication)?.appInBackground == true) ->
                PendingIntent.getActivity(
                    context,
                    Random().nextInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else -> {
                val rootIntent = Intent(appContext, MainActivity::class.java)
                val stackBuilder = TaskStackBuilder.create(appContext)
                stackBuilder.addNextIntentWithParentStack(rootIntent)
                stackBuilder.addNextIntent(intent)
                stackBuilder.getPendingIntent(
                    Random().nextInt(),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }

        NotificationManager.getDefaultNotificationBuilder(
            context,
            notificationMessage,
            NotificationManager.createDefaultNotificationChannel(context),
            R.drawable.status_bar_icon
        ).apply {
            setContentIntent(pendingIntent)
            setColor(ContextCompat.getColor(appContext, R.color.theme_color_primary))
        }

        return pendingIntent
    }

    /**
     * Ignores the message: every notification uses the SDK's default channel, which is created if
     * needed, and its id is returned.
     */
    private fun getChannelId(context: Context, message: NotificationMessage): String {
        return NotificationManager.createDefaultNotificationChannel(context)
    }

    /**
     * Joins every non-hidden item as key=on, separated by bars, with each h3o_ substring removed
     * from the key; the second apply strips the trailing bar. Example: visible h3o_news, hidden
     * h3o_sport and visible breaking give "news=on|breaking=on". No visible items give an empty
     * string.
     */
    private fun buildNotificationTags(items: List<NotificationItem>) = StringBuilder().apply {
        items.forEach {
            if (!it.hide) {
                append(it.key.replace("h3o_", ""))
                append("=on|")
            }
        }
    }.apply {
        if (isNotEmpty()) {
            deleteCharAt(length - 1)
        }
    }.toString()

    private fun getStringRes(resId: Int) = appContext.getString(resId)

    /**
     *  Load app credentials
     */
    private fun loadCredentials(isProduction: Boolean) {
        // The flag selects between the production and _old resources for the app id, access token
        // and mid; the sender id is the same for both.
        appId = getStringRes(if (isProduction) R.string.exact_target_app_id_prod
                else R.string.exact_target_app_id_prod_old)
        accessToken = getStringRes(if (isProduction) R.string.exact_target_access_token_prod
                else R.string.exact_target_access_token_prod_old)
        senderId = getStringRes(R.string.fcm_sender_id)
        mid = getStringRes(if (isProduction) R.string.mc_mid else R.string.mc_mid_old)
    }

    /**
     * Configure the production version
     */
    private fun configureProduction() {
        val sdkConfig = SFMCSdkModuleConfig.Builder().apply {
            setPushModuleConfig(buildConfig(true))
        }
        // Init status goes to InitStatusHandler, which runs the tag migration. SdkReadyHandler
        // calls this method again when the old-credential setup fails.
        SFMCSdk.configure(appContext, sdkConfig.build(), InitStatusHandler::onInitStatus)
    }

    /**
     * Configure with the old credentials
     */
    private fun configureTest() {
        val sdkConfig = SFMCSdkModuleConfig.Builder().apply {
            setPushModuleConfig(buildConfig(false))
        }
        // Init status goes to SdkReadyHandler, which only syncs tags and the contact key.
        SFMCSdk.configure(appContext, sdkConfig.build(), SdkReadyHandler::onInitStatus)
    }

    /**
     * Reports one analytics state in the notification section. Its data holds the visible items,
     * as built by buildNotificationTags, plus a default flag.
     */
    private fun trackNotificationSettings() {
        val activeNotifications = LocalConfig.getNotificationItems(appContext)

        val data = mapOf<String, Any>(
            "setting.notification.states" to buildNotificationTags(activeNotifications),
            "setting.notification.default" to true
        )

        AnalyticsTracker.getInstance().trackState(appContext,
                getStringRes(R.string.analytics_brand_name),
                getStringRes(R.string.analytics_site_name),
                SlugFormatter.Section.NOTIFICATION.value,
                null,
                null,
                data)
    }

    /**
     * Same steps as applyContactKey; requestContactKey calls this one. appContext must be a
     * BaseApplication, otherwise the cast throws.
     */
    private fun applyContactKeyInternal(test: Boolean, marketingCloudSdk: SFMCSdk) {
        (appContext as BaseApplication).appServices.userRepository().currentUserId()?.apply {
            Logger.d("marketingCloudSdk: setContactKey=$this")
            if (isNotBlank()) {
                marketingCloudSdk.identity.setProfileId(trim())
            }
        } ?: run {
            AppPreferences.generateUnknownId(appContext, test)?.apply {
                Logger.d("marketingCloudSdk: setContactKey=$this")
                if (isNotBlank()) {
                    marketingCloudSdk.identity.setProfileId(trim())
                }
            }
        }
    }

    /**
     * SFMC apply current user id, falling back to the stored unknown id.
     */
    fun applyContactKey(test: Boolean, marketingCloudSdk: SFMCSdk) {
        (appContext as BaseApplication).appServices.userRepository().currentUserId()?.apply {
            Logger.d("marketingCloudSdk: setContactKey=$this")
            // Ids are trimmed and blank ones are skipped. A non-null but blank user id gets no
            // fallback, because the elvis branch runs only when currentUserId returns null.
            if (isNotBlank()) {
                marketingCloudSdk.identity.setProfileId(trim())
            }
        } ?: run {
            AppPreferences.generateUnknownId(appContext, test)?.apply {
                Logger.d("marketingCloudSdk: setContactKey=$this")
                if (isNotBlank()) {
                    marketingCloudSdk.identity.setProfileId(trim())
                }
            }
        }
    }

    /**
     * Must run before anything else, since it fills appContext and testMode. Production
     * credentials are chosen once the user has changed notification preferences or tags were saved
     * earlier; otherwise the old credentials are tried first.
     */
    fun init(context: Application, test: Boolean) {
        appContext = context
        testMode = test
        when (AppPreferences.isUserNotificationsPreferencesUpdated(appContext) ||
            AppPreferences.getMarketingCloudTags(appContext).isNotEmpty()
        ) {
            true -> {
                configureProduction()
            }
            false -> {
                configureTest()
            }
        }
    }

    /**
     * Applies the contact key once the SDK is available.
     */
    fun requestContactKey(test: Boolean) {
        SFMCSdk.requestSdk { marketingCloud ->
            applyContactKeyInternal(test, marketingCloud)
        }
    }

    /**
     * Tags and ID with migration!
     */
    private object InitStatusHandler {
        /**
         * Status 1 reads the preferences-updated flag before requesting the SDK, because
         * onSdkReady clears it and the listener must still see the earlier value. Status -1 passes
         * that code to the Google Play services error notification; any other code is ignored.
         */
        fun onInitStatus(status: InitializationStatus) {
            // 1: success, -1: failure
            when (status.status) {
                1 -> {
                    val needsUpdate = AppPreferences.isUserNotificationsPreferencesUpdated(appContext)
                    SFMCSdk.requestSdk { marketingCloud ->
                        onSdkReady(needsUpdate, marketingCloud)
                    }
                }
                -1 -> {
                    GoogleApiAvailability.getInstance().showErrorNotification(appContext, status.status)
                }
            }
        }

        /**
         * The listener holds its own copy of needUpdate, so clearing the preference right
         * afterwards does not change what it sees.
         */
        private fun onSdkReady(needUpdate: Boolean, marketingCloudSdk: SFMCSdk) {
            applyContactKey(testMode, marketingCloudSdk)
            marketingCloudSdk.mp(TagSyncListener(needUpdate))
            if (needUpdate) {
                AppPreferences.clearUserNotificationsPreferencesUpdated(appContext)
            }
        }

        /**
         * A new instance is built for each ready SDK, so changed starts false for each sync.
         */
        private class TagSyncListener(
            private val needsUpdate: Boolean
        ) : PushModuleReadyListener {
            /**
             * Set only when no local tags existed and the remote set was saved. It forces every
             * item's tag state to be rewritten below.
             */
            private var changed = false

            override fun ready(it: PushModuleInterface) {
                it.regionMessageManager.disableGeofenceMessaging()

                val tags = it.registrationManager.tags
                Logger.d("marketingCloudSdk: tags=$tags")

                val localTags = AppPreferences.getMarketingCloudTags(appContext)
                Logger.d("marketingCloudSdk: localTags=$localTags")

                // Reconciles by size only. With no local tags, the remote ones are saved. When
                // local has more, the remote tags are removed from that set and the remainder is
                // added to the registration, without re-saving locally. When remote has more, the
                // union is saved locally. Equal sizes change nothing, even if the contents differ.
                // Example: local {a,b,c} and remote {a} add b and c remotely.
                when {
                    (localTags.isEmpty()) -> {
                        tags.apply {
                            changed = true
                            AppPreferences.saveMarketingCloudTags(appContext, tags)
                        }
                    }
                    (localTags.size > tags.size) -> {
                        localTags.apply {
                            removeAll(tags)
                            it.registrationManager.edit().addTags(localTags).commit()
                        }
                    }
                    (localTags.size < tags.size) -> {
                        localTags.apply {
                            addAll(tags)
                            AppPreferences.saveMarketingCloudTags(appContext, localTags)
                        }
                    }
                }

                val notificationItems = LocalConfig.getNotificationItems(appContext)
                var maxVersion = 0
                val version = AppPreferences.getNotificationMigrationVersion(appContext)
                // Uses each item's second, fourth and fifth components. A tag is rewritten when
                // the sync is forced or the item is newer than the stored migration version.
                // Example: stored version 2, items at 1 and 3, nothing forced: only the version-3
                // tag is set, and maxVersion becomes 3.
                notificationItems.forEach { (_, key, _, androidVersion, disabled) ->
                    if (needsUpdate || changed || androidVersion > version) {
                        NetworkUtils.setTagEnabled(it.registrationManager, key, !disabled)
                    }
                    if (androidVersion > maxVersion) {
                        maxVersion = androidVersion
                    }
                }

                // A forced sync reports the settings to analytics. Otherwise newer items only flag
                // the migration dialog, as 3 > 2 does above.
                when (needsUpdate || changed) {
                    true -> {
                        trackNotificationSettings()
                    }
                    false -> {
                        if (maxVersion > version) {
                            AppPreferences.setNotificationMigrationDialogNeeded(appContext, true)
                        }
                    }
                }
                // Stores the highest item version even when it is lower than the stored one, for
                // example 0 when there are no items.
                AppPreferences.setNotificationMigrationVersion(appContext, maxVersion)
            }
        }
    }

    /**
     * Tags and ID only; falls back to the production configuration on failure.
     */
    private object SdkReadyHandler {
        /**
         * Success leads to onSdkReadyTags. -1 reconfigures with production credentials, whose
         * status then goes to InitStatusHandler. Any other code is ignored.
         */
        fun onInitStatus(status: InitializationStatus) {
            // 1: success, -1: failure
            when (status.status) {
                1 -> {
                    SFMCSdk.requestSdk { marketingCloudSdk ->
                        onSdkReadyTags(marketingCloudSdk)
                    }
                }
                -1 -> configureProduction()
            }
        }

        private fun onSdkReadyTags(marketingCloudSdk: SFMCSdk) {
            applyContactKey(testMode, marketingCloudSdk)
            marketingCloudSdk.mp(TagsSyncListener)
        }

        /**
         * A single shared instance; unlike TagSyncListener, it does no version migration or
         * analytics.
         */
        private object TagsSyncListener : PushModuleReadyListener {
            override fun ready(it: PushModuleInterface) {
                it.regionMessageManager.disableGeofenceMessaging()

                // The remote tags are saved before localTags is read back from preferences, so the
                // comparison below runs after this save.
                val tags = it.registrationManager.tags.apply {
                    AppPreferences.saveMarketingCloudTags(appContext, this)
                }
                Logger.d("marketingCloudSdk: tags=$tags")

                val localTags = AppPreferences.getMarketingCloudTags(appContext)
                Logger.d("marketingCloudSdk: localTags=$localTags")

                // Same size-based reconciliation as in TagSyncListener, except that nothing is
                // marked changed.
                when {
                    (localTags.isEmpty()) -> {
                        AppPreferences.saveMarketingCloudTags(appContext, tags)
                    }
                    (localTags.size > tags.size) -> {
                        localTags.apply {
                            removeAll(tags)
                            it.registrationManager.edit().addTags(localTags).commit()
                        }
                    }
                    (localTags.size < tags.size) -> {
                        localTags.apply {
                            addAll(tags)
                            AppPreferences.saveMarketingCloudTags(appContext, localTags)
                        }
                    }
                }
            }
        }
    }
}
