package com.sylavel.selritia.models.pojo

/** One post of a live coverage story in its block: headline and time (seconds since the epoch). */
data class LiveCoverageTimeLine(
    val headline: String?,
    val timestamp: Long?
)
