package com.sylavel.newscomau.app.utils;

import com.sylavel.handset.podcast.ui.service.PlaybackService;

/** An audio frame told of the podcast player's state. */
public interface TausAudioFrameListener extends PlaybackService.PlayerStateListener {
}
