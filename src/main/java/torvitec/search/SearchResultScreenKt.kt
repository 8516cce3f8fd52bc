/*
 * Renders the recipe search results page as a Compose screen driven by SearchResultViewModel. The
 * view model's flows for UI state, query and sort selection are collected as state, so each
 * emission recomposes the search bar, the result count header, the sort controls and the list. The
 * list's scroll state feeds two loops back into the view model: the first visible index is saved
 * once scrolling pauses, and nearing the end requests the next page while more results exist and
 * loading is idle. Back presses, the search bar's close button and recipe taps are handed to the
 * caller through callbacks.
 */
@file:JvmName("SearchResultScreenKt")
package torvitec.search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sylavel.torvitec.R
import com.sylavel.torvitec.viewmodel.SearchResultViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import model.DropdownOption
import torvitec.component.DropdownMenuKt
import torvitec.component.Divider as TasteDivider
import torvitec.component.TasteSearchBar
import torvitec.component.TorviTecTopAppBar
import uistate.LoadState
import torvitec.state.SearchResultEvent
import theme.LocalRecipeTheme
import torvitec.utils.CommonUtilsKt.formatNumber
import torvitec.utils.horizontalPadding
import torvitec.utils.isLandscape
import torvitec.utils.isTablet

/**
 * The opt-in is needed for the debounce operator used on the scroll position flow below.
 */
@OptIn(FlowPreview::class)
@Composable
@JvmOverloads
fun SearchResultScreen(
    onBack: () -> Unit,
    onSearchBarCloseButtonClick: () -> Unit,
    onRecipeItemClicked: (String) -> Unit,
    onClickDeliciousLink: () -> Unit,
    viewModel: SearchResultViewModel = viewModel(),
) {
    val configuration = LocalConfiguration.current
    // Collecting as state makes every new UI state emission recompose the screen, which also
    // re-keys the paging effect further down.
    val uiState by viewModel.uiState.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val isSearchBarFocused by remember { mutableStateOf(false) }
    val view = LocalView.current
    val window = (view.context as Activity).window
    val isDarkTheme = isSystemInDarkTheme()
    val coroutineScope = rememberCoroutineScope()
    val selectedSortLabel by viewModel.selectedSortLabel.collectAsState()
    val selectedSortIndex by viewModel.selectedSortIndex.collectAsState()
    // The saved index is only read when the list state is first remembered, so returning to this
    // screen restores the earlier position but later changes to scrollPosition do not move the
    // list.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = viewModel.scrollPosition)

    // Remember the scroll position once scrolling has settled
    LaunchedEffect(listState) {
        // An index is saved only after it has held steady for 500 ms, and collectLatest drops a
        // pending save when a newer index arrives, so fast scrolling writes only the final
        // position.
        snapshotFlow { listState.firstVisibleItemIndex }
            .debounce(500L)
            .collectLatest { index -> viewModel.saveScrollPosition(index) }
    }

    // True when more results exist and the list is scrolled within 4 items of its end
    val shouldLoadMore = remember {
        // Wrapping the check in derivedStateOf means readers recompose only when the boolean
        // flips, not on every layout pass. With 20 items, a last visible index of 16 gives 16 >=
        // 16, so more is wanted, while 15 does not. When nothing is visible the fallback -9 is
        // compared against the total minus 4, so an empty list (0 - 4 = -4) never triggers a load.
        derivedStateOf {
            viewModel.hasMoreResults &&
                (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9) >=
                listState.layoutInfo.totalItemsCount - 4
        }
    }

    // Runs after every successful composition, so the status bar follows theme changes: black with
    // light icons in dark theme, white with dark icons otherwise.
    SideEffect {
        window.statusBarColor = (if (isDarkTheme) Color.Black else Color.White).toArgb()
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = !isDarkTheme
    }

    // This effect is keyed on the flag, the results and the loading state, so it runs again after
    // each page arrives. If the flag stays true after a load, the next page is requested at once.
    LaunchedEffect(shouldLoadMore.value, uiState, viewModel.loadingState) {
        // Requiring the IDLE load state stops a second request from starting while one page is
        // still being fetched.
        if (shouldLoadMore.value && viewModel.loadingState == LoadState.IDLE) {
            viewModel.loadMore()
        }
    }

    // The system back gesture uses the same callback as the top bar's back click.
    BackHandler(onBack = onBack)

    // The Scaffold's inner paddings are applied to the Surface so the content starts below the top
    // bar.
    Scaffold(
        topBar = {
            // The bar's Java form: the title and the back click given, the rest (the back icon
            // among them) left to its defaults.
            TorviTecTopAppBar.topAppBar(
                null, null, stringResource(R.string.search), 0L, null, null, 0L, 0L, null, null, null, 0L, 0,
                null, 0L, null, q20.a_2 { onBack() }, false, false, 0L, true, null, false,
                currentComposer as k_2, 0, 0, 0, 0x7EFFFB,
            )
        },
    ) { paddings ->
        Surface(modifier = Modifier.padding(paddings)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                // Each keystroke only updates the query in the view model; a search is started
                // only when onSearch sends a Search event, and closing the bar is left to the
                // caller.
                TasteSearchBar(
                    modifier = Modifier.padding(
                        horizontal = horizontalPadding(isTablet(), isLandscape(configuration)),
                    ),
                    isFocused = isSearchBarFocused,
                    query = searchQuery,
                    onQueryChange = { query -> viewModel.onQueryChange(query) },
                    onSearch = { query -> viewModel.onEvent(SearchResultEvent.Search(query)) },
                    placeholder = stringResource(R.string.search),
                    onCloseClick = { onSearchBarCloseButtonClick() },
                )
                // Holds the result count on the left and the sort controls on the right, both
                // inset by the same horizontal padding as the search bar.
                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = horizontalPadding(isTablet(), isLandscape(configuration)),
                            vertical = 22.dp,
                        )
                        .fillMaxWidth(),
                ) {
                    Text(
                        text = buildAnnotatedString {
                            // With a null total the annotated string stays empty and no count is
                            // shown. A total of 1234 is passed through formatNumber, drawn in the
                            // highlight color, then followed by a space and the recipe label.
                            val totalResults = uiState.totalResults
                            if (totalResults != null) {
                                withStyle(SpanStyle(color = LocalRecipeTheme.current.highlightColor)) {
                                    append(formatNumber(totalResults))
                                }
                                append(" ")
                                append(stringResource(R.string.recipe))
                            }
                        },
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = LocalRecipeTheme.current.secondaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = LocalRecipeTheme.current.boldFontFamily,
                        textAlign = TextAlign.Start,
                    )
                    // The sort controls are shown only when the results are not empty, so there is
                    // nothing to sort on an empty page.
                    if (!uiState.isEmpty) {
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The label sits just before the dropdown, and picking an option sends
                            // a SortSelected event carrying its value, label and position.
                            Text(
                                text = stringResource(R.string.sort_by),
                                modifier = Modifier.padding(start = 4.dp),
                                color = LocalRecipeTheme.current.secondaryTextColor,
                                fontSize = 12.sp,
                                fontFamily = LocalRecipeTheme.current.regularFontFamily,
                                textAlign = TextAlign.Start,
                            )
                            // The dropdown's Java form: options, choice callback, selection, text.
                            DropdownMenuKt.Dropdown(
                                SearchResultViewModel.sortOptions,
                                q20.p_2<DropdownOption, Int, Unit> { selectedDropDownItem, index ->
                                    viewModel.onEvent(
                                        SearchResultEvent.SortSelected(
                                            selectedDropDownItem.value,
                                            selectedDropDownItem.label,
                                            index,
                                        ),
                                    )
                                },
                                selectedSortIndex,
                                selectedSortLabel,
                                currentComposer as k_2, 0, 0,
                            )
                        }
                    }
                }
                // The divider follows the same emptiness check as the sort controls, so both
                // appear and disappear together.
                if (!uiState.isEmpty) {
                    TasteDivider()
                }
                // The click handler turns the list's zero-based index into a one-based position
                // for tracking, so the first recipe is reported as 1, and it tracks the click
                // before handing the recipe id to the caller for navigation.
                SearchResultList(
                    viewModel = viewModel,
                    uiState = uiState,
                    listState = listState,
                    onRecipeClick = { recipeId, title, index ->
                        viewModel.trackRecipeClick(
                            index + 1,
                            title,
                            "recipe search results",
                            "recipe search results",
                        )
                        onRecipeItemClicked(recipeId)
                    },
                    onClickDeliciousLink = onClickDeliciousLink,
                )
            }
        }
    }
}
