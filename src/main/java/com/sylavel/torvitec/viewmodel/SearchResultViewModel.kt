package com.sylavel.torvitec.viewmodel

import analytics.AnalyticsParams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import fapi.RecipeSearchParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.DropdownOption
import torvitec.state.SearchResultEvent
import torvitec.state.SearchResultState
import uistate.LoadState
import utils.AppInfo
import utils.RecipeMapper

/**
 * The recipe search results: the service's pages of recipes for the words searched, PAGE_SIZE at a
 * time, in the chosen sort order. A new search or sort starts again from the first page; loadMore
 * appends the next one while more results remain.
 */
class SearchResultViewModel(
    private val repo: FapiRepo,
    private val appInfo: AppInfo,
    private val torviTecAnalytics: TorviTecAnalytics,
) : ViewModel() {
    private val _uiState = MutableStateFlow(SearchResultState())
    val uiState: StateFlow<SearchResultState> = _uiState.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _selectedSortIndex = MutableStateFlow(0)
    val selectedSortIndex: StateFlow<Int> = _selectedSortIndex.asStateFlow()

    private val _selectedSortLabel = MutableStateFlow(sortOptions[0].label)
    val selectedSortLabel: StateFlow<String> = _selectedSortLabel.asStateFlow()

    /** The first visible result, kept while the screen is recreated. */
    var scrollPosition: Int = 0
        private set

    var loadingState: LoadState = LoadState.IDLE
        private set

    /** True while the service reports more results than are loaded. */
    val hasMoreResults: Boolean
        get() = _uiState.value.totalResults?.let { it > _uiState.value.items.size } ?: false

    private var query = ""
    private var sort = sortOptions[0].value
    private var searchJob: Job? = null

    fun onQueryChange(query: String) {
        _searchQuery.value = query
    }

    fun saveScrollPosition(index: Int) {
        scrollPosition = index
    }

    fun onEvent(event: SearchResultEvent) {
        when (event) {
            is SearchResultEvent.Search -> {
                query = event.query
                _searchQuery.value = event.query
                search()
            }
            is SearchResultEvent.SortSelected -> {
                sort = event.value
                _selectedSortLabel.value = event.label
                _selectedSortIndex.value = event.index
                search()
            }
        }
    }

    private fun search() {
        searchJob?.cancel()
        scrollPosition = 0
        _uiState.value = SearchResultState(isLoading = true)
        load(0)
    }

    fun loadMore() {
        if (loadingState != LoadState.IDLE || !hasMoreResults) return
        loadingState = LoadState.PAGINATING
        load(_uiState.value.items.size)
    }

    private fun load(offset: Int) {
        val params = RecipeSearchParams(query, PAGE_SIZE, offset, sort)
        searchJob = viewModelScope.launch {
            repo.getRecipeSearch(params).collect { page ->
                _uiState.update {
                    SearchResultState(it.items + page.results.map(RecipeMapper::toCard), page.total, false)
                }
                loadingState = LoadState.IDLE
            }
        }
    }

    /** A tap on the result at this position (from 1), reported as a feature click. */
    fun trackRecipeClick(position: Int, title: String, pageType: String, componentType: String) {
        val params = HashMap<String, Any>()
        params["featureclick"] = AnalyticsParams.build(
            appInfo.getTrackingName(), pageType, componentType, position.toString(), "recipe card", "search", title
        )
        torviTecAnalytics.trackClickEvent("featureclick", pageType, componentType, params)
    }

    companion object {
        const val PAGE_SIZE = 20

        /** The orders the results can be sorted in: the service's relevance, or by title. */
        @JvmStatic
        val sortOptions: List<DropdownOption> = listOf(
            DropdownOption("Relevance", "relevance"),
            DropdownOption("A-Z", "title"),
        )
    }
}
