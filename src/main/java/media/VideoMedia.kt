package media

import com.brightcove.player.model.Video

/** A video made ready for a player, with the parameters it was made from. */
data class VideoMedia(val video: Video, val params: BrightcoveVideoParams)

/** The vertical pages' name for the same thing. */
typealias PlayerMedia = VideoMedia
