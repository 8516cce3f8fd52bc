package app.selritia.util

import androidx.compose.foundation.lazy.LazyListState

/** True when the list's last item is visible. */
fun LazyListState.isScrolledToEnd(): Boolean {
    val info = layoutInfo
    val last = info.visibleItemsInfo.lastOrNull() ?: return false
    return last.index == info.totalItemsCount - 1
}
