package com.sylavel.videos.util

/** A change the reader makes in the video settings. */
sealed class VideoSettingEvent {
    data class MuteToggled(val isMuted: Boolean) : VideoSettingEvent()

    data class ClosedCaptionToggled(val isEnabled: Boolean) : VideoSettingEvent()
}
