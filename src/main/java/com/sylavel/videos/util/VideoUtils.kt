package com.sylavel.videos.util

import com.google.gson.Gson

/** The video screens' helpers: the Gson that writes and reads their video arguments. */
object VideoUtils {
    fun jsonSerializer(): Gson = GsonProvider.gson
}
