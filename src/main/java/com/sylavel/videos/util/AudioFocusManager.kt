/*
 * Ties playback of a Brightcove video view to Android audio focus. The init block subscribes to
 * the view's PLAY and PAUSE events. A play event may request focus and a pause event may release
 * it, each depending on the view's isPlaying state and the hasAudioFocus flag. A granted request
 * starts the video. After that, the shared focus listener starts or pauses the view as the system
 * returns or takes away focus. Both public methods check hasAudioFocus, so repeated requests or
 * abandons do nothing.
 */
package com.sylavel.videos.util

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.logging.Log
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

class AudioFocusManager(
    private val context: Context,
    baseVideoView: BrightcoveExoPlayerVideoView
) {
    private val videoView = baseVideoView
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var focusRequest: AudioFocusRequest? = null
    private var hasAudioFocus: Boolean = false

    /**
     * Only full gain and permanent or transient loss are handled; other changes, such as a loss
     * that allows ducking, fall through and leave playback as it is.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                videoView.start()
                Log.d("AudioFocusManager", "Audio focus regained, resuming video.")
            }
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                videoView.pause()
                Log.d("AudioFocusManager", "Audio focus lost, pausing video.")
            }
        }
    }

    init {
        // Use the videoView's eventEmitter to listen for play and pause events
        val eventEmitter = baseVideoView.eventEmitter

        eventEmitter.on(EventType.PLAY) { event ->
            onPlayEvent(event)
        }

        eventEmitter.on(EventType.PAUSE) { event ->
            onPauseEvent(event)
        }
    }

    private fun onPlayEvent(event: Event?) {
        Log.d("AudioFocusManager", "Video started playing")
        // Focus is requested only when the view reports it is not playing and none is held; a
        // grant then starts the video itself.
        if (!videoView.isPlaying && !hasAudioFocus) {
            requestAudioFocus()
        }
    }

    private fun onPauseEvent(event: Event?) {
        Log.d("AudioFocusManager", "Video paused")
        if (videoView.isPlaying && hasAudioFocus) {
            abandonAudioFocus()
        }
    }

    fun abandonAudioFocus() {
        if (hasAudioFocus) {
            focusRequest?.let {
                audioManager.abandonAudioFocusRequest(it)
                Log.d("AudioFocusManager", "Audio focus abandoned.")
            }
            // Cleared even when no request was ever built, so the next requestAudioFocus builds
            // and sends a new one.
            hasAudioFocus = false
        }
    }

    fun requestAudioFocus() {
        if (!hasAudioFocus) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(focusListener)
                .build()
            focusRequest?.let {
                val result = audioManager.requestAudioFocus(it)
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    Log.d("AudioFocusManager", "Audio focus granted, starting video.")
                    hasAudioFocus = true
                    videoView.start() // Start the video when focus is granted
                } else {
                    Log.w("AudioFocusManager", "Audio focus request failed.")
                }
            }
        }
    }
}
