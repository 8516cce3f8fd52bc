package com.sylavel.videos.util

import android.content.Context
import com.brightcove.player.view.BaseVideoView
import com.google.android.gms.cast.framework.CastContext

/**
 * The video views the video screens have set up, so that a closing screen can stop and empty them
 * all at once, and the cast session context.
 */
object BrightcoveUtils {
    private val videoViews = mutableListOf<BaseVideoView>()

    /** Readies a video view for the app's own controls: the player's built-in controller is dropped. */
    fun setup(videoView: BaseVideoView) {
        videoView.setMediaController(null)
        if (videoView !in videoViews) videoViews.add(videoView)
    }

    /** Stops and empties every video view set up so far. */
    fun clear() {
        videoViews.forEach {
            it.stopPlayback()
            it.clear()
        }
        videoViews.clear()
    }

    /** The cast context, or null where the device offers no casting. */
    fun getCastContext(context: Context): CastContext? =
        try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            null
        }
}
