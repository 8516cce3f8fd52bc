package tracking

/**
 * What the video screens and players report about a video: playback, player controls, settings,
 * casting, picture-in-picture and the description and call-to-action around it. Each call takes the
 * video's parameters as the player holds them (null before a video is loaded); the implementation
 * comes with the video module that the players are injected from.
 */
interface EventTracker {

    fun track(params: Any?)

    fun trackCastEnded(params: Any?)

    fun trackCastStarted(params: Any?)

    fun trackClose(params: Any?)

    fun trackClosedCaptionOff(params: Any?)

    fun trackClosedCaptionOn(params: Any?)

    fun trackCommentsClick(params: Any?)

    fun trackComplete(params: Any?)

    fun trackCtaClick(params: Any?)

    fun trackCtaImpression(params: Any?)

    fun trackCtaShown(params: Any?)

    fun trackDescriptionCollapse(params: Any?)

    fun trackDescriptionCollapsed(params: Any?)

    fun trackDescriptionExpand(params: Any?)

    fun trackDescriptionExpanded(params: Any?)

    fun trackMute(params: Any?)

    fun trackMuteOff(params: Any?)

    fun trackMuteOn(params: Any?)

    fun trackOrientationChange(params: Any?)

    fun trackPause(params: Any?)

    fun trackPictureInPicture(params: Any?)

    fun trackPip(params: Any?)

    fun trackPipExit(params: Any?)

    fun trackPlay(params: Any?)

    fun trackPlayback(params: Any?)

    fun trackSeeLess(params: Any?)

    fun trackSeeMore(params: Any?)

    fun trackSeek(params: Any?)

    fun trackSeekbarDraggingStop(params: Any?)

    fun trackSettingsClick(params: Any?)

    fun trackSettingsClosed(params: Any?)

    fun trackShare(params: Any?)

    fun trackUnmute(params: Any?)

    fun trackVideoView(params: Any?)

    fun trackProgress(params: Any?, positionMillis: Long)

    fun trackCaptionState(params: Any?, captionState: String)
}
