package com.sylavel.videos.util

import android.content.res.AssetManager
import android.graphics.Typeface

/** The players' typeface: the app ships no font of its own for them, so the system's. */
object FontLoader {
    fun load(assets: AssetManager): Typeface = Typeface.DEFAULT
}
