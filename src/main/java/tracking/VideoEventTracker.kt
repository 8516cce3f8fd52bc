/*
 * Turns each EventTracker call into one TrackingPages value pushed through TrackingContext.track.
 * Every override calls send with a fixed event name, and send copies the video fields off the
 * parameters. TrackingContextImpl wraps such a page as a ScreenEventA and puts it on the screen
 * stream, so these events reach collectors of screenEvents, not playerEvents. The tracker holds no
 * state besides the context, so its calls need no order.
 */
package tracking

import media.BrightcoveVideoParams

/**
 * The video screens' event tracker: each call goes into the app's analytics pipe as a tracking page
 * named after the event, with the video's fields as the player holds them (none before a video is
 * loaded, or when the caller hands something other than the player's parameters).
 */
class VideoEventTracker(private val trackingContext: TrackingContext) : EventTracker {

    /**
     * Builds the page from the cast parameters. A given position wins over the player's own, and
     * captions go into interactionType. For example, trackProgress(p, 15000) with p.videoPosition
     * 12000 sends mediaPosition "15000", while trackPause(p) sends "12000". mediaLength is the
     * long duration as a decimal string.
     */
    private fun send(eventName: String, params: Any?, position: Long? = null, captions: String? = null) {
        // as? gives null both for null and for any other type. A wrong argument then yields a page
        // with only the event name rather than an exception.
        val video = params as? BrightcoveVideoParams
        trackingContext.track(
            TrackingPages(
                eventName = eventName,
                mediaId = video?.videoId,
                mediaTitle = video?.videoTitle,
                mediaCategory = video?.route,
                mediaAccount = video?.accountId,
                mediaFormat = video?.mediaFormat,
                mediaLength = video?.videoDurationLong?.toString(),
                mediaPosition = (position ?: video?.videoPosition)?.toString(),
                mediaSource = video?.originalSource,
                mediaUrl = video?.videoLink,
                articleId = video?.capiId,
                interactionType = captions,
            )
        )
    }

    /**
     * Every event name starts with "video " except this generic one. Near-alike calls such as
     * trackMute and trackMuteOn each send their own name, so reports can tell them apart.
     */
    override fun track(params: Any?) = send("video", params)
    override fun trackCastEnded(params: Any?) = send("video cast ended", params)
    override fun trackCastStarted(params: Any?) = send("video cast started", params)
    override fun trackClose(params: Any?) = send("video close", params)
    override fun trackClosedCaptionOff(params: Any?) = send("video closed captions off", params)
    override fun trackClosedCaptionOn(params: Any?) = send("video closed captions on", params)
    override fun trackCommentsClick(params: Any?) = send("video comments click", params)
    override fun trackComplete(params: Any?) = send("video complete", params)
    override fun trackCtaClick(params: Any?) = send("video cta click", params)
    override fun trackCtaImpression(params: Any?) = send("video cta impression", params)
    override fun trackCtaShown(params: Any?) = send("video cta shown", params)
    override fun trackDescriptionCollapse(params: Any?) = send("video description collapse", params)
    override fun trackDescriptionCollapsed(params: Any?) = send("video description collapsed", params)
    override fun trackDescriptionExpand(params: Any?) = send("video description expand", params)
    override fun trackDescriptionExpanded(params: Any?) = send("video description expanded", params)
    override fun trackMute(params: Any?) = send("video mute", params)
    override fun trackMuteOff(params: Any?) = send("video mute off", params)
    override fun trackMuteOn(params: Any?) = send("video mute on", params)
    override fun trackOrientationChange(params: Any?) = send("video orientation change", params)
    override fun trackPause(params: Any?) = send("video pause", params)
    override fun trackPictureInPicture(params: Any?) = send("video picture in picture", params)
    override fun trackPip(params: Any?) = send("video pip", params)
    override fun trackPipExit(params: Any?) = send("video pip exit", params)
    override fun trackPlay(params: Any?) = send("video play", params)
    override fun trackPlayback(params: Any?) = send("video playback", params)
    override fun trackSeeLess(params: Any?) = send("video see less", params)
    override fun trackSeeMore(params: Any?) = send("video see more", params)
    override fun trackSeek(params: Any?) = send("video seek", params)
    override fun trackSeekbarDraggingStop(params: Any?) = send("video seekbar dragging stop", params)
    override fun trackSettingsClick(params: Any?) = send("video settings click", params)
    override fun trackSettingsClosed(params: Any?) = send("video settings closed", params)
    override fun trackShare(params: Any?) = send("video share", params)
    override fun trackUnmute(params: Any?) = send("video unmute", params)
    override fun trackVideoView(params: Any?) = send("video view", params)
    /**
     * The position the caller passes replaces the one in the parameters. Because it is a non-null
     * Long, a position of 0 is sent as "0" rather than left out.
     */
    override fun trackProgress(params: Any?, positionMillis: Long) = send("video progress", params, positionMillis)
    /**
     * The caption state goes in interactionType, and the position stays the player's.
     */
    override fun trackCaptionState(params: Any?, captionState: String) =
        send("video caption state", params, captions = captionState)
}
