package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import carousel.SectionCarousal
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Layout
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.utils.NetworkUtils
import ft.FeaturedCarouselNews
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Result
import java.util.UUID

/**
 * The Top Stories screen's model. refresh() asks for the config (the section tabs and their pages
 * follow it through their own listeners); the games badge is wanted while the config offers the
 * video hub's sections. The home feed loads in four steps (top stories, the config's section
 * carousels, its featured carousels, the DTTV carousel) into the core data, from which the feed's
 * blocks are laid out.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application), ConfigListener {

    /** What the home feed has fetched; uuid is new whenever a carousel list is replaced. */
    data class HomeCoreData(
        val topNews: List<NewsStory> = emptyList(),
        val layouts: List<Layout>? = null,
        val firebaseConfigureCarousalNews: List<SectionCarousal> = emptyList(),
        val firebaseConfigureFeaturedCarousalNews: List<FeaturedCarouselNews> = emptyList(),
        val dTTVCarousalNews: List<NewsStory> = emptyList(),
        val uuid: UUID = UUID.randomUUID(),
    )

    private val configManager = ConfigManager.getInstance(application)
    private val gamesBadge = MutableStateFlow(false)
    private val viewState = MutableStateFlow(HomeView.UIState(isLoading = true, uiBlocks = emptyList(), hasError = false))

    val viewStateStateFlow: StateFlow<HomeView.UIState> = viewState

    val appContext: Context get() = getApplication()

    val newsRepository = NewsRepository(application)

    /** The edition the feed's lists are read from: the home section's masthead domain. */
    val edition: String? get() = homeSection.domain

    var homeCoreData = HomeCoreData()

    init {
        configManager.register(AppConfig::class.java, this)
    }

    fun refresh() {
        configManager.initialize(getApplication(), false, NetworkUtils.getVersionName(getApplication()))
    }

    fun gamesBadgeFlow(): Flow<Boolean> = gamesBadge

    override fun onConfigLoaded(config: Any?) {
        gamesBadge.value = !(config as AppConfig).hubCarouselSections.isNullOrEmpty()
    }

    override fun onConfigError(e: Exception?) {
    }

    override fun onCleared() {
        configManager.unregister(AppConfig::class.java, this)
    }

    fun setState(reducer: (HomeView.UIState) -> HomeView.UIState) {
        viewState.update(reducer)
    }

    private fun appConfig(): AppConfig? = configManager.get(AppConfig::class.java)

    /** The feed's events: a reload loads the feed afresh, loading until every step is done. */
    fun handleEvent(event: HomeView.UIEvent) {
        if (event == HomeView.UIEvent.ReloadContent) viewModelScope.launch { reload() }
    }

    suspend fun reload() {
        setState { it.copy(isLoading = true) }
        refreshHome()
    }

    /** Runs the four steps side by side, then lays the feed out; a feed without stories is an error. */
    suspend fun loadAllSections() {
        coroutineScope {
            listOf(FirstFetchJob(this@HomeViewModel)::fetch, SecondFetchJob(this@HomeViewModel)::fetch,
                ThirdFetchJob(this@HomeViewModel)::fetch, FourthFetchJob(this@HomeViewModel)::fetch)
                .map { step -> async { step() } }
                .awaitAll()
        }
        val blocks = buildBlocks(homeCoreData)
        setState { it.copy(uiBlocks = blocks, hasError = blocks.isEmpty(),
            primaryErrorMessage = if (blocks.isEmpty()) appContext.getString(R.string.index_no_results_title) else null) }
        setState(MarkLoadedUpdate::markLoaded)
    }

    /** Top stories: the home section's list. */
    suspend fun loadFirst() {
        newsRepository.fetch(contentSlug = homeSection.slug, edition = edition).collect { result ->
            if (result is Result.Success) {
                val stories = result.data?.results?.filterIsInstance<NewsStory>() ?: return@collect
                homeCoreData = homeCoreData.copy(topNews = stories, layouts = result.data.layout)
            }
        }
    }

    /** The section carousels the config names, in its order. */
    suspend fun loadSecond() {
        val sections = appConfig()?.carousalSections.orEmpty()
        if (sections.isNotEmpty()) coroutineScope { loadCarouselSections(sections, this@HomeViewModel) }
    }

    /** The config's enabled featured carousels, in their order. */
    suspend fun loadThird() {
        val configs = appConfig()?.featuredCarousalConfig.orEmpty().filter { it.isEnabled }.sortedBy { it.order }
        if (configs.isNotEmpty()) coroutineScope { loadFeaturedCarousels(configs, this@HomeViewModel) }
    }

    /** The DTTV carousel's videos, when the config turns it on. */
    suspend fun loadFourth() {
        val config = appConfig()?.tvCarouselHomeConfig ?: return
        if (config.isEnabled && !config.route.isNullOrEmpty()) {
            newsRepository.fetch(contentSlug = config.route, edition = edition).collect(DttvNewsCollector(this))
        }
    }

    /**
     * The feed's blocks: the first top story as the hero, the next two medium, the rest small; then
     * each section carousel under its header, and the DTTV carousel.
     */
    private fun buildBlocks(data: HomeCoreData): List<HomeView.UiBlock> {
        val blocks = ArrayList<HomeView.UiBlock>()
        data.topNews.forEachIndexed { index, story ->
            blocks.add(when {
                index == 0 -> HomeView.UiBlock.HeroStoryBlock(story)
                index < 3 -> HomeView.UiBlock.MediumHorizontalThumbnailStoryBlock(story)
                else -> HomeView.UiBlock.SmallHorizontalThumbnailStoryBlock(story)
            })
        }
        data.firebaseConfigureCarousalNews.forEach { carousel ->
            blocks.add(HomeView.UiBlock.SectionHeader(carousel.section.title.orEmpty(), true, carousel.section))
            blocks.add(HomeView.UiBlock.GenericCarousalNews(carousel))
        }
        if (data.dTTVCarousalNews.isNotEmpty()) {
            blocks.add(HomeView.UiBlock.DTTVCarousal(data.dTTVCarousalNews, ""))
        }
        return blocks
    }

    companion object {
        /** The home feed's own section: Top Stories, the content service's home route. */
        @JvmField
        val homeSection = Section("Top Stories", "home", false)
    }
}
