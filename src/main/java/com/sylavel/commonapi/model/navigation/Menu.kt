package com.sylavel.commonapi.model.navigation

/**
 * One entry of the top-stories navigation: the tab's title and the content route it shows.
 */
data class Menu(
    val title: String?,
    val route: String?
)
