/*
 * Bridges the app's tracking streams to the Adobe Experience Platform Mobile SDK. initialize
 * registers the SDK extensions and configures the app id once registration completes. Each
 * activity start fetches the Experience Cloud ID, stores it, then begins a lifecycle session
 * carrying page context from AnalyticsState; each activity stop pauses that session.
 * startCollectors launches three coroutines in trackingScope: screen and interaction events become
 * payloads via CacheKeys and go to dispatchEvent, while player state events drive the single media
 * tracker held in `tracker`. XDM events handed to trackEvents are sent through Edge, and the pages
 * read by sendPageMetadata are the ones last stored by onMetadataUpdated.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import elvobex.XdmData
import app.analytics.event.CommonConnectScreenEvent
import app.analytics.event.LoginSuccessEvent
import app.analytics.event.NavigationButtonClickEvent
import app.analytics.event.NewsArticleShareActionEvent
import app.analytics.event.NewsCommentsActionEvent
import app.analytics.event.NewsGiftingActionEvent
import app.analytics.event.NewsHomePageDefconClickEvent
import app.analytics.event.NewsIndexSelectedClickEvent
import app.analytics.event.NewsSportWidgetClickActionEvent
import app.analytics.event.OnrRecipeClickEvent
import app.analytics.event.SubscriptionStartEvent
import app.analytics.event.TrackDiscoverNewRecipesViewMoreEvent
import app.cachekeys.AnalyticsState
import app.cachekeys.CacheKeys
import app.cachekeys.MapUtils
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.e_2
import com.adobe.marketing.mobile.k1_2
import com.adobe.marketing.mobile.o1_2
import com.adobe.marketing.mobile.r0_2
import com.adobe.marketing.mobile.edge.consent.Consent
import j9.b_2
import j9.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import metadata.MetaDataSlot22 as AdCompleteEvent
import metadata.MetaDataSlot6 as AdStartEvent
import metadata.MetaDataSlot41 as AudioPauseEvent
import metadata.MetaDataSlot40 as AudioPlayEvent
import metadata.MetaDataSlot27 as AudioSessionStartEvent
import metadata.MetaDataSlot35 as AudioStateEvent
import metadata.MetaDataSlot42 as AudioStopEvent
import metadata.MetaDataSlot38 as CastEndEvent
import metadata.MetaDataSlot37 as CastStartEvent
import metadata.MetaDataSlot15 as ClosedCaptionsOffEvent
import metadata.MetaDataSlot13 as ClosedCaptionsOnEvent
import metadata.MetaDataSlot34 as CommentLikesEndEvent
import metadata.MetaDataSlot33 as CommentLikesStartEvent
import metadata.MetaDataSlot31 as CommentReplyEvent
import metadata.MetaDataSlot30 as CommentingEvent
import metadata.MetaDataSlot29 as CommentsCloseEvent
import metadata.MetaDataSlot28 as CommentsOpenEvent
import metadata.MetaDataSlot36 as MediaCloseEvent
import metadata.MetaDataSlot8 as MediaLessEvent
import metadata.MetaDataSlot9 as MediaLikeEvent
import metadata.MetaDataSlot7 as MediaMoreEvent
import metadata.MetaDataSlot24 as MediaShareEvent
import metadata.MetaDataSlot10 as MediaUnlikeEvent
import metadata.MetaDataSlot3 as MuteEvent
import metadata.MetaDataSlot19 as PictureInPictureEndEvent
import metadata.MetaDataSlot18 as PictureInPictureStartEvent
import metadata.MetaDataSlot14 as PlayheadUpdateEvent
import metadata.MetaDataSlot23 as ScrubBarEvent
import metadata.MetaDataSlot26 as SettingsCloseEvent
import metadata.MetaDataSlot12 as SettingsMuteOffEvent
import metadata.MetaDataSlot11 as SettingsMuteOnEvent
import metadata.MetaDataSlot25 as SettingsOpenEvent
import metadata.MetaDataSlot5 as UnmuteEvent
import metadata.MetaDataSlot16 as VideoCompleteEvent
import metadata.MetaDataSlot20 as VideoCtaEvent
import metadata.MetaDataSlot21 as VideoCtaLabelEvent
import metadata.MetaDataSlot2 as VideoPauseEvent
import metadata.MetaDataSlot1 as VideoPlayEvent
import metadata.MetaDataSlot39 as VideoRotationEvent
import metadata.MetaDataSlot4 as VideoSessionStartEvent
import metadata.MetaDataSlot32 as VideoStateEvent
import metadata.MetaDataSlot17 as VideoStopEvent
import tracking.TrackingPages
import cache.CacheStore
import screen.ScreenEventA
import screen.ScreenEventB
import screen.ScreenEventC
import screen.ScreenEventD
import screen.ScreenEventF
import screen.ScreenEventG
import screen.ScreenEventH
import screen.ScreenEventI
import screen.ScreenEventJ
import screen.ScreenEventK
import tracking.TrackingContext
import xdm.XdmEvent

/**
 * trackingScope both runs every collector and session coroutine here and is passed to TrackerBase.
 * analyticsV2PreferenceManager receives the ECID on each successful lookup. adobeAppId is applied
 * to MobileCore only from the registration callback.
 */
class AdobeAnalyticsTracker(
    private val applicationContext: Context,
    private val trackingContext: TrackingContext,
    private val trackingScope: CoroutineScope,
    private val analyticsV2PreferenceManager: CacheStore,
    private val adobeAppId: String
) : TrackerBase(trackingScope) {

    /**
     * Created once at construction and never reassigned. Every media call in this class (the video
     * and audio sessions, ads, playhead and state changes) goes through this one instance, so the
     * video and audio paths write to the same object.
     */
    private var tracker: c_2 = b_2.e()

    /**
     * Pauses the lifecycle session that sendPageMetadata starts with lifecycleStart; it is reached
     * from onActivityStopped.
     */
    private fun pauseSdk(activity: Activity) {
        MobileCore.lifecyclePause()
    }

    /**
     * Completion callback of registerExtensions in initialize. Configuring by app id here, rather
     * than inside initialize, means it happens only after the registration callback has fired.
     */
    private fun onSdkRegistered(result: Any?) {
        MobileCore.configureWithAppID(adobeAppId)
    }

    /**
     * Closes in the reverse order of trackAdStart: the ad is completed before its ad break,
     * mirroring break-then-ad on start.
     */
    private fun trackAdComplete(data: AdCompleteEvent) {
        tracker.e(b_2.a_2.AdComplete, null, null)
        tracker.e(b_2.a_2.AdBreakComplete, null, null)
    }

    /**
     * Runs in its own coroutine, so the state collector returns at once and keeps reading events.
     * Any audio play, pause or stop event that arrives during the one-second wait below reaches
     * the tracker before tracker.d and tracker.g are called here.
     */
    private fun startAudioTracking(audio: AudioSessionStartEvent) {
        trackingScope.launch {
            // Clearing first means the media keys set below replace those left by a previous video
            // or audio session instead of merging with them.
            MobileCore.clearUpdatedConfiguration()
            val extensions = hashMapOf(
                "edgeMedia.playerName" to "acmemedia podcast audio player",
                "edgeMedia.appVersion" to "EXO 2.17.1",
                "edgeMedia.channel" to "audio"
            )
            MobileCore.updateConfiguration(extensions)
            // Suspends this coroutine for one second between the configuration update and the
            // session calls. Only this coroutine waits; the collector is not held up.
            delay(1000L)
            // enable_personalisation is "true" only when personalisationEnabled is exactly true;
            // false and null both map to null. The other values are copied as they come and may
            // also be null.
            val contextDataMap = mapOf(
                "showType" to audio.data.showType,
                "channel" to audio.data.channel,
                "genre" to audio.data.genre,
                "contenttype" to "audio",
                "pcsid" to audio.data.thinkId,
                "brand" to audio.data.brand,
                "deviceId" to audio.data.deviceId,
                "enable_personalisation" to if (audio.data.personalisationEnabled == true) "true" else null
            )
            // A null title gives "", and a non-null title is lowercased. The duration string is
            // parsed only if it is non-blank and a whole number: "95" gives 95, while "12.5", "  "
            // and null all give 0.
            val mediaObject = b_2.c(
                audio.data.title?.lowercase() ?: "",
                audio.data.artist ?: "",
                audio.data.durationSeconds?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: 0,
                "podcast",
                b_2.b_3.Audio
            )
            tracker.d(mediaObject, contextDataMap)
            tracker.g()
        }
    }

    /**
     * Same flow as startAudioTracking, but the configuration and context fit video, and it calls
     * only tracker.d. tracker.g for video is called by the collector when a VideoPlayEvent
     * arrives. The player name is the vertical one only when aspectRatio is exactly "9:16"; any
     * other value, including null, picks the horizontal one.
     */
    private fun startVideoTracking(video: VideoSessionStartEvent) {
        trackingScope.launch {
            MobileCore.clearUpdatedConfiguration()
            val extensions = hashMapOf(
                "edgeMedia.playerName" to if (video.data.aspectRatio == "9:16")
                    "acmemedia brightcove video player - vertical"
                else "acmemedia brightcove video player - horizontal",
                "edgeMedia.appVersion" to "BC 8.4.1",
                "edgeMedia.channel" to "video"
            )
            MobileCore.updateConfiguration(extensions)
            delay(1000L)
            // playlistindex is reported one-based: null gives "1", 0 gives "1" and 2 gives "3".
            // autoPlay and contenttype are fixed strings, and originator is lowercased when
            // present.
            val contextDataMap = mapOf(
                "originator" to video.data.originator?.lowercase(),
                "streamFormat" to video.data.streamFormat,
                "keywords" to video.data.keywords,
                "accessType" to video.data.accessType,
                "contenttype" to "video",
                "captionStatus" to video.data.captionStatus,
                "playlistindex" to ((video.data.playlistIndex?.plus(1L) ?: 1L).toString()),
                "autoPlay" to "true",
                "inArticleVideoFormat" to video.data.inArticleVideoFormat,
                "pcsid" to video.data.thinkId,
                "brand" to video.data.brand,
                "deviceId" to video.data.deviceId,
                "enable_personalisation" to if (video.data.personalisationEnabled == true) "true" else null
            )
            // The section, lowercased, fills the first slot and the name fills the second. The
            // duration follows the same rule as audio, so a blank or non-integer string gives 0.
            val mediaObject = b_2.c(
                video.data.section?.lowercase() ?: "",
                video.data.name ?: "",
                video.data.durationSeconds?.takeIf(String::isNotBlank)?.toIntOrNull() ?: 0,
                "vod",
                b_2.b_3.Video
            )
            tracker.d(mediaObject, contextDataMap)
        }
    }

    /**
     * Each activity stop pauses the lifecycle session that the matching start opened through the
     * ECID callback.
     */
    override fun onActivityStopped(activity: Activity) {
        pauseSdk(activity)
    }

    /**
     * Stores the pages globally in AnalyticsState. Later sendPageMetadata calls read them from
     * there, so an update takes effect at the next activity start.
     */
    override fun onMetadataUpdated(data: TrackingPages) {
        AnalyticsState.setPages(data)
        Logger.debug("Default Metadata: $data")
    }

    /**
     * Reached only from the ECID callback in onActivityStarted. Blank or null page fields are left
     * out of the context; for example, a blank brand adds no brand key.
     */
    private fun sendPageMetadata(activity: Activity) {
        MobileCore.setApplication(activity.application)
        val metaDataType = MapUtils.buildType(
            AnalyticsState.pages().category,
            AnalyticsState.pages().subcategory
        )
        val pages = AnalyticsState.pages()
        val contextData = mutableMapOf<String, String>()
        contextData.putIfNotBlank("adobeMarketingCloudId", pages.marketingCloudId)
        contextData.putIfNotBlank("brand", pages.brand)
        contextData.putIfNotBlank("site", pages.site)
        contextData.putIfNotBlank("company", pages.company)
        contextData.putIfNotBlank("id", pages.id)
        // Unlike the other keys, type is written without a blank check, so the lifecycle context
        // always carries it.
        contextData["type"] = metaDataType
        contextData.putIfNotBlank("pcsid", pages.thinkId)
        // toMap passes a read-only copy of the map to lifecycleStart.
        MobileCore.lifecycleStart(contextData.toMap())
    }

    /**
     * Works on session state kept by TrackerBase. The job is cancelled only while it is active,
     * then the stored session data is emptied and the job reference is dropped.
     */
    private fun resetSession() {
        if (sessionJob().isActive) sessionJob().cancel()
        sessionData().clear()
        setSessionJob(null)
    }

    /**
     * Local session state is cleared before the base reset runs, and the caller's callback is
     * passed through to the base unchanged.
     */
    override fun onTrackingReset(callback: (() -> Unit)?) {
        resetSession()
        super.onTrackingReset(callback)
    }

    /**
     * Each collect suspends for as long as its stream lasts, so each stream gets its own launch.
     * Under a single coroutine, the second and third streams would not be read until the first one
     * ended.
     */
    override fun startCollectors() {
        trackingScope.launch {
            // Each of the ten known screen types is turned into a payload with buildScreenPayload
            // and the application context. Any other type is logged as an error, and a bare Any()
            // is still passed to dispatchEvent.
            trackingContext.screenEvents().collect { event ->
                val wrapper: Any = when (event) {
                    is ScreenEventI -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventD -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventA -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventB -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventC -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventH -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventF -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventG -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventJ -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    is ScreenEventK -> CacheKeys.instance.buildScreenPayload(event.data, applicationContext)
                    else -> {
                        Logger.error("TrackingError", "Unknown screen type: $event")
                        Any()
                    }
                }
                dispatchEvent(wrapper)
            }
        }
        trackingScope.launch {
            // The player stream here carries interaction events, and each known type becomes a
            // payload via buildInteractionPayload. Unmatched types are dispatched as a bare Any()
            // without the error log used by the screen collector.
            trackingContext.playerEvents().collect { event ->
                val wrapper: Any = when (event) {
                    is NavigationButtonClickEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is NewsHomePageDefconClickEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is NewsIndexSelectedClickEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is LoginSuccessEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is NewsArticleShareActionEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is NewsSportWidgetClickActionEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is NewsCommentsActionEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is NewsGiftingActionEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is SubscriptionStartEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is OnrRecipeClickEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is TrackDiscoverNewRecipesViewMoreEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    is CommonConnectScreenEvent -> CacheKeys.instance.buildInteractionPayload(event.metadata, applicationContext)
                    else -> Any()
                }
                dispatchEvent(wrapper)
            }
        }
        // The state values and context maps are built once when this coroutine starts and reused
        // for every event that follows.
        trackingScope.launch {
            val muteData = b_2.d("mute")
            val unmuteData = b_2.d("mediaunmute")
            val ccData = b_2.d("closedCaptioning")
            val mediaShareData = b_2.d("mediashare")
            val mediaMoreData = b_2.d("mediamore")
            val medialessData = b_2.d("medialess")
            val mediaLikesData = b_2.d("medialikes")
            val mediaUnlikesData = b_2.d("mediaunlikes")
            val mediaSettingsOpenMuteOnData = b_2.d("mediasettingsopenmuteon")
            val mediaSettingsOpenMuteOffData = b_2.d("mediasettingsopenmuteoff")
            val mediaScrubBarData = b_2.d("mediascrubbar")
            val mediaSettingsData = b_2.d("mediasettings")
            val mediaCloseData = b_2.d("mediaclose")
            val videoRotationData = b_2.d("videorotation")
            val pictureInPictureData = b_2.d("pictureInPicture")
            val videoCtaData = b_2.d("videocta")
            val videoCtaLabelData = b_2.d("videoctalabel")
            val mediaCastCountData = b_2.d("mediacastcount")
            val fullScreenData = b_2.d("fullScreen")
            val videoOpenCommentsData = b_2.d("videoopencomments")
            val mediaCommentingData = b_2.d("mediacommenting")
            val mediaCommentingReplyData = b_2.d("mediacommentingreply")
            val mediaCommentingLikesData = b_2.d("mediacommentinglikes")

            // Each eventName matches its state name, except mute, which uses "mediamute" while its
            // state value is "mute". mediashare and mediacastcount also carry a fixed eventData
            // entry.
            val muteContextData = mapOf("eventName" to "mediamute", "eventType" to "interaction")
            val unmuteContextData = mapOf("eventName" to "mediaunmute", "eventType" to "interaction")
            val ccContextData = mapOf("eventName" to "closedCaptioning", "eventType" to "interaction")
            val mediaShareContextData = hashMapOf("eventName" to "mediashare", "eventType" to "interaction", "eventData" to "socialmediaplatform")
            val mediaMoreContextData = mapOf("eventName" to "mediamore", "eventType" to "interaction")
            val medialessContextData = mapOf("eventName" to "medialess", "eventType" to "interaction")
            val mediaLikesContextData = mapOf("eventName" to "medialikes", "eventType" to "interaction")
            val mediaUnlikeContextData = mapOf("eventName" to "mediaunlikes", "eventType" to "interaction")
            val mediaSettingsOpenMuteOnContextData = mapOf("eventName" to "mediasettingsopenmuteon", "eventType" to "interaction")
            val mediaSettingsOpenMuteOffContextData = mapOf("eventName" to "mediasettingsopenmuteoff", "eventType" to "interaction")
            val mediaScrubBarContextData = mapOf("eventName" to "mediascrubbar", "eventType" to "interaction")
            val mediaSettingsContextData = mapOf("eventName" to "mediasettings", "eventType" to "interaction")
            val mediaCloseContextData = mapOf("eventName" to "mediaclose", "eventType" to "interaction")
            val videoRotationDataContextData = mapOf("eventName" to "videorotation", "eventType" to "interaction")
            val videoCtaContextData = mapOf("eventName" to "videocta", "eventType" to "interaction")
            val videoCtaLabelContextData = mapOf("eventName" to "videoctalabel", "eventType" to "interaction")
            val mediaCastCountContextData = hashMapOf("eventName" to "mediacastcount", "eventType" to "interaction", "eventData" to "chromecast")
            val fullScreenContextData = mapOf("eventName" to "fullScreen", "eventType" to "interaction")
            val videoOpenCommentsContextData = mapOf("eventName" to "videoopencomments", "eventType" to "interaction")
            val mediaCommentingContextData = mapOf("eventName" to "mediacommenting", "eventType" to "interaction")
            val mediaCommentingReplyContextData = mapOf("eventName" to "mediacommentingreply", "eventType" to "interaction")
            val mediaCommentingLikesContextData = mapOf("eventName" to "mediacommentinglikes", "eventType" to "interaction")

            // The when has no else branch, so an unmatched event makes no tracker call but is
            // still logged below. Paired toggles end the opposite state and then start their own.
            // One-shot actions start and end the same state at once. Open and close pairs start on
            // one event and end on another.
            trackingContext.stateEvents().collect { event ->
                when (event) {
                    is VideoSessionStartEvent -> startVideoTracking(event)
                    is VideoPlayEvent -> tracker.g()
                    is VideoPauseEvent -> tracker.b()
                    is MuteEvent -> {
                        // MuteEvent ends "mediaunmute" before starting "mute"; UnmuteEvent below
                        // does the reverse, so only one of the pair is open after each event.
                        tracker.e(b_2.a_2.StateEnd, unmuteData, muteContextData)
                        tracker.e(b_2.a_2.StateStart, muteData, muteContextData)
                    }
                    is UnmuteEvent -> {
                        tracker.e(b_2.a_2.StateEnd, muteData, unmuteContextData)
                        tracker.e(b_2.a_2.StateStart, unmuteData, unmuteContextData)
                    }
                    is MediaMoreEvent -> {
                        // The more/less, like/unlike and settings mute on/off branches follow the
                        // same end-opposite-then-start pattern as mute.
                        tracker.e(b_2.a_2.StateEnd, medialessData, mediaMoreContextData)
                        tracker.e(b_2.a_2.StateStart, mediaMoreData, mediaMoreContextData)
                    }
                    is MediaLessEvent -> {
                        tracker.e(b_2.a_2.StateEnd, mediaMoreData, medialessContextData)
                        tracker.e(b_2.a_2.StateStart, medialessData, medialessContextData)
                    }
                    is MediaLikeEvent -> {
                        tracker.e(b_2.a_2.StateEnd, mediaUnlikesData, mediaLikesContextData)
                        tracker.e(b_2.a_2.StateStart, mediaLikesData, mediaLikesContextData)
                    }
                    is MediaUnlikeEvent -> {
                        tracker.e(b_2.a_2.StateEnd, mediaLikesData, mediaUnlikeContextData)
                        tracker.e(b_2.a_2.StateStart, mediaUnlikesData, mediaUnlikeContextData)
                    }
                    is SettingsMuteOnEvent -> {
                        tracker.e(b_2.a_2.StateEnd, mediaSettingsOpenMuteOffData, mediaSettingsOpenMuteOnContextData)
                        tracker.e(b_2.a_2.StateStart, mediaSettingsOpenMuteOnData, mediaSettingsOpenMuteOnContextData)
                    }
                    is SettingsMuteOffEvent -> {
                        tracker.e(b_2.a_2.StateEnd, mediaSettingsOpenMuteOnData, mediaSettingsOpenMuteOffContextData)
                        tracker.e(b_2.a_2.StateStart, mediaSettingsOpenMuteOffData, mediaSettingsOpenMuteOffContextData)
                    }
                    is ClosedCaptionsOnEvent -> {
                        tracker.e(b_2.a_2.StateEnd, ccData, ccContextData)
                        tracker.e(b_2.a_2.StateStart, ccData, ccContextData)
                    }
                    is ClosedCaptionsOffEvent -> {
                        // Only ends the closedCaptioning state and starts nothing.
                        tracker.e(b_2.a_2.StateEnd, ccData, ccContextData)
                    }
                    is VideoCompleteEvent -> tracker.a()
                    is VideoStopEvent -> tracker.f()
                    is PictureInPictureStartEvent -> tracker.e(b_2.a_2.StateStart, pictureInPictureData, null)
                    is PictureInPictureEndEvent -> tracker.e(b_2.a_2.StateEnd, pictureInPictureData, null)
                    is VideoCtaEvent -> {
                        // Start and end are sent back to back, so the CTA is recorded as an
                        // instant state with no duration. The scrub, share, commenting, reply,
                        // close and rotation branches below do the same.
                        tracker.e(b_2.a_2.StateStart, videoCtaData, videoCtaContextData)
                        tracker.e(b_2.a_2.StateEnd, videoCtaData, videoCtaContextData)
                    }
                    is VideoCtaLabelEvent -> {
                        tracker.e(b_2.a_2.StateStart, videoCtaLabelData, videoCtaLabelContextData)
                        tracker.e(b_2.a_2.StateEnd, videoCtaLabelData, videoCtaLabelContextData)
                    }
                    is AdStartEvent -> trackAdStart(event)
                    is AdCompleteEvent -> trackAdComplete(event)
                    is ScrubBarEvent -> {
                        tracker.e(b_2.a_2.StateStart, mediaScrubBarData, mediaScrubBarContextData)
                        tracker.e(b_2.a_2.StateEnd, mediaScrubBarData, mediaScrubBarContextData)
                    }
                    is MediaShareEvent -> {
                        tracker.e(b_2.a_2.StateStart, mediaShareData, mediaShareContextData)
                        tracker.e(b_2.a_2.StateEnd, mediaShareData, mediaShareContextData)
                    }
                    is SettingsOpenEvent -> tracker.e(b_2.a_2.StateStart, mediaSettingsData, mediaSettingsContextData)
                    is SettingsCloseEvent -> tracker.e(b_2.a_2.StateEnd, mediaSettingsData, mediaSettingsContextData)
                    is CommentsOpenEvent -> tracker.e(b_2.a_2.StateStart, videoOpenCommentsData, videoOpenCommentsContextData)
                    is CommentsCloseEvent -> tracker.e(b_2.a_2.StateEnd, videoOpenCommentsData, videoOpenCommentsContextData)
                    is CommentingEvent -> {
                        tracker.e(b_2.a_2.StateStart, mediaCommentingData, mediaCommentingContextData)
                        tracker.e(b_2.a_2.StateEnd, mediaCommentingData, mediaCommentingContextData)
                    }
                    is CommentReplyEvent -> {
                        tracker.e(b_2.a_2.StateStart, mediaCommentingReplyData, mediaCommentingReplyContextData)
                        tracker.e(b_2.a_2.StateEnd, mediaCommentingReplyData, mediaCommentingReplyContextData)
                    }
                    is CommentLikesStartEvent -> tracker.e(b_2.a_2.StateStart, mediaCommentingLikesData, mediaCommentingLikesContextData)
                    is CommentLikesEndEvent -> tracker.e(b_2.a_2.StateEnd, mediaCommentingLikesData, mediaCommentingLikesContextData)
                    is MediaCloseEvent -> {
                        tracker.e(b_2.a_2.StateStart, mediaCloseData, mediaCloseContextData)
                        tracker.e(b_2.a_2.StateEnd, mediaCloseData, mediaCloseContextData)
                    }
                    is CastStartEvent -> tracker.e(b_2.a_2.StateStart, mediaCastCountData, mediaCastCountContextData)
                    is CastEndEvent -> tracker.e(b_2.a_2.StateEnd, mediaCastCountData, mediaCastCountContextData)
                    is VideoRotationEvent -> {
                        tracker.e(b_2.a_2.StateStart, videoRotationData, videoRotationDataContextData)
                        tracker.e(b_2.a_2.StateEnd, videoRotationData, videoRotationDataContextData)
                    }
                    // Position is reported in milliseconds, the tracker expects seconds
                    is PlayheadUpdateEvent -> tracker.c((event.data.positionMillis?.toInt() ?: 0) / 1000)
                    is AudioSessionStartEvent -> {
                        // Play is sent from startAudioTracking, right after its delayed session
                        // start.
                        startAudioTracking(event)
                    }
                    is AudioPlayEvent -> tracker.g()
                    is AudioPauseEvent -> tracker.b()
                    is AudioStopEvent -> tracker.f()
                    is VideoStateEvent -> dispatchEvent(CacheKeys.instance.buildStatePayload(event.data, applicationContext))
                    is AudioStateEvent -> dispatchEvent(CacheKeys.instance.buildStatePayload(event.data, applicationContext))
                }
                // Runs after every event, matched or not.
                Logger.debug("eventdata: ${event.metaData}")
            }
        }
    }

    /**
     * Events are sent one at a time in list order. Only the three XdmEvent subtypes are sent; any
     * other object in the list is skipped without logging.
     */
    override fun trackEvents(events: List<Any>) {
        events.forEach { event ->
            when (event) {
                is XdmEvent.First -> sendXdmEvent(event.xdmData)
                is XdmEvent.Second -> sendXdmEvent(event.xdmData)
                is XdmEvent.Third -> sendXdmEvent(event.xdmData)
            }
        }
    }

    /**
     * The ad break is sent before the ad. The break name and ad name are lowercased, with null
     * giving "". adDuration must be a whole number: "30" gives 30, while "30.0" or null gives 0.
     */
    private fun trackAdStart(data: AdStartEvent) {
        val audiencePairs = b_2.a(
            data.data.adBreakName?.lowercase() ?: "",
            1,
            0
        )
        val contentPairs = b_2.b(
            data.data.adName?.lowercase() ?: "",
            data.data.adId ?: "",
            1,
            data.data.adDuration?.toIntOrNull() ?: 0
        )
        tracker.e(b_2.a_2.AdBreakStart, audiencePairs, null)
        tracker.e(b_2.a_2.AdStart, contentPairs, null)
    }

    /**
     * The event's XDM schema is set from xdmData.data. On every send, the whole ExperienceEvent is
     * serialized to pretty-printed JSON with Gson for the debug log, before Edge.sendEvent is
     * called. The Edge response handles are passed to onXdmSent.
     */
    private fun sendXdmEvent(xdmData: XdmData) {
        val xdmEvent = ExperienceEvent.Builder()
            .setXdmSchema(xdmData.data)
            .build()
        Logger.debug("AdobeSDK xdmData: ${com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(xdmEvent)}")
        Edge.sendEvent(xdmEvent) { data -> onXdmSent(data) }
    }

    /**
     * setApplication is called before the extensions are registered. The app id is applied in
     * onSdkRegistered once the registration callback fires, not when this method returns.
     */
    fun initialize(application: Application) {
        MobileCore.setApplication(application)
        MobileCore.registerExtensions(
            listOf(
                com.adobe.marketing.mobile.edge.identity.Identity.EXTENSION,
                e_2.a,
                Edge.EXTENSION,
                Identity.EXTENSION,
                r0_2.a,
                k1_2.a,
                o1_2.a,
                b_2.a,
                Consent.EXTENSION
            )
        ) { onSdkRegistered(it) }
    }

    /**
     * The lookup is asynchronous, and onEcidUpdated receives the result together with the caller's
     * callback.
     */
    private fun sendEcidRequest(callback: (() -> Unit)?) {
        Identity.getExperienceCloudId {
            onEcidUpdated(callback, it)
        }
    }

    /**
     * Only logs the response handles returned for a sent XDM event.
     */
    private fun onXdmSent(data: List<Any>) = Logger.debug("AdobeSDKY", "Send XDM Event$data")

    /**
     * A null ECID is neither saved nor stored, but the callback runs in both cases, so page
     * metadata is still sent when no ECID comes back.
     */
    private fun onEcidUpdated(callback: (() -> Unit)?, ecid: String?) {
        if (ecid != null) {
            Logger.debug("ECID: $ecid")
            analyticsV2PreferenceManager.saveEcid(ecid)
            AnalyticsState.setEcid(ecid)
        }
        callback?.invoke()
    }

    /**
     * Skips null, empty and whitespace-only values. For example, ("brand", " ") leaves the map
     * unchanged and leaves out the key.
     */
    private fun MutableMap<String, String>.putIfNotBlank(key: String, value: String?) {
        if (!value.isNullOrBlank()) this[key] = value
    }

    /**
     * The lifecycle start is deferred until the ECID lookup returns. This way a non-null ECID is
     * already in preferences and AnalyticsState when sendPageMetadata runs.
     */
    override fun onActivityStarted(activity: Activity) {
        sendEcidRequest { sendPageMetadata(activity) }
    }
}
