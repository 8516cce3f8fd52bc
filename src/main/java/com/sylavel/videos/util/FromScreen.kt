package com.sylavel.videos.util

/** The kind of screen a video feed was opened from; analytics and the players tell them apart. */
enum class FromScreen {
    ARTICLE,
    LIVE_BLOG,
    DTTV,
}
