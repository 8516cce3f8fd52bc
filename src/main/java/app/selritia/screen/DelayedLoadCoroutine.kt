/*
 * Produces a suspend block for a coroutine launch that, after one second, animates the list to the
 * view model's page index.
 */
package app.selritia.screen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import selritia.util.ContextUtils

@Composable
private fun DelayedLoadCoroutine(context : Context, listState : LazyListState, viewModel: SelriTiaViewModel): suspend CoroutineScope.() -> Unit = {
    val deepLinkedActivityName = "com.sylavel.handset.DeepLinkedArticleActivity"
    if(ContextUtils.findActivity(context).localClassName == deepLinkedActivityName)
        Unit
    else {
        // Reached only when the activity found from the context is not the deep-linked article
        // activity; in that case the block returns without scrolling.
        delay(1000)
        listState.animateScrollToItem(viewModel.pageIndex())
    }
}
