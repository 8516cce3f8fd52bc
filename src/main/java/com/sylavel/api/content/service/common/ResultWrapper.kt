package com.sylavel.api.content.service.common

/**
 * The outcome of a service call: Success with the parsed body, or Failure with what went wrong.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    data class Failure(val error: Throwable?) : ResultWrapper<Nothing>()
}
