package app.comments.myactivity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember

@Composable
fun LazyListState.OnBottomReached(
    loadMore: () -> Unit
) {
    // True when the list is empty or the last visible item is the third from the end or later.
    val isAtEnd = remember {
        derivedStateOf {
            // No visible items, as with an empty list or before the first layout, counts as being
            // at the end.
            val lastIndex = this.layoutInfo.visibleItemsInfo.lastOrNull()
            val result = if (lastIndex == null) true else {
                val lastSeen = lastIndex.index
                // With 20 items it holds while index 17 or any later index is the last
                // visible item.
                lastSeen >= (this.layoutInfo.totalItemsCount - (3))
            }
            result
        }
    }

    // Convert the state into a flow and load more each time the end is reached.
    LaunchedEffect(isAtEnd) {
        // snapshotFlow skips repeated values, so loadMore runs once per change from false to true.
        snapshotFlow { isAtEnd.value }
            .collect { isEnd ->
                if (isEnd) {
                    loadMore.invoke()
                }
            }
    }
}
