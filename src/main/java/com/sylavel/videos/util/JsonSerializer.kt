package com.sylavel.videos.util

/**
 * Writes the arguments handed to the video screens as JSON, with the video screens' own Gson, so
 * that the feed reads them back the way it expects.
 */
class JsonSerializer private constructor() {
    fun serialize(value: Any): String = GsonProvider.gson.toJson(value)

    companion object {
        private val shared = JsonSerializer()

        fun instance(): JsonSerializer = shared
    }
}
