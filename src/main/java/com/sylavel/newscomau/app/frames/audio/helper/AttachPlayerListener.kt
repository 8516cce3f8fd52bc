/*
 * Player listener that only logs each playback state change at debug level through Timber, after
 * the default handling.
 */
package com.sylavel.newscomau.app.frames.audio.helper

import com.google.android.exoplayer2.Player
import timber.log.Timber

class AttachPlayerListener : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        Timber.d("playbackState $playbackState")
    }
}
