/*
 * Shows a Compose navigation menu built from three menus and a roadblock flag held by
 * MenuViewModel, and sends each tapped item to a screen, an external app, a store page or the
 * browser. Every click goes through onMenuItemClick, which first checks premium sections against
 * the entitlement state last delivered by FeedViewModel. If access is not yet granted, the item
 * and index are parked in MenuViewModel and a roadblock screen is launched for a result. When that
 * result arrives, the click is replayed through the same path.
 */
package com.sylavel.handset

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.news.receipt.utils.ReceiptServicePreference
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.api.config.model.Section
import com.sylavel.handset.subscription.MEConnectActivity
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.NavItem
import com.sylavel.handset.viewmodel.MenuViewModel
import com.sylavel.torvitec.RecipeIndexActivity
import com.sylavel.videos.util.UrlResolver
import app.viewmodel.FeedViewModel
import kotlinx.coroutines.launch
import app.composables.MenuContentKt.MenuContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import models.MenuData
import theme.SurfaceContainer
import tracking.TrackingContext
import ft.FeatureState
import ft.LoadingState
import ft.ReadyState
import ft.FeatureStateChecks.isReadyOrError
import java.util.Locale
import javax.inject.Inject

class MenuActivity : VideoItem2() {

    /**
     * Activity-scoped view model; it also holds the parked click across the roadblock round trip.
     */
    private val menuViewModel: MenuViewModel by viewModels()
    private val secondaryViewModel: FeedViewModel by viewModels()

    @Inject
    lateinit var trackingContextV2: TrackingContext

    @Inject
    lateinit var videoUtils: UrlResolver
    /**
     * Starts as LoadingState, so premium sections are roadblocked until the entitlement observer
     * delivers a state that isReadyOrError accepts.
     */
    private var userState: FeatureState = LoadingState.INSTANCE
    /**
     * Assigned in onCreate before any content is set, so clicks can always read it.
     */
    private lateinit var preference: ReceiptServicePreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preference = ReceiptServicePreference(this)
        trackMenuScreen()
        lifecycleScope.launch {
            // Each time the activity reaches STARTED, this block runs again and sets the content
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                setContent {
                    val menu by menuViewModel.menu.collectAsState()
                    val secondaryMenu by menuViewModel.secondaryMenu.collectAsState()

                    val tertiaryMenu by menuViewModel.tertiaryMenu.collectAsState()

                    val isRoadblockVisible by menuViewModel.isRoadblockVisible.collectAsState()
                    SurfaceContainer(drawBeyondStatusBar = true) {
                        MenuContent(
                            menu,
                            secondaryMenu,
                            tertiaryMenu,
                            { item: Any?, index: Any? -> onMenuItemClick(item as MenuData, index as Int?) },
                            {
                                // Navigates back first, then records the move out of the menu; the
                                // argument order mirrors trackMenuScreen's call.
                                onBackPressedDispatcher.onBackPressed()
                                AnalyticsManager.getInstance().trackNavigation("menu", "")
                            },
                            isRoadblockVisible.not(),
                            currentComposer as k_2, 0, 0
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Bound to this activity's lifecycle, so userState follows the entitlement value while the
        // activity is active.
        secondaryViewModel.entitlement.observe(this, {
            setUserState(it)
        })
    }

    private fun setUserState(state: FeatureState) {
        userState = state
    }

    private fun onMenuItemClick(item: MenuData, navIndex: Int?) {
        // Only Section data is saved; other data makes this a no-op returning null.
        fun checkSaveMenuItem(item: MenuData) =
            (item.data as? Section)?.let { menuViewModel.saveSelectedSection(it) }

        // Non-Section data yields null, which is not true, so it is never roadblocked. A premium
        // Section with userState still LoadingState opens the roadblock; a ready or error state
        // lets it through.
        if ((item.data as? Section)?.isPremium == true && !isReadyOrError(userState)) {
            openRoadblock(item, navIndex)
        } else {
            // An id matching no NavItem case does nothing, though the item is still saved below.
            when (item.id) {
                NavItem.SECTION_MENU_ITEM.id -> openSectionItem(item.data as Section)
                NavItem.SAVED_ARTICLES.id -> openSavedArticles(item.data as Section)
                NavItem.GAMES.id -> openGames(item)
                NavItem.SETTINGS.id -> openSettings()
                NavItem.SUPER_COACH.id -> openSuperCoach(item)
                NavItem.WEB_VIEW.id -> openWebViewItem(item)
                NavItem.NAV_BROWSER.id -> run {
                    // Only the rewards slug can be redirected to the connect screen; other browser
                    // items go straight to analytics and the web view.
                    if ((item.data as Section).slug == "predefined_rewards") {
                        // Both must hold: the account is not connected and the entitlement is not
                        // ReadyState.
                        if (preference.isUserAccountConnected().not() && userState !is ReadyState) {
                            startActivity(
                                Intent(
                                    applicationContext,
                                    MEConnectActivity::class.java
                                )
                            )
                            // Leaves only the run block, skipping analytics and the web view;
                            // checkSaveMenuItem below still runs.
                            return@run
                        }
                    }
                    // A null navIndex is interpolated as the text "null"; with index 3 the middle
                    // reads "hamburger nav|3|plus rewards".
                    val pageName: String =
                        "${getString(R.string.analytics_page_name_prefix)}|settings|hamburger nav|$navIndex|plus rewards|index|explore"
                    AnalyticsTracker.trackPageView(
                        trackingContextV2,
                        getString(R.string.analytics_page_name_prefix),
                        "settings",
                        pageName
                    )
                    openWebViewItem(item)
                }
                NavItem.SPORTS_SCORES.id -> openSportsScores(item)
                NavItem.PODCASTS.id -> openPodcasts()
            }
        }
        // Runs after every branch, including the roadblock and connect-screen paths.
        checkSaveMenuItem(item)
    }

    private fun openPodcasts() {
        startActivity(Intent(this, ONRPodcastActivity::class.java))
        AnalyticsTracker.trackEvent(trackingContextV2, null, null, null, null, null, "openpodcasts")
    }

    private fun trackMenuScreen() {
        AnalyticsManager.getInstance().trackNavigation("", "menu")
        AnalyticsManager.getInstance().trackScreen(
            applicationContext,
            getString(R.string.analytics_brand_name),
            getString(R.string.analytics_site_name),
            getString(R.string.label_todays_paper).lowercase(Locale.getDefault()),
            null
        )
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val roadblockLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onRoadblockResult(this, result) }

    // Replays the menu click that opened the roadblock once the user has access.
    private fun onRoadblockResult(activity: MenuActivity, result: ActivityResult) {
        // Reads the application-wide state rather than userState. If the application is not a
        // BaseApplication, null is passed on.
        val state = (activity.application as? BaseApplication)?.featureState?.value

        // The result code is ignored; only this state decides whether the click is replayed.
        if (isReadyOrError(state)) {
            val menuItem = activity.menuViewModel.pendingMenuData
            val savedIndex = activity.menuViewModel.pendingNavIndex
            // A click parked with a null index is never replayed. The replay re-checks userState,
            // so a premium item can open the roadblock again if the observer has not caught up.
            if (menuItem != null && savedIndex != null) {
                activity.onMenuItemClick(menuItem, savedIndex)
            }
        }
    }

    private fun openRoadblock(item: MenuData, savedIndex: Int?) {
        // Parked before launching so onRoadblockResult can find the click; nothing here clears
        // these values afterwards.
        menuViewModel.pendingMenuData = item
        menuViewModel.pendingNavIndex = savedIndex
        val intent = Intent(this, RoadblockActivity::class.java)
        intent.putExtra(
            "extra_actionbar_title",
            item.title
        )
        intent.putExtra(
            "extra_roadblock_type",
            4
        )
        roadblockLauncher.launch(intent)
    }

    private fun openWebViewItem(item: MenuData) {
        // Items without Section data are ignored silently.
        val section = (item.data as? Section) ?: return
        val intent = Intent(applicationContext, WebViewActivity::class.java).apply {
            putExtra("extra_title", item.title)
            putExtra("extra_url", section.url)
            putExtra("extra_section", section)
        }
        startActivity(intent)
    }

    private fun openGames(item: MenuData) {
        val intent = Intent(applicationContext, GamesActivity::class.java).apply {
            putExtra("com.sylavel.GAMES_PAGE_TITLE", item.title)
        }
        startActivity(intent)
    }

    private fun openSavedArticles(section: Section) {
        startActivity(Intent(this, SavedArticlesActivity::class.java))
        AnalyticsTracker.trackEvent(trackingContextV2, null, null, null, null, null, "readlinglist")
    }

    private fun openSettings() {
        val intent = Intent(applicationContext, SettingsActivity::class.java)
        startActivity(intent)
    }

    private fun openSuperCoach(item: MenuData) {
        val section = (item.data as? Section) ?: return
        try {
            // The lookup can give null, for example when the package is not installed. An
            // exception from the lookup or the launch falls back to the store page, but only when
            // a package name exists.
            val intent = packageManager.getLaunchIntentForPackage(section.packageName)
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
            startActivity(intent)
        } catch (e: Exception) {
            section.packageName?.let { openPlayStore(it) }
        }
    }

    private fun openSectionItem(section: Section) {
        when {
            // Order matters: browser items win over web view items, and only the remaining
            // sections are split by sitemap type, with the two recipe types going to
            // RecipeIndexActivity.
            section.isBrowserItem() -> openUrlInBrowser(section.slug)
            section.isWebviewItem() -> openWebViewSection(section)
            section.sitemapContentType.type != "trending_recipes" &&
                section.sitemapContentType.type != "recipe_gallery" -> {
                val intent = SectionActivity.createIntent(section, this)
                startActivity(intent)
            }
            else -> {
                val intent = Intent(this, RecipeIndexActivity::class.java).apply {
                    putExtra("section_type_key", section.sitemapContentType.type)
                    putExtra("section_value_key", section.sitemapContentType.value)
                }
                startActivity(intent)
            }
        }
    }

    private fun openWebViewSection(section: Section) {
        val intent = Intent(applicationContext, WebViewActivity::class.java).apply {
            putExtra("extra_title", section.title)
            // Uses the slug as the URL, unlike openWebViewItem, which passes section.url.
            putExtra("extra_url", section.slug)
            putExtra("extra_section", section)
        }
        startActivity(intent)
    }

    private fun openUrlInBrowser(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // With no activity able to handle the URI, nothing happens and no error is shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun openSportsScores(item: MenuData) {
        val section = (item.data as? Section) ?: return
        val intent = Intent(applicationContext, SportsActivity::class.java).apply {
            putExtra("ENDPOINT", section.endpoint)
            putExtra("SECTION_PATH", section.path)
            putExtra("TITLE", item.title)
        }
        startActivity(intent)
    }

    private fun openPlayStore(packageName: String) {
        try {
            // The market scheme opens a store app. If none handles it, startActivity throws and
            // the web store page is tried through openUrlInBrowser, which checks resolution
            // itself.
            val marketUri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, marketUri)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            openUrlInBrowser("http://play.google.com/store/apps/details?id=$packageName")
        }
    }
}
