package com.sylavel.videos.util

import java.util.UUID

/** One id for the app's run, sent with every ad request of that run. */
object SessionIdProvider {
    val sessionId: String = UUID.randomUUID().toString()
}
