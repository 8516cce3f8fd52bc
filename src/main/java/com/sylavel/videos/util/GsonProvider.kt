package com.sylavel.videos.util

import com.google.gson.Gson

/**
 * The one Gson the video screens use to write and read the video arguments passed between
 * screens, so both sides agree on the JSON.
 */
object GsonProvider {
    val gson: Gson = Gson()
}
