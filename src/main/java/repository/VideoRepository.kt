package repository

import app.videos.player.VideoPlayerConfig
import com.brightcove.player.model.Video
import media.BrightcoveVideoParams
import models.VideoItem2
import models.VideoMedia
import models.VideoParams

/**
 * Makes a player's video ready to play, under the publisher's account: each video is made once and
 * kept in the players' shared cache by id. A request without a video id has no media.
 */
class VideoRepository(private val players: VideoPlayerConfig) {
    suspend fun getMedia(params: VideoParams): VideoMedia? {
        val id = params.videoId
        if (id.isNullOrEmpty()) return null
        val brightcoveParams = params as? BrightcoveVideoParams
        val video = players.playerCache.getOrPut(id) {
            val properties = HashMap<String, Any>()
            properties["id"] = id
            properties["name"] = params.trackingName
            brightcoveParams?.videoDescription?.let { properties["description"] = it }
            brightcoveParams?.videoDurationLong?.let { properties["duration"] = it }
            Video(properties)
        }
        return VideoItem2(
            id = id,
            video = video,
            publisherId = brightcoveParams?.accountId.orEmpty(),
            playhead = brightcoveParams?.videoPosition ?: 0L,
            ad = brightcoveParams?.preRollAds,
        )
    }
}
