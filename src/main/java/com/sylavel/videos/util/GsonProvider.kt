package com.sylavel.videos.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonSerializer
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoModel

/**
 * The one Gson the video screens use to write and read the video arguments passed between
 * screens, so both sides agree on the JSON. A video in the list is written with its fields plus
 * its "videoType", and read back as a NormalVideo when that is "normal", else as a VerticalVideo.
 */
object GsonProvider {
    val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(
                VideoModel::class.java,
                JsonSerializer<VideoModel> { video, _, context ->
                    context.serialize(video, video.javaClass).asJsonObject.apply {
                        addProperty("videoType", video.videoType)
                    }
                },
            )
            .registerTypeAdapter(
                VideoModel::class.java,
                JsonDeserializer<VideoModel> { json, _, context ->
                    val type = json.asJsonObject.get("videoType")?.takeIf { it.isJsonPrimitive }?.asString
                    context.deserialize(
                        json,
                        if (type == "normal") NormalVideo::class.java else VerticalVideo::class.java,
                    )
                },
            )
            .create()
}
