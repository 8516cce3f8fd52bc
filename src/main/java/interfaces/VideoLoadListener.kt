package interfaces

/** Told when a player cannot load its video. */
interface VideoLoadListener {
    fun onVideoLoadFailed()
}
