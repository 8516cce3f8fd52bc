/*
 * Builds the tablet home screen as a Compose view over the home view model's state, and turns each
 * callback from the feed layout into navigation, sharing or analytics. State flows from the view
 * model's state flow into the layout, and clicks come back through the on-handlers, which pass
 * them to open and show helpers that build intents. Those helpers often ask the view model for an
 * article index or metadata first. For video, shorts and in-browser utilities, a failed
 * entitlement check saves the item in the view model and launches a roadblock screen for a result;
 * the matching result handler then reads the saved item back to finish the navigation. Weather
 * flows from the weather view model into the home view model once the view exists.
 */
package app.handset.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.home.builders.HomeScreenLayout
import app.ui.model.TopicsConfigData
import tracking.TrackingPages
import com.google.gson.Gson
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.GamesActivity
import com.sylavel.handset.MainActivity
import com.sylavel.handset.RoadblockActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.handset.WebViewActivity
import com.sylavel.handset.ui.states.HomeView
import com.sylavel.handset.utils.EntitlementStore
import com.sylavel.handset.utils.NielsenManager
import com.sylavel.handset.videohub.navigation.VideoHubSubIndexArgs
import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity
import com.sylavel.handset.viewmodel.HomeViewModel
import com.sylavel.handset.viewmodel.WeatherViewModel
import com.news.weather.model.WeatherToday
import com.sylavel.handset.weather.WeatherActivity
import com.sylavel.torvitec.RecipeIndexActivity
import com.sylavel.torvitec.RecipesActivity
import com.sylavel.videos.ui.VideosListActivity
import ft.DefaultSection
import ft.FeaturedCarouselNews
import ft.FeatureStateChecks.isReadyOrError
import livecoverage.LiveCoverageDesignToken
import livecoverage.LiveCoverageDesignTokenLocals
import routing.UrlRouter
import analytics.SlugFormatter
import theme.RecipeTheme
import theme.ThemeLocals
import share.ShareStoryDialog
import tracking.TrackingContext
import theme.SurfaceContainer
import app.analytics.event.TrackDiscoverNewRecipesViewMoreEvent
import com.sylavel.android_analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * Home screen content for tablets: renders the home feed and handles its item clicks.
 */
class TabletHomeContentFragment : BaseFragment() {

    /**
     * Holds the feed state, and also keeps the video story, shorts metadata or utility saved
     * before a roadblock so the result handlers can read it back; viewModels() scopes it to this
     * fragment.
     */
    val viewModel: HomeViewModel by viewModels()

    /** Today's weather of the stored location, which the feed's weather block shows. */
    val weatherViewModel: WeatherViewModel by viewModels()

    /**
     * Provided to the composition as a local in onCreateView, so it must be set before that method
     * runs or the lateinit read throws.
     */
    @Inject
    lateinit var liveCoverageLargeStoryBlockDesignToken: LiveCoverageDesignToken

    /**
     * Supplied to nested recipe blocks through ThemeLocals; the same lateinit rule as the token
     * above applies.
     */
    @Inject
    lateinit var torviTecDesignToken: RecipeTheme

    /**
     * Used by the share dialog and by the recipe notification tracking event.
     */
    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Registered as field initialisers, so registration happens while the fragment is constructed,
     * before it is created, as the result API requires. Each launcher is paired with one result
     * handler.
     */
    private val videoRoadblockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onVideoRoadblockResult)
    private val shortsRoadblockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onShortsRoadblockResult)
    private val utilityRoadblockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onUtilityRoadblockResult)

    /**
     * Returns a ComposeView, so the fragment has no XML layout; the whole screen is the
     * HomeScreenLayout composable.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Nested live coverage and recipe blocks read these tokens through the composition
            // locals instead of receiving them as parameters.
            CompositionLocalProvider(
                LiveCoverageDesignTokenLocals provides liveCoverageLargeStoryBlockDesignToken,
                ThemeLocals provides torviTecDesignToken,
            ) {
                SurfaceContainer {
                    Surface {
                        // collectAsState turns the StateFlow into Compose state, so each new
                        // emission recomposes the layout with the latest view state.
                        val viewState by viewModel.viewStateStateFlow.collectAsState()
                        val homeViewEvents = viewModel.homeViewEvents
                        // Every callback is a method reference to a private handler in this
                        // fragment. The weather tap-outside callback and the title callback both
                        // go to openInBrowserOrWebView with a url and an open type.
                        HomeScreenLayout(
                            viewState = viewState,
                            homeViewEvents = homeViewEvents,
                            onTopNewsStoryClicked = this@TabletHomeContentFragment::onTopNewsStoryClicked,
                            onFeatureStoryItemClicked = this@TabletHomeContentFragment::onFeatureStoryItemClicked,
                            onTopStoryLongPressed = this@TabletHomeContentFragment::onTopStoryLongPressed,
                            onFirebaseCarousalNewsStoryClicked = this@TabletHomeContentFragment::onFirebaseCarousalNewsStoryClicked,
                            onUtilityCarousalItemClick = this@TabletHomeContentFragment::onUtilityCarousalItemClick,
                            onSectionItemClicked = this@TabletHomeContentFragment::onSectionItemClicked,
                            onDTTVNewsItemClick = this@TabletHomeContentFragment::onDTTVNewsItemClick,
                            onWeatherClick = this@TabletHomeContentFragment::onWeatherClick,
                            onTappedOutsideWeatherExpandedNavigateTo = this@TabletHomeContentFragment::openInBrowserOrWebView,
                            onTitleClick = this@TabletHomeContentFragment::openInBrowserOrWebView,
                            onRetry = this@TabletHomeContentFragment::onRetry,
                            onRecipeHeaderTitleClicked = this@TabletHomeContentFragment::onRecipeHeaderTitleClicked,
                            onFeaturedGalleryCarouselItemClicked = this@TabletHomeContentFragment::onFeaturedGalleryCarouselItemClicked,
                            onSeeMoreRecipeClicked = this@TabletHomeContentFragment::onSeeMoreRecipeClicked,
                            onVideoShortsItemClick = this@TabletHomeContentFragment::onVideoShortsItemClick,
                            onTrendingRecipeCarouselItemClicked = this@TabletHomeContentFragment::onTrendingRecipeCarouselItemClicked,
                            onCloseSnackBar = this@TabletHomeContentFragment::closeRecipeSnackBar,
                            onViewNowClick = this@TabletHomeContentFragment::viewNowRecipe,
                            onTopicsItemClicked = this@TabletHomeContentFragment::onTopicsItemClicked,
                            onSeeMoreClick = this@TabletHomeContentFragment::onSeeMoreClick,
                            onVideoHeroPlayerClicked = this@TabletHomeContentFragment::onVideoHeroPlayerClicked,
                            onVideoHeroInfoClicked = this@TabletHomeContentFragment::onVideoHeroInfoClicked,
                            onVideoHeroLongClicked = this@TabletHomeContentFragment::onVideoHeroLongClicked,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is bound to the view lifecycle, so updates stop when the view is destroyed.
        // The cast requires each emitted value to be a non-null WeatherToday; any other value,
        // null included, throws.
        weatherViewModel.weatherData.observe(viewLifecycleOwner) { viewModel.updateWeather(it as WeatherToday) }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so a location changed on the weather screen shows on return.
        weatherViewModel.fetchWeather()
        // Runs on every resume, so each return to the home screen is counted again as a page view.
        trackHomeScreen()
    }

    /**
     * Handler for the snackbar's view-now action.
     */
    private fun viewNowRecipe() {
        openRecipeIndexAndDismiss()
    }

    // region UIEvents
    private fun reloadContent() {
        // Used by the retry callback; reloading is left entirely to the view model's event
        // handling.
        viewModel.handleEvent(HomeView.UIEvent.ReloadContent)
    }

    private fun hideRecipeSnackBar() {
        viewModel.updateRecipeSnackBar(show = false)
    }

    private fun trackHomeScreen() {
        // The page name is built from the brand, site and prefix string resources plus the
        // formatted home section, and the subsection is left null.
        AnalyticsTracker.getInstance().trackPageView(
            context = requireContext(),
            brand = requireContext().getString(R.string.analytics_brand_name),
            site = requireContext().getString(R.string.analytics_site_name),
            pageNamePrefix = requireContext().getString(R.string.analytics_page_name_prefix),
            section = SlugFormatter.format(HomeViewModel.homeSection),
            subSection = null
        )
        // Loads measurement metadata keyed by the home section's slug, the app name resource and
        // the home section's title.
        NielsenManager.getInstance(requireContext()).loadMetadata(
            HomeViewModel.homeSection.slug,
            getString(com.sollario.readerui.R.string.app_name),
            HomeViewModel.homeSection.title
        )
    }
    // endregion

    // region Navigation
    private fun openInBrowserOrWebView(url: String, openType: String) {
        // Only the exact, case-sensitive string "webview" opens the in-app WebViewActivity. Any
        // other value, empty included, hands the url to UrlRouter.
        if (openType == "webview") {
            startActivity(
                Intent(requireContext(), WebViewActivity::class.java).apply {
                    putExtra("extra_url", url)
                },
            )
        } else {
            // context?.let skips the call when the fragment is detached, so a late click does
            // nothing.
            context?.let { UrlRouter.openUrl(it, Uri.parse(url)) }
        }
    }

    private fun openVideoSubIndex(list: List<NewsStory>) {
        // The shorts list is converted to video items, serialised to JSON by Gson and then
        // URL-encoded, so the whole argument travels as one string.
        val args = VideoHubSubIndexArgs(viewModel.videoItems(list), "Home Shorts", "")
        val encodeArg = Uri.encode(Gson().toJson(args))
        val bundle = Bundle().apply { putString("subIndexArg", encodeArg) }
        // The sub-index screen receives the encoded string directly through its createIntent.
        startActivity(VideoSubIndexActivity.Companion.createIntent(encodeArg, requireContext()))
    }

    private fun openSection(section: Section) {
        // The default section is shown by the host MainActivity rather than a new screen; if the
        // host is another activity, the safe cast gives null and nothing happens.
        if (section is DefaultSection) {
            (activity as? MainActivity)?.showDefaultSection()
        } else {
            startActivity(
                SectionActivity.createIntent(section, requireContext()),
            )
        }
    }

    private fun openFeatureStoryArticle(newsStory: NewsStory) {
        // The index of this story within the featured stories. A value of -1 means it was not
        // found, and then no article opens.
        val selectedArticleIndex = viewModel.featuredStoryIndex(newsStory.id)
        // Requires at least one featured carousel state, the first being FeaturedCarouselNews;
        // otherwise the indexing or the cast throws before the index is checked.
        val firstState = viewModel.featuredCarouselStates()[0]
        val carouselConfig = (firstState as FeaturedCarouselNews).config
        // The section is built from the carousel's route alone, which may be null when the config
        // is null.
        val section = Section(carouselConfig?.route)

        // For example, an index of 2 opens ArticleMainActivity at position 2 of the route's
        // section, while -1 opens nothing.
        if (selectedArticleIndex > -1) {
            startActivity(
                ArticleMainActivity.createIntent(
                    requireContext(),
                    section,
                    selectedArticleIndex,
                    false,
                    false,
                ),
            )
        }
    }

    private fun openFirebaseCarouselArticle(newsStory: NewsStory, section: Section) {
        // The lookup takes the section, story id and collection id, and it can return null.
        val selectedArticleIndex = viewModel.carouselStoryIndex(
            section,
            newsStory.id,
            newsStory.collectionId,
        )
        // A null index means the story was not found in that section, so the click does nothing.
        selectedArticleIndex?.let {
            startActivity(
                ArticleMainActivity.createIntent(
                    requireContext(),
                    section,
                    it,
                    false,
                    false,
                ),
            )
        }
    }

    private fun openTopStoryArticle(story: NewsStory) {
        // Unlike the featured and carousel paths, this index is never null or checked, so an
        // article screen always opens within the home section.
        val selectedAtricleIndex = viewModel.topStoryIndex(story.id, story.collectionId)
        startActivity(
            ArticleMainActivity.createIntent(
                requireContext(),
                HomeViewModel.homeSection,
                selectedAtricleIndex,
                false,
                false,
            ),
        )
    }

    private fun showTopStoryShareDialog(newsStory: NewsStory) {
        showStoryShareDialog(newsStory)
    }

    private fun onVideoRoadblockResult(result: ActivityResult) {
        // Continues only if the roadblock returned RESULT_OK and the entitlement check now passes.
        if (result.resultCode == Activity.RESULT_OK &&
            isReadyOrError(EntitlementStore.instance.entitlementFlow.value)
        ) {
            // The story saved by openVideoStoryOrRoadblock is read back here; if none was saved,
            // nothing opens.
            val story = viewModel.videoStoryForRoadblock()
            story?.let {
                openVideoListForStory(story)
            }
        }
    }

    private fun openVideoListForStory(story: NewsStory) {
        val intent = Intent(requireContext(), VideosListActivity::class.java)
        // The list screen receives view-model-built metadata for the story as a single extra.
        intent.putExtra("videoListMetadata", viewModel.buildVideoListMetadata(story))
        requireActivity().startActivity(intent)
    }

    private fun onFeaturedGalleryCarouselItemClicked(
        recipeId: String,
        deepLink: String,
        index: String,
        title: String?,
        indexInt: Int
    ) {
        // The deep link and recipe id are stored in the view model before the click is tracked and
        // the selection is made.
        viewModel.updateRecipeDeepLink(deepLink)
        viewModel.updateRecipeId(recipeId)
        // Position 0 is the recipe index tile, so its third tracking field is "recipe index"
        // instead of the title. For example, with title "Dinner", position 0 tracks (0, "Dinner",
        // "recipe index", …) and position 3 tracks (3, "Dinner", "Dinner", …). A null title is
        // tracked as "".
        viewModel.trackRecipeLozengeClick(
            indexInt,
            title ?: "",
            if (indexInt == 0) "recipe index" else title ?: "",
            "recipe lozenges",
            "home",
            "index",
            index,
            title ?: ""
        )
        // The same position split decides whether the index or a lozenge is selected.
        if (indexInt == 0) {
            viewModel.selectRecipeIndex(index)
        } else {
            viewModel.selectRecipeLozenge(index)
        }
    }

    private fun onRecipeHeaderTitleClicked() {
        openRecipesByDeliciousIndex()
    }

    private fun openRecipesByDeliciousIndex() {
        // Tracked with a fixed position of 1 and fixed labels for the recipe header.
        viewModel.trackRecipeClick(
            1,
            "recipes by delicious",
            "recipe index",
            "delicious",
            "home",
            "home"
        )
        val intent = Intent(requireActivity(), RecipeIndexActivity::class.java)
        // Null section type or value becomes "", so both extras are always present as strings.
        intent.putExtra(
            "section_type_key",
            viewModel.sectionType() ?: "",
        )
        intent.putExtra(
            "section_value_key",
            viewModel.sectionValue() ?: "",
        )
        startActivity(intent)
    }

    private fun onShortsRoadblockResult(result: ActivityResult) {
        // Follows the same rules as the video result: RESULT_OK plus a passing entitlement check.
        if (result.resultCode == Activity.RESULT_OK &&
            isReadyOrError(EntitlementStore.instance.entitlementFlow.value)
        ) {
            // Reads back the metadata saved by openVideoShorts; null skips navigation.
            val metadata = viewModel.shortsMetadataForRoadblock()
            metadata?.let {
                openVideoListWithMetadata(metadata)
            }
        }
    }

    private fun openVideoListWithMetadata(metadata: String) {
        val intent = Intent(requireContext(), VideosListActivity::class.java)
        intent.putExtra("videoListMetadata", metadata)
        requireActivity().startActivity(intent)
    }

    private fun onUtilityRoadblockResult(result: ActivityResult) {
        // Proceeds whenever the application's entitlement provider passes, whatever result code
        // the roadblock returned.
        if (isReadyOrError(
                (requireActivity().application as BaseApplication).entitlementProvider.currentEntitlement(),
            )
        ) {
            viewModel.utilityForRoadblock()?.let {
                openWebViewForUtility(it)
            }
        }
    }

    private fun openTopicsSection(topicConfigData: TopicsConfigData?) {
        topicConfigData?.let {
            // The section is built from the topic's title and route with a false flag; null topic
            // data opens nothing.
            val section = Section(
                it.title,
                it.route,
                false,
            )
            startActivity(
                SectionActivity.createIntent(section, requireContext()),
            )
        }
    }

    private fun openUtilityItem(utility: Utility) {
        // Only "games" and "internalBrowser" are handled; any other sectionType makes the click do
        // nothing.
        when (utility.sectionType) {
            "games" -> {
                startActivity(
                    Intent(requireContext(), GamesActivity::class.java).apply {
                        putExtra("com.sylavel.GAMES_PAGE_TITLE", utility.title)
                    },
                )
            }

            "internalBrowser" -> {
                // Uses the application's entitlement provider, as the utility result handler does,
                // rather than EntitlementStore.
                val isNotSubscribed = !isReadyOrError(
                    (requireActivity().application as BaseApplication)
                        .entitlementProvider
                        .currentEntitlement(),
                )
                isNotSubscribed.let {
                    if (it) {
                        openUtilityRoadblock(utility)
                    } else {
                        openWebViewForUtility(utility)
                    }
                }
            }
        }
    }

    private fun openUtilityRoadblock(utility: Utility) {
        // Saved before launching, so onUtilityRoadblockResult can read the same utility back.
        viewModel.saveUtilityForRoadblock(utility)
        val intent = Intent(context, RoadblockActivity::class.java).apply {
            putExtra("extra_actionbar_title", utility.title)
            // Utilities use roadblock type 4, whereas the video and shorts launches use 8.
            putExtra("extra_roadblock_type", 4)
        }
        return utilityRoadblockLauncher.launch(intent)
    }

    private fun openWebViewForUtility(utility: Utility) {
        // Passing the Utility itself as an extra requires it to be Parcelable or Serializable for
        // putExtra to compile.
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra("extra_title", utility.title)
            putExtra("extra_url", utility.url)
            putExtra("extra_section", utility)
        }
        startActivity(intent)
    }

    private fun openVideoStoryOrRoadblock(story: NewsStory) {
        // Checks entitlement once at click time. A passing check opens the list at once; otherwise
        // the story is saved and the roadblock decides.
        val isSubscribedUser = isReadyOrError(
            EntitlementStore.instance.entitlementFlow.value,
        )
        if (isSubscribedUser) {
            openVideoListForStory(story)
        } else {
            viewModel.saveVideoStoryForRoadblock(story)
            val intent = Intent(activity, RoadblockActivity::class.java).apply {
                putExtra("extra_roadblock_type", 8)
            }
            videoRoadblockLauncher.launch(intent)
        }
    }

    private fun openVideoHeroInfo(newsStory: NewsStory) {
        openArticle(newsStory)
    }

    private fun showVideoHeroShareDialog(newsStory: NewsStory) {
        showStoryShareDialog(newsStory)
    }

    private fun playVideoHero(newsStory: NewsStory) {
        openArticle(newsStory)
    }

    private fun openVideoShorts(newsStory: NewsStory, list: List<NewsStory>) {
        val isSubscribedUser = isReadyOrError(
            EntitlementStore.instance.entitlementFlow.value,
        )
        // Built before the branch, so the same metadata string is either used now or saved for
        // onShortsRoadblockResult.
        val metadata = viewModel.buildShortsVideoListMetadata(newsStory, list)

        if (isSubscribedUser) {
            openVideoListWithMetadata(metadata)
        } else {
            viewModel.saveShortsMetadataForRoadblock(metadata)
            val intent = Intent(activity, RoadblockActivity::class.java).apply {
                putExtra("extra_roadblock_type", 8)
            }
            shortsRoadblockLauncher.launch(intent)
        }
    }

    private fun openWeather() {
        // When the view model holds no weather yet, the click does nothing.
        viewModel.weatherToday()?.let {
            startActivity(
                Intent(
                    requireContext(),
                    WeatherActivity::class.java,
                ).apply {
                    putExtra("KEY_WEATHER_TODAY", it)
                },
            )
        }
    }

    private fun showStoryShareDialog(newsStory: NewsStory) {
        // The share dialog is labelled with "home" as its source and tracks through the injected
        // tracking context.
        ShareStoryDialog(requireActivity(), newsStory, "home", trackingContextV2).show()
    }

    private fun openRecipeCarouselIndex() {
        // Tracked with a fixed position of 6 as the carousel's end tile.
        viewModel.trackRecipeClick(
            6,
            "carousel end",
            "recipe index",
            "recipe carousel",
            "home",
            "index"
        )
        // Passes the same section extras as openRecipesByDeliciousIndex, with null mapped to "".
        startActivity(
            Intent(requireActivity(), RecipeIndexActivity::class.java).apply {
                putExtra("section_type_key", viewModel.sectionType() ?: "")
                putExtra("section_value_key", viewModel.sectionValue() ?: "")
            }
        )
    }

    private fun openTrendingRecipe(
        recipeId: String,
        deepLink: String?,
        position: Int
    ) {
        // The deep link fills both label fields of the tracking call; a null deep link is tracked
        // as "".
        viewModel.trackRecipeClick(
            position,
            deepLink ?: "",
            deepLink ?: "",
            "recipe carousel",
            "home",
            "index"
        )
        startActivity(
            Intent(requireActivity(), RecipesActivity::class.java)
                .apply {
                    // Only the recipe id is passed to the recipe screen; the deep link is used
                    // just for tracking.
                    putExtra("recipe_id_key", recipeId)
                }
        )
    }

    private fun trackRecipeNotification() {
        val brandName = getString(R.string.analytics_brand_name)
        // A pipe-joined id, for example "Brand|home|recipe launch notification|1|recipe
        // notification|index|home" when the brand resource is "Brand".
        val id = "$brandName|home|recipe launch notification|1|recipe notification|index|home"
        val prefix = getString(R.string.analytics_page_name_prefix)
        // Fully qualified because the imported AnalyticsTracker is a different class with the same
        // name.
        val recipeTile = com.sylavel.handset.utils.AnalyticsTracker.pageName(prefix, "home", "index")
        trackingContextV2.track(
            TrackDiscoverNewRecipesViewMoreEvent(
                TrackingPages.create(recipeTile, id, "home", "index")
            )
        )
    }

    private fun closeRecipeSnackBar() {
        hideRecipeSnackBar()
    }

    /**
     * Tracks first, then opens the recipe index without section extras, then hides the snackbar.
     */
    private fun openRecipeIndexAndDismiss() {
        trackRecipeNotification()
        startActivity(Intent(requireActivity(), RecipeIndexActivity::class.java))
        viewModel.updateRecipeSnackBar(show = false)
    }

    private fun openArticle(story: NewsStory) {
        // Resolves the article the same way openTopStoryArticle does, through the top story index
        // within the home section; the video hero's info and play clicks both land here.
        val selectedAtricleIndex = viewModel.topStoryIndex(story.id, story.collectionId)
        startActivity(
            ArticleMainActivity.createIntent(
                requireContext(),
                HomeViewModel.homeSection,
                selectedAtricleIndex,
                false,
                false,
            ),
        )
    }
    // endregion

    // region UIEvent Handler
    private fun onRetry() {
        // Each handler in this region forwards to exactly one helper, so behaviour changes belong
        // in the helpers above.
        reloadContent()
    }

    private fun onTopNewsStoryClicked(story: NewsStory) {
        openTopStoryArticle(story)
    }

    private fun onTopStoryLongPressed(story: NewsStory) {
        showTopStoryShareDialog(story)
    }

    private fun onFeatureStoryItemClicked(story: NewsStory) {
        openFeatureStoryArticle(story)
    }

    private fun onFirebaseCarousalNewsStoryClicked(story: NewsStory, section: Section) {
        openFirebaseCarouselArticle(story, section)
    }

    private fun onUtilityCarousalItemClick(utility: Utility) {
        openUtilityItem(utility)
    }

    private fun onSeeMoreRecipeClicked() {
        openRecipeCarouselIndex()
    }

    private fun onSectionItemClicked(section: Section) {
        openSection(section)
    }

    private fun onDTTVNewsItemClick(story: NewsStory) {
        // Video items go through the entitlement check and the roadblock flow rather than opening
        // directly.
        openVideoStoryOrRoadblock(story)
    }

    private fun onWeatherClick() {
        openWeather()
    }

    private fun onVideoHeroInfoClicked(story: NewsStory) {
        openVideoHeroInfo(story)
    }

    private fun onVideoHeroLongClicked(story: NewsStory) {
        showVideoHeroShareDialog(story)
    }

    private fun onVideoHeroPlayerClicked(story: NewsStory) {
        // Playing the hero opens its article, the same as the info click.
        playVideoHero(story)
    }

    private fun onVideoShortsItemClick(story: NewsStory, list: List<NewsStory>) {
        // The full list is passed along so the shorts metadata can cover the whole strip.
        openVideoShorts(story, list)
    }

    private fun onTopicsItemClicked(topics: TopicsConfigData?) {
        openTopicsSection(topics)
    }

    private fun onSeeMoreClick(list: List<NewsStory>) {
        openVideoSubIndex(list)
    }

    private fun onTrendingRecipeCarouselItemClicked(
        recipeId: String,
        deepLink: String?,
        position: Int
    ) {
        // Named arguments keep the nullable deep link from being confused with the recipe id.
        openTrendingRecipe(
            recipeId = recipeId,
            deepLink = deepLink,
            position = position
        )
    }
    // endregion
}
