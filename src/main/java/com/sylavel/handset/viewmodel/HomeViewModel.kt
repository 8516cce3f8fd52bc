package com.sylavel.handset.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import api.GalleryPage
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import article.newsstory.NewsStoryExtensionsKt
import carousel.SectionCarousal
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.ConfigListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.config.AppConfig
import com.sylavel.torvitec.models.Recipe
import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.videohub.viewmodels.WatchScreenViewModel
import com.news.weather.model.WeatherToday
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.handset.utils.NetworkUtils
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import ft.FeaturedCarouselNews
import ft.HomeCoreData
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Result
import video.toVideoItem

/**
 * The Top Stories screen's model. refresh() asks for the config (the section tabs and their pages
 * follow it through their own listeners); the games badge is wanted while the config offers the
 * video hub's sections. The home feed loads in four steps (top stories, the config's section
 * carousels, its featured carousels, the DTTV carousel) into the core data, from which the feed's
 * blocks are laid out.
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

    /**
     * The feed's blocks: the first top story as the hero, the next two medium, the rest small; then
     * each section carousel under its header, the DTTV carousel and the featured carousels.
     */
    private fun buildBlocks(data: HomeCoreData): List<HomeView.UiBlock> {
        val blocks = ArrayList<HomeView.UiBlock>()
        data.topNews.filterIsInstance<NewsStory>().forEachIndexed { index, story ->
            blocks.add(when {
                index == 0 -> HomeView.UiBlock.HeroStoryBlock(story)
                index < 3 -> HomeView.UiBlock.MediumHorizontalThumbnailStoryBlock(story)
                else -> HomeView.UiBlock.SmallHorizontalThumbnailStoryBlock(story)
            })
        }
        data.firebaseConfigureCarousalNews.filterIsInstance<SectionCarousal>().forEach { carousel ->
            blocks.add(HomeView.UiBlock.SectionHeader(carousel.section.title.orEmpty(), true, carousel.section))
            blocks.add(HomeView.UiBlock.GenericCarousalNews(carousel))
        }
        if (data.getDTTVCarousalNews().isNotEmpty()) {
            blocks.add(HomeView.UiBlock.DTTVCarousal(data.getDTTVCarousalNews().filterIsInstance<NewsStory>(), ""))
        }
        data.firebaseConfigureFeaturedCarousalNews.filterIsInstance<FeaturedCarouselNews>().forEach { featured ->
            @Suppress("UNCHECKED_CAST")
            val items = NewsStoryExtensionsKt.toArticleListItems(featured.news as List<Content>)
            blocks.add(HomeView.UiBlock.FeaturedCarousalUIModel(items, featured.config?.route))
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

    /** A story's place in its section's carousel, or null when that carousel does not hold it. */
    fun carouselStoryIndex(section: Section, id: String?, collectionId: String?): Int? =
        homeCoreData.firebaseConfigureCarousalNews.filterIsInstance<SectionCarousal>().find { it.section == section }?.items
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
    fun videoItems(list: List<NewsStory>): List<VideoItem> = list.mapNotNull { story ->
        story.primaryVideo?.let {
            VideoItem(it.originId, it.videoTitle ?: story.title, it.thumbnailLink, WatchScreenViewModel.formatDuration(it.duration), false)
        }
    }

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
