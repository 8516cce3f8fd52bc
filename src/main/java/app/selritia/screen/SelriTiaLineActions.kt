package app.selritia.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.selritia.state.SelriTiaEvent
import c30.k0_2
import com.sylavel.selritia.viewmodels.SelriTiaViewModel
import kotlinx.coroutines.launch
import y.a0_2

// The live blog lines' actions that the line lambdas call.

/** Scrolls the list to the post with this id; an unknown id leaves the list where it is. */
internal fun revealItem(scope: k0_2, viewModel: SelriTiaViewModel, state: a0_2, id: String) {
    scope.launch {
        val position = viewModel.indexOf(id)
        if (position != -1) (state as LazyListState).animateScrollToItem(position)
    }
}

/** Opens a closed post (read more offered) or closes an open one. */
internal fun handleReadMore(viewModel: SelriTiaViewModel, groupId: String, showReadMore: Boolean) {
    viewModel.onEvent(SelriTiaEvent.PostExpanded(viewModel.indexOf(groupId), showReadMore))
}

/** Shows the posts that arrived while the reader was reading. */
internal fun onShowMoreButtonClicked(viewModel: SelriTiaViewModel) {
    viewModel.onEvent(SelriTiaEvent.Default)
}

internal fun isReadMoreExpanded(state: MutableState<Boolean>): Boolean = state.value
