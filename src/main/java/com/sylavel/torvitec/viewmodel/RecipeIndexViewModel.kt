/*
 * Holds the state of a recipe index screen and fills it from two sources. A gallery search asks
 * for 100 items at a time by offset, and GalleryPageCollector appends the results and advances the
 * offset. A trending load fetches a list of ids, which TrendingIdsCollector splits into chunks of
 * 20; loadMore then fetches one chunk per call through RecipeByIdsCollector, which advances the
 * chunk index. The collectors write the shared items list and the counters directly, and UI events
 * reset those counters before a new load so that the first result replaces the list. Loading from
 * site map content chooses between the two paths through TrendingMatchCollector.
 */
package com.sylavel.torvitec.viewmodel

import analytics.AnalyticsParams
import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fapi.GalleryTerm
import api.TrendingMatch
import com.sylavel.torvitec.interfaces.FapiRepo
import com.sylavel.torvitec.interfaces.TorviTecAnalytics
import com.sylavel.torvitec.models.Content
import com.sylavel.torvitec.models.RecipeCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uistate.LoadState
import uistate.RecipeIndexEvent
import uistate.RecipeListState
import utils.AppInfo
import torvitec.utils.ArticleSource
import torvitec.utils.DateFormatter
import utils.isAtLeast7
import java.util.HashMap
import java.util.Locale

class RecipeIndexViewModel(
    fapiRepo: FapiRepo,
    private val appInfo: AppInfo,
    preferenceManager: ArticleSource,
    private val app: Application,
    private val filter: String?,
    private val torviTecAnalytics: TorviTecAnalytics
) : ViewModel() {
    /**
     * Id groups for the trending path. The chunk index picks which group loadMore fetches, and the
     * number of groups tells RecipeByIdsCollector when paging ends.
     */
    internal var idChunks: List<List<String>> = emptyList()
    /**
     * Only gallery searches are held here, so a new search can cancel one that is still
     * collecting.
     */
    private var searchJob: Job? = null
    private val repo: FapiRepo = fapiRepo

    var currentOffset: Int = 0

    /**
     * Set by TrendingMatchCollector to the position of the site map entry that matches the
     * requested content.
     */
    var selectedIndex: Int = 0
    private val searchInput = MutableStateFlow<String>("")
    private val searchInputState: StateFlow<String> = searchInput.asStateFlow()
    /**
     * Shared card list that both result collectors clear and append to; listState is published
     * again from it after each change.
     */
    internal val items = mutableStateListOf<RecipeCard>()
    internal val _listState = MutableStateFlow(RecipeListState())
    val listState: StateFlow<RecipeListState> = _listState.asStateFlow()
    internal val _pages = MutableStateFlow<List<TrendingMatch>>(emptyList())
    val pages: StateFlow<List<TrendingMatch>> = _pages.asStateFlow()
    /**
     * Offset of the next gallery page. A value of 0 marks a fresh search, which makes search show
     * loading and makes GalleryPageCollector clear the list.
     */
    private val loadedCountState = mutableStateOf(0)
    private val isPaginatingState = mutableStateOf(false)

    private val loadStateHolder = mutableStateOf(LoadState.IDLE)
    /**
     * Kept so that refresh can repeat the last gallery query.
     */
    internal var searchQuery = ""
    private var trendingQuery = ""
    internal var pageTitle = "trending recipes"
    private val isStaleState = MutableStateFlow(false)
    val isStale: StateFlow<Boolean> = isStaleState.asStateFlow()
    /**
     * Index into idChunks of the next chunk to fetch; trending and lozenge events reset it to 0.
     */
    private val pageIndexState = mutableIntStateOf(0)

    private val loadingState = mutableStateOf(true)

    init {
        // A stored time of 0 means none is set yet, so one is stored before the staleness check
        // below reads it.
        if (preferenceManager.getLastUpdateTime() == 0L) {
            preferenceManager.setLastUpdateTime(n40.b.r().g())
        }
        // Set once per view model to isAtLeast7 on the days since the stored time.
        isStaleState.value = DateFormatter.INSTANCE.daysAgo(preferenceManager.getLastUpdateTime()).isAtLeast7()
    }

    internal fun getLoadedCount(): Int {
        return this.loadedCountState.value
    }

    internal fun setLoadedCount(count: Int) {
        this.loadedCountState.value = count
    }

    var isPaginating: Boolean
        get() = this.isPaginatingState.value
        set(value) {
            this.isPaginatingState.value = value
        }

    var loadState: LoadState
        get() = this.loadStateHolder.value
        set(loadState) {
            this.loadStateHolder.value = loadState
        }

    internal fun getPageIndex(): Int {
        return this.pageIndexState.intValue
    }

    internal fun setPageIndex(index: Int) {
        this.pageIndexState.intValue = index
    }

    var isLoading: Boolean
        get() = this.loadingState.value
        set(value) {
            this.loadingState.value = value
        }

    /**
     * Fetches the site map. TrendingMatchCollector receives this coroutine's scope and picks
     * either a search or a trending load from the result.
     */
    private fun loadContent(content: Content?) {
        viewModelScope.launch {
            repo.fetchSiteMap().collect(
                    TrendingMatchCollector(
                            this@RecipeIndexViewModel, content, this
                    )
            )
        }
    }

    /**
     * The list shows loading only for a fresh load at offset 0. The ids arrive through
     * TrendingIdsCollector, which chunks them and calls loadMore.
     */
    internal fun loadTrending(q: String) {
        isLoading = true

        if (getLoadedCount() == 0) {
            _listState.update { it.copy(isLoading = true) }
        }

        viewModelScope.launch {
            repo.getTrendingRecipesIds(q)
                    .collect(
                            TrendingIdsCollector(
                                    this@RecipeIndexViewModel
                            )
                    )
        }
    }

    private fun trackGalleryClick(
        index: Int,
        pageTitle: String,
        galleryTitle: String,
        componentType: String,
        pageType: String,
        galleryId: String,
        galleryTotal: String
    ) {
        // Besides sending the event, this stores the page title on the view model.
        this.pageTitle = pageTitle
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params["galleryId"] = galleryId
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        val lowerCase = galleryTotal.lowercase(Locale.ROOT)
        params["galleryTotal"] = lowerCase

        // The position sent is 1-based, so index 0 is reported as 1.
        params["featureclick"] = AnalyticsParams.build(
                appInfo.getTrackingName(),
                pageType,
                componentType,
                (index + 1).toString(),
                pageTitle,
                "gallery",
                galleryTitle
        )

        torviTecAnalytics.trackClickEvent(
                "featureclick",
                pageType,
                "gallery",
                params
        )
    }

    /**
     * Reports a gallery view through the click tracker under recipes and index, with the total
     * lowercased as in trackGalleryClick.
     */
    internal fun trackGalleryView(galleryId: String, galleryTotal: String) {
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params["galleryId"] = galleryId
        val lowerCase = galleryTotal.lowercase(Locale.ROOT)
        params["galleryTotal"] = lowerCase

        torviTecAnalytics.trackClickEvent("recipes", "index", params = params)
    }

    /**
     * Reports a card click with its 1-based position and its title.
     */
    private fun trackCardClick(index: Int, id: String?, title: String) {
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        params["featureclick"] = AnalyticsParams.build(
                appInfo.getTrackingName(),
                "recipes",
                "recipe index",
                (index + 1).toString(),
                "recipe card",
                "index",
                title
        )

        torviTecAnalytics.trackClickEvent(
                "featureclick",
                "recipes",
                "index",
                params
        )
    }

    internal fun search(query: String) {
        isLoading = false

        // Cancelling an earlier search that is still active stops its collector from adding
        // results for an old query.
        searchJob?.takeIf { it.isActive }?.cancel()

        if (getLoadedCount() == 0) {
            _listState.update { it.copy(isLoading = true) }
        }

        // PAGINATING is used only when continuing a search that already has results and more to
        // load; a fresh search stays IDLE.
        loadState =
                if (getLoadedCount() > 0 && isPaginating) LoadState.PAGINATING else LoadState.IDLE

        // Asks for 100 items starting at the current offset; for example, after two collected
        // pages the offset is 200.
        val request = GalleryTerm(
                query,
                100,
                getLoadedCount(),
                filter = filter
        )

        searchJob =
                viewModelScope.launch {
                    repo.fetchRecipeCollectionGallery(request)
                            .collect(GalleryPageCollector(this@RecipeIndexViewModel))
                }
    }

    fun onEvent(event: RecipeIndexEvent) {
        when (event) {
            is RecipeIndexEvent.Lozenge -> {
                val index = event.index
                val name = event.name
                val title = event.name
                val query = event.query
                val name2 = event.name
                // event.name is used as the page title, the gallery title and the gallery total.
                trackGalleryClick(
                        index,
                        name,
                        title,
                        "recipe index lozenges",
                        "recipes",
                        query,
                        name2
                )
                // Resetting both counters and the offset makes the next result count as a first
                // page, so the collector clears the old cards.
                setLoadedCount(0)
                setPageIndex(0)
                currentOffset = 0
                searchQuery = event.query
                search(searchQuery)
            }

            is RecipeIndexEvent.TrendingSelected -> {
                trackGalleryClick(
                        0,
                        "trending",
                        "trending recipes",
                        "recipe index lozenges",
                        "recipes",
                        event.id,
                        event.total
                )
                // Same reset as for a lozenge, done before the trending ids are fetched.
                setLoadedCount(0)
                setPageIndex(0)
                currentOffset = 0
                trendingQuery = event.query
                loadTrending(trendingQuery)
            }

            is RecipeIndexEvent.ContentClicked -> {
                loadContent(event.content)
            }

            is RecipeIndexEvent.CardClicked -> {
                trackCardClick(event.index, event.id, event.title)
            }
        }
    }

    /**
     * Runs the stored query again at the current offset. When GalleryPageCollector calls this
     * after an empty result, it fetches the next 100 items rather than starting over.
     */
    fun refresh() {
        search(searchQuery)
    }

    fun loadMore() {
        // With no chunks the list is cleared and marked empty; once every chunk is fetched, loading stops.
        if (idChunks.isEmpty() || getPageIndex() >= idChunks.size) {
            if (idChunks.isEmpty()) items.clear()
            _listState.update {
                it.copy(
                        items = items,
                        isLoading = false,
                        isEmpty = items.isEmpty()
                )
            }
            loadState = LoadState.IDLE
            return
        }

        // The ids of the current chunk go out together in one comma-separated request.
        val chunk = idChunks[getPageIndex()].joinToString(",")

        // PAGINATING applies from the second chunk on while paging is still active; the first
        // chunk loads as IDLE.
        loadState = if (getPageIndex() > 0 && isPaginating) LoadState.PAGINATING else LoadState.IDLE

        viewModelScope.launch {
            repo.fetchRecipeByIds(chunk)
                    .collect(
                            RecipeByIdsCollector(
                                    this@RecipeIndexViewModel
                            )
                    )
        }
    }
}
