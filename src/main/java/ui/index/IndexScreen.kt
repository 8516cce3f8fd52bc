package ui.index

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.RecipeIndexViewModel
import kotlin.reflect.KFunction1
import uistate.LoadState
import uistate.RecipeIndexEvent

/**
 * The recipe index: a lozenge per site-map page (the first one is the trending page) and the
 * cards of the chosen page. Near the end of the list the next part is fetched: the next chunk of
 * trending ids, or the next page of a gallery.
 */
@Composable
fun IndexScreen(vm: RecipeIndexViewModel, onRecipeItemClicked: KFunction1<String, Unit>) {
    val pages by vm.pages.collectAsState()
    val listState by vm.listState.collectAsState()
    val cards = rememberLazyListState()
    Column {
        LazyRow {
            itemsIndexed(pages) { index, page ->
                val title = page.title ?: ""
                Text(text = title, modifier = Modifier.clickable {
                    vm.selectedIndex = index
                    if (index == 0) {
                        vm.onEvent(RecipeIndexEvent.TrendingSelected(page.content?.value ?: "", title, page.query ?: ""))
                    } else {
                        vm.onEvent(RecipeIndexEvent.Lozenge(index, title, page.content?.value ?: ""))
                    }
                })
            }
        }
        if (listState.isLoading) {
            CircularProgressIndicator()
        } else if (listState.isEmpty) {
            Text(text = stringResource(R.string.recipes_empty))
        }
        LazyColumn(state = cards) {
            itemsIndexed(listState.items) { index, card ->
                Text(text = card.title, modifier = Modifier.clickable {
                    vm.onEvent(RecipeIndexEvent.CardClicked(index, card.id, card.title))
                    onRecipeItemClicked(card.id)
                })
            }
        }
    }
    val nearEnd by remember {
        derivedStateOf {
            (cards.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) >= cards.layoutInfo.totalItemsCount - 4
        }
    }
    LaunchedEffect(nearEnd) {
        // isLoading is set while trending recipes show, and cleared by a gallery search.
        if (nearEnd && vm.isPaginating && vm.loadState == LoadState.IDLE) {
            if (vm.isLoading) vm.loadMore() else vm.refresh()
        }
    }
}
