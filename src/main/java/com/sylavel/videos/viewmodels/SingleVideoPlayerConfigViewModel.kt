package com.sylavel.videos.viewmodels

import androidx.lifecycle.ViewModel
import app.videos.player.VideoAdConfig
import app.videos.player.VideoPlayerConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import preferences.VideoAnalyticsConfig
import tracking.EventTracker
import javax.inject.Inject

/**
 * What a screen's single players are built with, held for the screen: the player settings, the
 * shared player state, the reader's video settings and the analytics pipe.
 */
@HiltViewModel
class SingleVideoPlayerConfigViewModel @Inject constructor(
    val adConfig: VideoAdConfig,
    val playerConfig: VideoPlayerConfig,
    val analyticsConfig: VideoAnalyticsConfig,
    val eventTracker: EventTracker,
) : ViewModel()
