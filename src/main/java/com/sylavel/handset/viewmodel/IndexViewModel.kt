package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.ArticleApi
import app.di.LocationApiProvider
import app.di.LocationInfoApiProvider
import app.di.LocationRepositoryProvider
import app.di.RetrofitProvider
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Layout
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.commonapi.model.location.LocationDetail
import com.sylavel.commonapi.model.location.LocationSection
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.ui.states.IndexView
import featured.ScoreCardUiState
import feed.SportScoreCardState
import fixtures.FixturesResult
import ft.FeaturedCarouselNews
import ft.HomeCoreData
import ft.IndexCoreData
import ft.RouteTypes
import ft.ScorecardData
import index.IndexBlocks
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ladders.LaddersResult
import location.LocationResult
import okhttp3.OkHttpClient
import result.Result
import result.SportsResult
import kotlin.jvm.internal.Ref

/**
 * The index page's model: LoadSlugCoroutine loads a route's stories from the content service (a
 * section's, an author's, a slug's or the reader's local area's) with the page's shared extras,
 * then the stories are grouped into sections and each section laid out as the page's blocks.
 */
class IndexViewModel(application: Application) : AndroidViewModel(application) {

    /** The route's sections and the service's layout entries, as the last fetch left them. */
    data class IndexNewsState(val news: List<SectionData> = emptyList(), val layouts: List<Layout>? = null)

    /** What the page holds beside its stories: the health shorts and the featured carousels. */
    data class IndexExtraContentState(
        val dTTVHealthCarousalNews: List<NewsStory> = emptyList(),
        val featuredCarousels: List<FeaturedCarouselNews> = emptyList(),
    )

    private val state = MutableStateFlow(IndexView.UIState())

    private var newsState = IndexNewsState()

    /** The route's stories in the content service's order: the list the article pager shows. */
    private var routeStories: List<NewsStory> = emptyList()

    private var extraContentState = IndexExtraContentState()

    /** The site map's section for the page's slug, once fetchSlugDetails found it. */
    private var slugSection: Section? = null

    private var locationKey: String? = null

    private var locationSection: LocationSection? = null

    private val repository = IndexRepository(application)

    /** The page's score cards (scoreCardData): each widget's season and the fixtures it lists. */
    private var coreData = IndexCoreData(emptyList<Any>(), null, null, emptyList<Any>())

    private val scoresRepository = ScoresRepository(application)

    /** The route's slug, which names the page's score widgets in the config. */
    private var pageSlug: String? = null

    fun uiState(): StateFlow<IndexView.UIState> = state

    fun getAppContext(): Context = getApplication()

    fun getNewsState(): IndexNewsState = newsState

    fun setNewsState(newsState: IndexNewsState) {
        this.newsState = newsState
    }

    fun getExtraContentState(): IndexExtraContentState = extraContentState

    fun setExtraContentState(extraContentState: IndexExtraContentState) {
        this.extraContentState = extraContentState
    }

    fun getRepository(): IndexRepository = repository

    fun getCoreData(): IndexCoreData = coreData

    fun setIndexCoreData(coreData: IndexCoreData) {
        this.coreData = coreData
    }

    fun getScoresRepository(): ScoresRepository = scoresRepository

    /** The health topics carousels' stories (HealthTopicsCollector); every part starts empty. */
    private var homeCoreData = HomeCoreData(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null)

    fun getHomeCoreData(): HomeCoreData = homeCoreData

    fun setHomeCoreData(homeCoreData: HomeCoreData) {
        this.homeCoreData = homeCoreData
    }

    /** The page's category as carousel requests name it: its site-map section's title. */
    fun getCategoryName(): String = slugSection?.title.orEmpty()

    fun getLocationKey(): String? = locationKey

    fun getLocationSection(): LocationSection? = locationSection

    fun setState(reducer: IndexView.UIState.() -> IndexView.UIState) {
        state.update(reducer)
    }

    /** Loads the route's page; the page shows its sections, or the no-results view. */
    fun load(route: RouteTypes) {
        viewModelScope.launch {
            setState(StartLoadingUpdater::applyState)
            LoadSlugCoroutine(route, this@IndexViewModel).load()
        }
    }

    private fun appConfig(): AppConfig? = ConfigManager.getInstance(getApplication()).get(AppConfig::class.java)

    suspend fun fetchSlugContent(slug: String) {
        ArticleApi.fetch(getAppContext(), slug).onEach(::keepRouteStories).collect(TcogResultsCollector(this))
    }

    suspend fun fetchSectionContent(slug: String, domain: String?) {
        ArticleApi.fetch(getAppContext(), slug, domain).onEach(::keepRouteStories).collect(TcogResultsCollector(this))
    }

    /** An author's page: the author's stories, by the author id the section's slug holds. */
    suspend fun fetchAuthorContent(slug: String, domain: String?) {
        ArticleApi.fetchAuthor(getAppContext(), slug, domain).onEach(::keepRouteStories).collect(TcogResultsCollector(this))
    }

    private fun keepRouteStories(result: Result<TcogResponse>) {
        if (result is Result.Success) result.data?.results?.let { routeStories = it.filterIsInstance<NewsStory>() }
    }

    /** A story's page in the article pager over the route's stories (-1 when it is not among them). */
    fun storyPage(story: NewsStory): Int = routeStories.indexOf(story)

    /** Looks up the suburb's areas; LocalLocationCollector then loads the reader's local section. */
    suspend fun fetchMyLocalSection(suburb: String) {
        locationInfo(suburb).collect(LocalLocationCollector(this, suburb))
    }

    private fun locationInfo(suburb: String): Flow<LocationResult<Any>> {
        val app = getApplication<Application>()
        val retrofit = RetrofitProvider.provideRetrofit(OkHttpClient(), app)
        return LocationRepositoryProvider.provideLocationRepository(LocationApiProvider.provideLocationApi(retrofit),
            LocationInfoApiProvider.provideLocationInfoApi(retrofit)).getLocationFlow(suburb)
    }

    fun saveLocationKey(key: String) {
        locationKey = key
    }

    /** The area whose suburb is the saved key: its section on the page's own domain, else its first. */
    fun findLocationSection(locations: List<Any>): LocationSection? {
        val detail = locations.filterIsInstance<LocationDetail>()
            .find { it.suburb.equals(locationKey, ignoreCase = true) } ?: return null
        val sections = detail.sections.orEmpty()
        return sections.find { it.domain == slugSection?.domain } ?: sections.firstOrNull()
    }

    fun setLocationSection(section: LocationSection) {
        locationSection = section
    }

    /** Finds the slug's section in the site map, which names the page's category. */
    fun fetchSlugDetails(slug: String) {
        pageSlug = slug
        slugSection = appConfig()?.sections?.let { findSection(it, slug) }
    }

    private fun findSection(sections: List<Section>, slug: String): Section? {
        for (section in sections) {
            if (section.slug == slug) return section
            section.subSections?.let { findSection(it, slug) }?.let { return it }
        }
        return null
    }

    /** The health shorts carousel every index page shares, when the config turns it on. */
    suspend fun fetchSharedContent() {
        val config = appConfig()?.healthShortsConfig ?: return
        if (config.isEnabled && !config.slug.isNullOrEmpty()) {
            ArticleApi.fetch(getAppContext(), config.slug).collect(HealthShortsCollector(this))
        }
    }

    /** The config's enabled featured carousels, in their order, but the page's own route. */
    suspend fun fetchSlugFeatures(slug: String) {
        val configs = appConfig()?.featuredCarousalConfig.orEmpty()
            .filter { it.isEnabled && it.route != slug }
            .sortedBy { it.order }
        if (configs.isEmpty()) return
        val items = ArrayList<FeaturedCarouselNews>()
        CarouselLoader(configs, this, items).load()
        extraContentState = extraContentState.copy(featuredCarousels = items)
    }

    /** A route whose own fetch found no stories is read as the slug's feed. */
    suspend fun fetchSlugFeeds(slug: String) {
        if (newsState.news.isEmpty()) {
            ArticleApi.fetch(getAppContext(), slug).onEach(::keepRouteStories).collect(FeedResultsCollector(this))
        }
    }

    /** The page's score cards' seasons are fetched last; then loading ends whatever was found. */
    suspend fun fetchCommonContent() {
        fetchScoreCards()
        setState(StopLoadingRefreshUpdater::applyState)
    }

    /** Each of the page's score widgets with its series' current season, or the feed's error. */
    private suspend fun fetchScoreCards() {
        val widgets = appConfig()?.indexScoreWidgets?.get(pageSlug).orEmpty()
        val cards = coroutineScope {
            widgets.map { async { FetchScoresSuspendLambda(this@IndexViewModel, it).invoke(this) as SportsResult } }.awaitAll()
        }.map { ScorecardData(it, emptyList<Any>()) }
        coreData = coreData.copy(coreData.news, coreData.layouts, cards, coreData.healthCarousalNews)
    }

    private fun scoresApiKey(): String = getAppContext().getString(R.string.scores_apikey)

    /**
     * Loads the current round's fixtures of the series' card, which then lists those from
     * startIndex up to endIndex.
     */
    suspend fun showSportsResult(sportsType: String, series: Int, startIndex: Int, endIndex: Int) {
        val season = getCoreData().scoreCardData.orEmpty().map { it.seasonResponse }.filterIsInstance<SportsResult.Success>()
            .find { it.sportsType == sportsType && it.series == series }?.season?.currentSeason ?: return
        val seasonId = season.id ?: return
        val round = season.round ?: return
        scoresRepository.fetchFixtures(sportsType, series, seasonId, round.number, scoresApiKey())
            .map { result ->
                if (result is FixturesResult.Success) {
                    FixturesResult.Success(result.data.subList(minOf(startIndex, result.data.size), minOf(endIndex, result.data.size)))
                } else {
                    result
                }
            }
            .collect(FixturesResultCollector(this, sportsType, series))
    }

    /** Puts the card's new scores on the page's card for the sport and series. */
    fun updateScoreCard(scoreCardState: ScoreCardUiState, sportsType: String, series: Int) {
        setState {
            copy(items = items.map {
                if (it is IndexView.UiBlock.ScoreCardWithHeaderUIModel && it.sportsType == sportsType && it.series == series) {
                    it.copy(scoreListUiState = scoreCardState)
                } else {
                    it
                }
            })
        }
    }

    /** A round picked on a score card: the card loads, then lists that round's fixtures. */
    fun handleEvent(event: IndexView.UIEvent) {
        when (event) {
            is IndexView.UIEvent.FetchScorecardFixtures -> viewModelScope.launch {
                updateScoreCard(ScoreCardUiState.Loading.INSTANCE, event.sportsType, event.series)
                scoresRepository.fetchFixtures(event.sportsType, event.series, event.seasonId, event.round, scoresApiKey())
                    .collect(FixturesResultCollector(this@IndexViewModel, event.sportsType, event.series))
            }
        }
    }

    /** The card of a loaded season, loading until its fixtures come; null when the season names no round. */
    private fun scoreCardBlock(success: SportsResult.Success): IndexView.UiBlock? {
        val result = LaddersResult.RugbyLaddersModel(success.season, success.sportsType, success.series)
        return IndexBlocks.buildScoreCardModel(SportScoreCardState(result, emptyList<Any>()), getAppContext())
            ?.copy(scoreListUiState = ScoreCardUiState.Loading.INSTANCE)
    }

    /** An author's page opens with the author's block; the sections follow. */
    fun showResults(route: RouteTypes) {
        setState(ShowResultsUpdater(newsState.news)::applyState)
        val blocks = ArrayList<IndexView.UiBlock>()
        if (route is RouteTypes.AuthorRoute) {
            authorBlock(newsState.news.flatMap { it.stories })?.let(blocks::add)
        }
        val seasons = getCoreData().scoreCardData.orEmpty().map { it.seasonResponse }.filterIsInstance<SportsResult.Success>()
        seasons.mapNotNullTo(blocks, ::scoreCardBlock)
        newsState.news.flatMapTo(blocks, ::sectionBlocks)
        setState(RefreshIdStateUpdater(blocks))
        val rows = getAppContext().resources.getInteger(R.integer.index_scorecard_rows)
        seasons.forEach { viewModelScope.launch { PageLoadCoroutine(this@IndexViewModel, it, 0, rows).load() } }
    }

    /** The author as the first story's byline names them, with their profile's photo and handle. */
    private fun authorBlock(stories: List<NewsStory>): IndexView.UiBlock? {
        val first = stories.firstOrNull() ?: return null
        val profile = first.authorsProfiles?.find { it.name == first.byline }
        return IndexView.UiBlock.AuthorInfoBlock(first.byline, profile?.photo ?: profile?.dinkusUrl, profile?.twitter)
    }

    fun showEmptyResults(route: RouteTypes) {
        val title = Ref.ObjectRef<String>().apply { element = getAppContext().getString(R.string.index_no_results_title) }
        val subtitle = Ref.ObjectRef<String>().apply { element = getAppContext().getString(R.string.index_no_results_subtitle) }
        setState(ResultsStateUpdater(title, subtitle))
    }

    /**
     * Below the stories: the health shorts carousel (untitled, as the config names none), as many
     * as the config shows.
     */
    fun loadRouteExtras(route: RouteTypes) {
        val shorts = extraContentState.dTTVHealthCarousalNews
        if (shorts.isEmpty()) return
        val count = appConfig()?.healthShortsConfig?.carouselItemCount ?: shorts.size
        setState { copy(items = items + IndexView.UiBlock.VideoShortsCarousal(shorts.take(count), "")) }
    }

    /**
     * A section's blocks as IndexBlocks lays out a story row: a header when the section has a
     * title, the first story medium, the rest small.
     */
    private fun sectionBlocks(section: SectionData): List<IndexView.UiBlock> {
        val blocks = ArrayList<IndexView.UiBlock>()
        if (!section.title.isNullOrBlank()) {
            blocks.add(IndexView.UiBlock.SectionHeader(section.title, section = Section(section.title, section.route, false)))
        }
        section.stories.forEachIndexed { index, story ->
            blocks.add(
                if (index == 0) IndexView.UiBlock.MediumHorizontalThumbnailStoryBlock(story)
                else IndexView.UiBlock.SmallHorizontalThumbnailStoryBlock(story)
            )
        }
        return blocks
    }
}
