/*
 * Builds a suspend block that jumps, without animation, to the view model's selected index and
 * then clears its loading flag; a negative index skips the jump, but loading is still cleared.
 */
package app.selritia.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
private fun LoadPageCoroutine(viewModel: SelriTiaViewModel, listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    val selectedIndex = viewModel.selectedIndex()
    if(selectedIndex >= 0) listState.scrollToItem(index = selectedIndex)
    viewModel.setLoading(false)
}
