// Stand-in for androidx.compose.foundation.lazy.LazyListState, LazyListLayoutInfo and
// LazyListItemInfo: the list position the callers set and read (nothing is measured, so the
// layout info lists no visible items). x/s/o are the obfuscated getLayoutInfo,
// getFirstVisibleItemIndex and scrollToItem.
@file:JvmName("LazyListStateKt")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

interface LazyListItemInfo {
    val index: Int
    val key: Any
}

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo> = emptyList(), val totalItemsCount: Int = 0) {
    fun h(): List<LazyListItemInfo> = visibleItemsInfo
    fun d(): Int = totalItemsCount
}

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : y.a0_2 {
    var firstVisibleItemIndex by mutableStateOf(firstVisibleItemIndex)
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set
    /**
     * Always empty here (no visible items, count 0), unlike Compose, which gives the layout last
     * measured.
     */
    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo()
    /**
     * Fixed at false here, as is canScrollForward below; Compose reports the live scroll state.
     */
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = false

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    override fun x(): LazyListLayoutInfo = layoutInfo
    override fun s(): Int = firstVisibleItemIndex
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

fun rememberLazyListState(index: Int, offset: Int, composer: Composer, changed: Int, defaults: Int): LazyListState =
    androidx.compose.runtime.remember { LazyListState(if (defaults and 1 != 0) 0 else index, if (defaults and 2 != 0) 0 else offset) }
