package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import api.GalleryPage
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import article.newsstory.NewsStoryExtensionsKt
import article.newsstory.filterNewsStories
import app.di.RetrofitProvider
import app.viewmodel.UtilityFilters
import carousel.SectionCarousal
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.service.common.ResultWrapper
import com.sylavel.commonapi.model.TrendingTopic
import com.sylavel.commonapi.service.TrendingTopicsAPI
import com.sylavel.handset.config.AppConfig
import com.sylavel.torvitec.models.Recipe
import com.sylavel.torvitec.repository.FapiRepository
import com.sylavel.torvitec.viewmodel.fetchRecipeByIds
import com.sylavel.torvitec.viewmodel.fetchRecipeCollectionGallery
import com.sylavel.torvitec.viewmodel.fetchSiteMap
import com.sylavel.torvitec.viewmodel.getTrendingRecipesIds
import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.ui.states.VideoItem
import com.news.weather.model.WeatherToday
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.handset.utils.NetworkUtils
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import ft.FeaturedCarouselNews
import fapi.GalleryTerm
import ft.HomeCoreData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import recipes.RecipeSection
import result.Result
import okhttp3.OkHttpClient
import video.toVideoItem

/**
 * The Top Stories screen's model. refresh() asks for the config (the section tabs and their pages
 * follow it through their own listeners); the games badge is wanted while the config offers the
 * video hub's sections. The home feed loads its steps side by side (top stories, the config's
 * section carousels, its featured carousels, the DTTV carousel, the health shorts and health topic
 * carousels, the trending topics, the recipes) into the core data, from which the feed's blocks are
 * laid out; the weather comes from the feed's WeatherViewModel (updateWeather).
 */
class HomeViewModel(application: Application) : AndroidViewModel(application), ConfigListener {

    private val configManager = ConfigManager.getInstance(application)
    private val gamesBadge = MutableStateFlow(false)
    private val viewState = MutableStateFlow(HomeView.UIState(isLoading = true, uiBlocks = emptyList(), hasError = false))

    val viewStateStateFlow: StateFlow<HomeView.UIState> = viewState

    val appContext: Context get() = getApplication()

    val newsRepository = NewsRepository(application)

    /** The edition the feed's lists are read from: the home section's masthead domain. */
    val edition: String? get() = homeSection.domain

    /** What the home feed has fetched; every part starts empty (mask 4095: each argument its default). */
    var homeCoreData = HomeCoreData(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null)

    /** The core data as the collectors read it; updateHomeData replaces it. */
    val homeData: HomeCoreData get() = homeCoreData

    fun updateHomeData(homeData: HomeCoreData) {
        homeCoreData = homeData
    }

    /** Where the layout sends the feed's events (its first load, a reload). */
    val homeViewEvents: (HomeView.UIEvent) -> Unit = ::handleEvent

    /** What a tap left for after a roadblock: the video story, the shorts' metadata, the utility. */
    private var videoStoryForRoadblock: NewsStory? = null
    private var shortsMetadataForRoadblock: String? = null
    private var utilityForRoadblock: Utility? = null

    /** The recipe content the recipe index opens on (its type and value), the recipe tapped, the snack bar. */
    private var recipeSectionType: String? = null
    private var recipeSectionValue: String? = null
    private var recipeDeepLink: String? = null
    private var recipeId: String? = null
    val recipeSnackBar = MutableStateFlow(false)

    /** Set when the DTTV must-watch videos differ from those the reader last saw. */
    val newDataAvailable = MutableStateFlow(false)

    /** The recipe galleries offered as the home's topics, and the trending recipes shown with them. */
    val topicsLiveData = MutableLiveData<List<GalleryPage>?>()
    val recipeTrendingLiveData = MutableLiveData<List<Recipe>>(emptyList())

    /** The picked topic's id; refreshTopicSelection keeps it while the topics hold it, else picks the first. */
    val selectedTopicLiveData = MutableLiveData<String>()

    /** The picked tags, comma-joined, and the query they make. */
    val tagsLiveData = MutableLiveData<String>()
    val tagQuery = MutableStateFlow("")
    private var queryReload: Job? = null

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

    /** Runs the steps side by side, then lays the feed out; a feed without stories is an error. */
    suspend fun loadAllSections() {
        coroutineScope {
            listOf(FirstFetchJob(this@HomeViewModel)::fetch, SecondFetchJob(this@HomeViewModel)::fetch,
                ThirdFetchJob(this@HomeViewModel)::fetch, FourthFetchJob(this@HomeViewModel)::fetch,
                ::loadHealthShorts, ::loadHealthTopics, ::loadTrending, ::loadRecipes)
                .map { step -> async { step() } }
                .awaitAll()
        }
        val failed = homeCoreData.topNews.isEmpty()
        setState { it.copy(uiBlocks = if (failed) emptyList() else buildBlocks(homeCoreData), hasError = failed,
            primaryErrorMessage = if (failed) appContext.getString(R.string.index_no_results_title) else null) }
        setState(MarkLoadedUpdate::markLoaded)
    }

    /** Today's weather of the stored location; a feed already laid out shows it at once. */
    fun updateWeather(weather: WeatherToday) {
        // Mask 3967 keeps every field but weatherData.
        homeCoreData = HomeCoreData.`copy$default`(homeCoreData, null, null, null, null, null, null, null, weather,
            null, null, null, null, 3967, null)
        if (viewState.value.uiBlocks.isNotEmpty()) setState { it.copy(uiBlocks = buildBlocks(homeCoreData)) }
    }

    /** Top stories: the home section's list. */
    suspend fun loadFirst() {
        newsRepository.fetch(contentSlug = homeSection.slug, edition = edition).collect(TcogCollector(this))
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

    /** The health shorts: the config's shorts route's stories with a video, as many as it shows. */
    suspend fun loadHealthShorts() {
        val config = appConfig()?.healthShortsConfig ?: return
        if (!config.isEnabled || config.slug.isNullOrEmpty()) return
        newsRepository.fetch(contentSlug = config.slug, edition = edition).collect { result ->
            val stories = (result as? Result.Success)?.data?.results?.filterNewsStories() ?: return@collect
            val shorts = stories.filter { !it.primaryVideo?.originId.isNullOrBlank() }
            // Mask 4063 keeps every field but dTTVHealthCarousalNews.
            homeCoreData = HomeCoreData.`copy$default`(homeCoreData, null, null, null, null, null,
                shorts.take(config.carouselItemCount ?: shorts.size), null, null, null, null, null, null, 4063, null)
        }
    }

    /** The config's enabled health topic carousels, each its route's stories under its title, in the config's order. */
    suspend fun loadHealthTopics() {
        val carousels = appConfig()?.healthTopicsCarouselSection.orEmpty().filter { it.isEnabled && !it.route.isNullOrEmpty() }
        val topics = coroutineScope {
            carousels.sortedBy { it.order }.map { carousel ->
                async {
                    var topic: SectionCarousal? = null
                    newsRepository.fetch(contentSlug = carousel.route, edition = edition).collect { result ->
                        (result as? Result.Success)?.data?.results?.filterNewsStories()?.takeIf { it.isNotEmpty() }?.let {
                            topic = SectionCarousal(Section(carousel.title, carousel.route, false), it)
                        }
                    }
                    topic
                }
            }.awaitAll().filterNotNull()
        }
        // Mask 4031 keeps every field but healthTopicsCarouselNews.
        homeCoreData = HomeCoreData.`copy$default`(homeCoreData, null, null, null, null, null, null, topics, null,
            null, null, null, null, 4031, null)
    }

    /** The trending topics, from the trending topics service. */
    suspend fun loadTrending() {
        flow {
            emit(try {
                ResultWrapper.Success(RetrofitProvider.provideRetrofit(OkHttpClient(), getApplication()).newBuilder()
                    .baseUrl(appContext.getString(R.string.trending_topics_url)).build().create(TrendingTopicsAPI::class.java)
                    .getTrendingTopics())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultWrapper.Failure(e)
            })
        }.collect(TrendingCollector(this))
    }

    /**
     * The recipes: the trending recipes (the recipe site map's trending page's ids), then the first
     * gallery's recipes as the home's recipe topics, which set the trending recipe carousel; and
     * each page of the site map as a featured recipe section with its recipes.
     */
    suspend fun loadRecipes() {
        val repo = FapiRepository(appContext)
        try {
            val pages = repo.fetchSiteMap().first()
            val trending = pages.firstOrNull { it.content?.type == "trending_recipes" }?.query?.let { query ->
                repo.fetchRecipeByIds(repo.getTrendingRecipesIds(query).first().ids.joinToString(",") { it.id }).first()
            }.orEmpty()
            recipeTrendingLiveData.value = trending
            val firstGallery = pages.firstOrNull { it.content?.type == "recipe_gallery" }
            val sections = pages.map { page ->
                val gallery = page.content?.takeIf { it.type == "recipe_gallery" }?.value
                val recipes = gallery?.let { term ->
                    val results = repo.fetchRecipeCollectionGallery(GalleryTerm(term, 10, 0)).first()
                    if (page == firstGallery) ExcludedTopicsCollector(this).emit(results)
                    ExcludedTopicsCollector.excludeFromApp(results).map { Recipe(it.id, it.title, it.image) }
                } ?: trending
                RecipeSection(page.title, recipes, page.content)
            }
            // Mask 3583 keeps every field but recipeFeaturedCarousal.
            homeCoreData = HomeCoreData.`copy$default`(homeCoreData, null, null, null, null, null, null, null, null,
                null, sections, null, null, 3583, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.log("Recipes fetch failed")
        }
    }

    /**
     * The feed's blocks: the weather, the first top story as the hero, the next two medium, the
     * rest small; the utilities the config turns on and the trending topics; then each section and
     * health topic carousel under its header, the DTTV carousel, the health shorts, the featured
     * carousels and the recipe carousels.
     */
    private fun buildBlocks(data: HomeCoreData): List<HomeView.UiBlock> {
        val blocks = ArrayList<HomeView.UiBlock>()
        data.weatherData?.let { blocks.add(HomeView.UiBlock.WeatherBlock(it)) }
        data.topNews.filterIsInstance<NewsStory>().forEachIndexed { index, story ->
            blocks.add(when {
                index == 0 -> HomeView.UiBlock.HeroStoryBlock(story)
                index < 3 -> HomeView.UiBlock.MediumHorizontalThumbnailStoryBlock(story)
                else -> HomeView.UiBlock.SmallHorizontalThumbnailStoryBlock(story)
            })
        }
        val utilities = appConfig()?.newsSdk?.utilities?.let { UtilityFilters.filterEnabled(it) }.orEmpty()
        if (utilities.isNotEmpty()) blocks.add(HomeView.UiBlock.UtilityCarousal(utilities.filterIsInstance<Utility>()))
        if (data.trendingTopicsItems.isNotEmpty()) blocks.add(HomeView.UiBlock.TrendingTopicsCarousal(data.trendingTopicsItems.filterIsInstance<TrendingTopic>()))
        (data.firebaseConfigureCarousalNews + data.getHealthTopicsCarouselNews()).filterIsInstance<SectionCarousal>().forEach { carousel ->
            blocks.add(HomeView.UiBlock.SectionHeader(carousel.section.title.orEmpty(), true, carousel.section))
            blocks.add(HomeView.UiBlock.GenericCarousalNews(carousel))
        }
        if (data.getDTTVCarousalNews().isNotEmpty()) {
            blocks.add(HomeView.UiBlock.DTTVCarousal(data.getDTTVCarousalNews().filterIsInstance<NewsStory>(), ""))
        }
        if (data.getDTTVHealthCarousalNews().isNotEmpty()) {
            blocks.add(HomeView.UiBlock.VideoShortsCarousal(data.getDTTVHealthCarousalNews().filterIsInstance<NewsStory>(), ""))
        }
        data.firebaseConfigureFeaturedCarousalNews.filterIsInstance<FeaturedCarouselNews>().forEach { featured ->
            @Suppress("UNCHECKED_CAST")
            val items = NewsStoryExtensionsKt.toArticleListItems(featured.news as List<Content>)
            blocks.add(HomeView.UiBlock.FeaturedCarousalUIModel(items, featured.config?.route))
        }
        if (data.recipeFeaturedCarousal.isNotEmpty()) {
            blocks.add(HomeView.UiBlock.RecipeFeaturedCarousal(data.recipeFeaturedCarousal.filterIsInstance<RecipeSection>(), null))
        }
        if (data.recipeTrendingCarousal.isNotEmpty()) {
            blocks.add(HomeView.UiBlock.RecipeTrendingCarousal(data.recipeTrendingCarousal.filterIsInstance<Recipe>()))
        }
        return blocks
    }

    /** A top story's place in the home section's list (-1 when it is not there). */
    fun topStoryIndex(id: String?, collectionId: String?): Int =
        homeCoreData.topNews.filterIsInstance<NewsStory>().indexOfFirst { it.id == id && it.collectionId == collectionId }

    fun featuredCarouselStates(): List<FeaturedCarouselNews> =
        homeCoreData.firebaseConfigureFeaturedCarousalNews.filterIsInstance<FeaturedCarouselNews>()

    /** A story's place in the first featured carousel, whose route the pager opens (-1 when absent). */
    fun featuredStoryIndex(id: String?): Int =
        featuredCarouselStates().firstOrNull()?.news.orEmpty().indexOfFirst { (it as? NewsStory)?.id == id }

    /** A story's place in its section's (or health topic's) carousel, or null when that carousel does not hold it. */
    fun carouselStoryIndex(section: Section, id: String?, collectionId: String?): Int? =
        (homeCoreData.firebaseConfigureCarousalNews + homeCoreData.getHealthTopicsCarouselNews())
            .filterIsInstance<SectionCarousal>().find { it.section == section }?.items
            ?.indexOfFirst { it is NewsStory && it.id == id && it.collectionId == collectionId }?.takeIf { it >= 0 }

    /** The video feed's arguments for the DTTV carousel, starting at this story. */
    fun buildVideoListMetadata(story: NewsStory): String = videoListMetadata(story, homeCoreData.getDTTVCarousalNews().filterIsInstance<NewsStory>())

    /** The video feed's arguments for a shorts carousel, starting at this story. */
    fun buildShortsVideoListMetadata(story: NewsStory, list: List<NewsStory>): String = videoListMetadata(story, list)

    /** The stories with a video, as the feed's videos, URI-encoded JSON; it starts at the story (or the first). */
    private fun videoListMetadata(story: NewsStory, list: List<NewsStory>): String {
        val playable = list.filter { !it.primaryVideo?.originId.isNullOrBlank() }
        val videos = playable.map { it.toVideoItem() }
        val index = playable.indexOf(story).coerceAtLeast(0)
        return Uri.encode(GsonProvider.gson.toJson(VideoArguments(index, videos, false)))
    }

    /** The stories with a video, as the video tiles of the video sub-index page. */
    fun videoItems(list: List<NewsStory>): List<VideoItem> = video.videoItems(list)

    fun saveVideoStoryForRoadblock(story: NewsStory) {
        videoStoryForRoadblock = story
    }

    fun videoStoryForRoadblock(): NewsStory? = videoStoryForRoadblock

    fun saveShortsMetadataForRoadblock(metadata: String) {
        shortsMetadataForRoadblock = metadata
    }

    fun shortsMetadataForRoadblock(): String? = shortsMetadataForRoadblock

    fun saveUtilityForRoadblock(utility: Utility) {
        utilityForRoadblock = utility
    }

    fun utilityForRoadblock(): Utility? = utilityForRoadblock

    /** Today's weather, from the feed's weather block. */
    fun weatherToday(): WeatherToday? =
        viewState.value.uiBlocks.filterIsInstance<HomeView.UiBlock.WeatherBlock>().firstOrNull()?.weatherData

    fun updateRecipeSnackBar(show: Boolean) {
        recipeSnackBar.value = show
    }

    fun updateRecipeDeepLink(deepLink: String) {
        recipeDeepLink = deepLink
    }

    fun updateRecipeId(id: String) {
        recipeId = id
    }

    /** The recipe index lozenge: the recipe index opens on the trending recipes. */
    fun selectRecipeIndex(index: String) {
        recipeSectionType = "trending_recipes"
        recipeSectionValue = index
    }

    /** Any other lozenge: the recipe index opens on that gallery. */
    fun selectRecipeLozenge(index: String) {
        recipeSectionType = "recipe_gallery"
        recipeSectionValue = index
    }

    fun selectTopic(id: String) {
        selectedTopicLiveData.value = id
    }

    fun refreshTopicSelection() {
        val ids = topicsLiveData.value.orEmpty().map { it.id }
        if (selectedTopicLiveData.value !in ids) ids.firstOrNull()?.let(::selectTopic)
    }

    fun updateTagQuery(query: String) {
        tagQuery.value = query
    }

    /** Runs the reload for the latest query; one still pending for an earlier query is dropped. */
    fun scheduleQueryReload(reload: suspend () -> Unit) {
        queryReload?.cancel()
        queryReload = viewModelScope.launch { reload() }
    }

    fun sectionType(): String? = recipeSectionType

    fun sectionValue(): String? = recipeSectionValue

    /** A tap on a recipe link: its position, link name and text, the component, section and page type. */
    fun trackRecipeClick(position: Int, linkName: String, linkText: String, component: String, section: String, pageType: String) {
        trackRecipeEvent(section, pageType, mapOf("position" to position, "linkName" to linkName, "linkText" to linkText, "component" to component))
    }

    /** A tap on a recipe lozenge, with the lozenge's content value and title. */
    fun trackRecipeLozengeClick(position: Int, linkName: String, linkText: String, component: String, section: String,
                                pageType: String, value: String, title: String) {
        trackRecipeEvent(section, pageType, mapOf("position" to position, "linkName" to linkName, "linkText" to linkText,
            "component" to component, "value" to value, "title" to title))
    }

    private fun trackRecipeEvent(section: String, pageType: String, data: Map<String, Any>) {
        AnalyticsTracker.getInstance().trackEvent(appContext, appContext.getString(R.string.analytics_brand_name),
            appContext.getString(R.string.analytics_site_name), "recipe click", section, pageType, data)
    }

    companion object {
        /** The home feed's own section: Top Stories, the content service's home route. */
        @JvmField
        val homeSection = Section("Top Stories", "home", false)
    }
}
