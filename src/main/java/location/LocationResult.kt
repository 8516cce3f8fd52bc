package location

/** What a look-up of the reader's local area gave: its value, or the error it failed with. */
sealed class LocationResult<out T> {
    data class Success<out T>(val value: T) : LocationResult<T>()

    data class Error(val exception: Throwable) : LocationResult<Nothing>()
}
