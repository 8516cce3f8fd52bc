package torvitec.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.SearchResultViewModel
import torvitec.state.SearchResultState

/**
 * The recipes found: one row per result (a tap gives its id, title and position), a spinner while
 * the first page loads, the empty message when nothing matched, and once every result is shown the
 * link to the recipe site.
 */
@Composable
fun SearchResultList(
    viewModel: SearchResultViewModel,
    uiState: SearchResultState,
    listState: LazyListState,
    onRecipeClick: (String, String, Int) -> Unit,
    onClickDeliciousLink: () -> Unit,
) {
    if (uiState.isLoading) {
        CircularProgressIndicator()
    } else if (uiState.isEmpty) {
        Text(text = stringResource(R.string.recipes_empty))
    }
    LazyColumn(state = listState) {
        itemsIndexed(uiState.items) { index, card ->
            Text(text = card.title, modifier = Modifier.clickable { onRecipeClick(card.id, card.title, index) })
        }
        if (!uiState.isLoading && !viewModel.hasMoreResults) {
            item {
                Text(text = stringResource(R.string.recipes_more_link), modifier = Modifier.clickable { onClickDeliciousLink() })
            }
        }
    }
}
