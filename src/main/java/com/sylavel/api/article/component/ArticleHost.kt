package com.sylavel.api.article.component

import android.view.View

/**
 * The activity around an article page: its bottom bar, which the page hides and shows with the
 * comment controls, and the connection changes it reacts to.
 */
interface ArticleHost {
    fun getBottomBarView(): View?

    fun onConnectionChanged(connected: Boolean)
}
