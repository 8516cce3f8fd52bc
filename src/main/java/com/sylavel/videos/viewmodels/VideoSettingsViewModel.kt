/*
 * Keeps the mute and caption settings in VideoAnalyticsConfig and mirrors each one in a state
 * flow. Both flows start from the stored values when the model is built. handleEvent, also reached
 * through onEvent, stores the preference first and then sets the flow, so collectors only see a
 * value that is already saved. The plain getters read the preferences directly, not the flows.
 */
package com.sylavel.videos.viewmodels

import androidx.lifecycle.ViewModel
import com.sylavel.videos.util.VideoSettingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import preferences.VideoAnalyticsConfig

/**
 * The video settings (mute, closed captions): read from the stored preferences, stored again on
 * each toggle, and published so open settings views follow the change.
 */
class VideoSettingsViewModel(
    private val videoPreferenceManager: VideoAnalyticsConfig,
) : ViewModel() {
    /**
     * This flow is typed Boolean? while the captions flow is Boolean. After construction, both
     * change only through handleEvent.
     */
    private val muted = MutableStateFlow<Boolean?>(videoPreferenceManager.isMuted())
    private val closedCaptionEnabled = MutableStateFlow(videoPreferenceManager.isCaptionsEnabled())

    fun isMuted(): Boolean = videoPreferenceManager.isMuted()

    fun isClosedCaptionEnabled(): Boolean = videoPreferenceManager.isCaptionsEnabled()

    fun mutedFlow(): StateFlow<Boolean?> = muted.asStateFlow()

    fun closedCaptionEnabledFlow(): StateFlow<Boolean> = closedCaptionEnabled.asStateFlow()

    // The bottom sheet's names for the same.
    val muteFlow: StateFlow<Boolean?> get() = mutedFlow()

    val closedCaptionFlow: StateFlow<Boolean> get() = closedCaptionEnabledFlow()

    fun onEvent(event: VideoSettingEvent) = handleEvent(event)

    fun handleEvent(event: VideoSettingEvent) {
        when (event) {
            is VideoSettingEvent.MuteToggled -> {
                videoPreferenceManager.setMuted(event.isMuted)
                muted.value = event.isMuted
            }
            is VideoSettingEvent.ClosedCaptionToggled -> {
                // The captions setting follows the same order as mute: store first, then publish.
                videoPreferenceManager.setCaptionsEnabled(event.isEnabled)
                closedCaptionEnabled.value = event.isEnabled
            }
        }
    }
}
