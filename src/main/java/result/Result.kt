package result

/**
 * One emission of a content fetch: Success with the parsed body (null when the server sent none),
 * or Error with what went wrong.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T?) : Result<T>()

    data class Error(val exception: Throwable) : Result<Nothing>()
}
