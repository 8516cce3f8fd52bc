// Stand-in for accompanist's pager (Compose-based, so not served in a form that fits the Compose
// stand-in): the state holds the current page, which scrolling sets; HorizontalPager runs the
// content of the page it shows, the current one; the indicator draws nothing.
package com.google.accompanist.pager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

annotation class ExperimentalPagerApi

class PagerState(initialPage: Int = 0) {
    var currentPage by mutableStateOf(initialPage)
    var pageCount: Int = 0
        internal set

    /** How far the pager is scrolled from the current page; never, as nothing is dragged. */
    val currentPageOffset: Float = 0f

    suspend fun scrollToPage(page: Int) {
        currentPage = page
    }

    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

interface PagerScope

private object StandInPagerScope : PagerScope

fun rememberPagerState(initialPage: Int = 0): PagerState = androidx.compose.runtime.remember { PagerState(initialPage) }

fun HorizontalPager(count: Int, modifier: Modifier = Modifier, state: PagerState = rememberPagerState(),
                    content: PagerScope.(page: Int) -> Unit) {
    state.pageCount = count
    if (state.currentPage in 0 until count) StandInPagerScope.content(state.currentPage)
}

fun HorizontalPagerIndicator(pagerState: PagerState, modifier: Modifier = Modifier, pageCount: Int = pagerState.pageCount,
                             activeColor: Color = Color.Unspecified, inactiveColor: Color = Color.Unspecified,
                             indicatorWidth: Dp? = null) {
}
