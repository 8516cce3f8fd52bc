package app.videos.player

import com.brightcove.player.model.Video
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The players' shared state: each video already made ready to play, by video id, so a page shown
 * again does not build its video again. A screen clears it when it closes.
 */
@Singleton
class VideoPlayerConfig @Inject constructor() {
    val playerCache: MutableMap<String, Video> = HashMap()
}
