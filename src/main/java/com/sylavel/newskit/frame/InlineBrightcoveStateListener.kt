/*
 * Stops forcing the holder to ignore sticky-top behaviour only while the player is ready and set
 * to play; any other state forces it.
 */
package com.sylavel.newskit.frame

import com.google.android.exoplayer2.Player

class InlineBrightcoveStateListener(
    private val bind: InlineBrightcoveBind4
) : Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val lets_play = playWhenReady && playbackState == Player.STATE_READY
        bind.holder.forceIgnoreStickyBehaviorTop(!lets_play)
    }
}
