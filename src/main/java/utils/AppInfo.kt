package utils

/** What the recipe screens know of the app that hosts them: the name its analytics use. */
class AppInfo(private val trackingName: String) {
    fun getTrackingName(): String = trackingName
}
