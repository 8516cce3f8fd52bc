package com.news.metroreel.ui

import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity

/** The theater of the games' screens. */
class MEGamesActivity : CollectionTheaterActivity() {
    companion object {
        const val TYPE = "games"
    }
}
