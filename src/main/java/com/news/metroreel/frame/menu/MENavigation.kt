package com.news.metroreel.frame.menu

import java.io.Serializable

/** Where a menu item leads: a theater (or one of its screens), a web address, or one of the app's own screens. */
data class MENavigation(
    val type: ItemType? = null,
    val theaterType: TheaterType? = null,
    val theaterId: String? = null,
    val screenId: String? = null,
    val title: String? = null,
    val isDynamicTheater: Boolean? = null,
    val url: String? = null
) : Serializable

enum class ItemType { THEATER, BROWSER, MYLOCAL, SAVED, SETTING }

enum class TheaterType { GAMES, COLLECTION, ARTICLE, COMICS, AFL, NRL, HOROSCOPES }
