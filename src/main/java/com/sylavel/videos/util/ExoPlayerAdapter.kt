package com.sylavel.videos.util

import com.google.android.exoplayer2.ExoPlayer

/** A player's ExoPlayer engine as the playback monitors take it. */
class ExoPlayerAdapter(val player: ExoPlayer)
