/*
 * Returns a lambda that reads the list's current first visible item index.
 */
package app.selritia.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

@Composable
private fun SizeGetter(listState: LazyListState) = {
    listState.firstVisibleItemIndex
}
