/*
 * Shows the home screen as a row of section tabs over a swipeable pager, built from the menu that
 * a section view model publishes as UI states. States are collected once the view exists. A
 * navigation or error state stores the menu, builds the pager adapter and then the tabs; the tabs
 * must come second because the tab mediator reads the pager's adapter and the menu list. Each tab
 * gets an inflated custom view whose binding is kept in the tab's tag, and the tab listener
 * methods restyle that binding. Page selection sends analytics built from the previous and new
 * section titles, and a shared loading view model switches swiping on and off.
 */
package app.handset.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import analytics.SlugFormatter
import app.analytics.event.NewsIndexSelectedClickEvent
import app.article.sections.SectionsPagerAdapter
import app.cachekeys.Bu
import app.cachekeys.CacheKeys
import app.databinding.HomeSectionsBinding
import databinding.TabItemBinding
import app.sections.scaleTouchSlop
import tracking.TrackingContext
import app.tracking.data.TrackingEventType
import tracking.TrackingPages
import app.ui.model.MarkerSectionDesign
import util.ProgressBarUtil
import app.viewmodel.LoadingViewModel
import app.viewmodel.SharedHomeContentViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.commonapi.model.navigation.Menu
import com.sylavel.handset.ui.states.ErrorState
import com.sylavel.handset.ui.states.HomeScreenUiState
import com.sylavel.handset.ui.states.InitialLoadingState
import com.sylavel.handset.ui.states.NavigationDisplayState
import com.sylavel.handset.utils.AnalyticsLogger
import com.sylavel.handset.viewmodel.HomeSectionHolderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HomeSectionsFragment : Hilt_HomeSectionsFragment(), TabLayout.OnTabSelectedListener {
    companion object {
        /**
         * Shared by every instance of this fragment and holds the lifecycle of whichever instance
         * attached last. The pager adapter is built from each instance's own lifecycle instead.
         */
        private var savedLifecycle: Lifecycle? = null
    }

    @Inject
    lateinit var trackingContextV2: TrackingContext

    @Inject
    lateinit var firebaseCustomLogger: AnalyticsLogger


    /**
     * Title of the last selected page, starting as "home". trackTabSelection reads it as the page
     * the user came from, then overwrites it with the new title.
     */
    private var currentPageName: String = "home"

    /**
     * Set from each navigation or error state and null until the first one, so setupViewPager
     * builds no adapter before then.
     */
    private var menuItems: List<Menu>? = null
    /**
     * Sections to badge, matched to menu entries by route ignoring case. When null, no tab gets a
     * label.
     */
    private var markerItems: List<MarkerSectionDesign>? = null
    private var pagerAdapter: SectionsPagerAdapter? = null
    /**
     * Position from the last onPageSelected, or -1 once scrolling has settled.
     */
    private var selectedIndex = -1

    private val TAG = HomeSectionsFragment::class.java.simpleName
    /**
     * Assigned in onCreateView, and reading it before that throws. Every use sits in a view
     * callback or in state handling started from onViewCreated.
     */
    private lateinit var _binding: HomeSectionsBinding
    private lateinit var swipeControlViewModel: LoadingViewModel
    private var tabViewModel: SharedHomeContentViewModel? = null
    private var sectionViewModel: HomeSectionHolderViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recorded on attach, before any view or state collection exists.
        savedLifecycle = lifecycle
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = HomeSectionsBinding.inflate(inflater, container, false)
            .also {
                _binding = it
            }.root

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        firebaseCustomLogger.logMessage(TAG, "Resumed")
    }

    /**
     * Reselecting leaves the selected state as it is and only reapplies the selected text style.
     * Calling select() on a tab that is already current reports here, not in onTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // The tag is null until setupTabs attaches the custom view, so callbacks before that do
        // nothing.
        val itemBinding = tab.tag as TabItemBinding?
        itemBinding?.let {
            TextViewCompat.setTextAppearance(itemBinding.text1, R.style.MyNewsTabLayoutTextStyle_Selected)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val itemBinding = tab.tag as TabItemBinding?
        itemBinding?.let {
            itemBinding.setSelectedState(true)
            TextViewCompat.setTextAppearance(itemBinding.text1, R.style.MyNewsTabLayoutTextStyle_Selected)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val itemBinding = tab.tag as TabItemBinding?
        itemBinding?.let {
            itemBinding.setSelectedState(false)
            TextViewCompat.setTextAppearance(itemBinding.text1, R.style.MyNewsTabLayoutTextStyle)
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        firebaseCustomLogger.logMessage(TAG, "Created")
        // Scoped to this fragment, while the loading and shared content models come from the
        // activity, so other fragments of that activity get the same instances.
        sectionViewModel = ViewModelProvider(this).get(HomeSectionHolderViewModel::class.java)
        swipeControlViewModel = ViewModelProvider(requireActivity()).get(LoadingViewModel::class.java)
        tabViewModel = ViewModelProvider(requireActivity()).get(SharedHomeContentViewModel::class.java)
        // The loading status is cast to Boolean and used directly as the pager's swipe switch:
        // true allows swiping, false blocks it.
        swipeControlViewModel.loadingStatus.observe(viewLifecycleOwner) {
            _binding.viewpagerSections.isUserInputEnabled = it as Boolean
        }
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and
        // _binding is only touched while a view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            sectionViewModel?.uiState?.collect(HomeStateCollector())
        }
    }

    private fun setupViewPager() {
        // Keeps two pages on either side of the current one alive.
        _binding.viewpagerSections.offscreenPageLimit = 2
        menuItems?.let {
            // The adapter uses the fragment's own lifecycle and child fragment manager, not the
            // view's. With a null menu, pagerAdapter keeps its previous value, which may be null.
            pagerAdapter =
                    SectionsPagerAdapter(
                            childFragmentManager,
                            lifecycle,
                            it
                    )
        }
        _binding.viewpagerSections.adapter = pagerAdapter
        _binding.viewpagerSections.scaleTouchSlop()

        _binding.viewpagerSections.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        selectedIndex = position
                        // Each page change calls resetScrollDirection on the shared content model
                        // before tracking.
                        tabViewModel?.resetScrollDirection()
                        // A missing menu or title falls back to an empty string, which is still
                        // tracked.
                        val pageTitle = menuItems?.get(position)?.title ?: ""
                        val route = menuItems?.get(position)?.route ?: ""
                        trackTabSelection(position, pageTitle, route)
                    }

                    override fun onPageScrolled(position: Int, positionoffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            if (selectedIndex != -1) {
                                // no reason to reset the position if it didn't change.
                                selectedIndex = -1
                            }
                        }
                    }
                }
        )
    }

    private fun trackTabSelection(position: Int, pageTitle: String, route: String) {
        val ctx = requireContext()
        val analyticsPageNamePrefix: String = ctx.getString(R.string.analytics_page_name_prefix)
        // Pipe-joined trail from the previous page to the new one, with a 1-based position. With
        // prefix p, currentPageName "Home", position 2 and title "Sport", it reads "p|home|top
        // nav|3|sport|index|home".
        val firebaseContent: String =
                "${analyticsPageNamePrefix}|${
                    currentPageName.lowercase(
                            Locale.ROOT
                    )
                }|top nav|${position + 1}|${
                    pageTitle.lowercase(Locale.ROOT)
                }|index|${
                    currentPageName.lowercase(Locale.ROOT)
                }"
        // Built by CacheKeys from the prefix and the new title only, with "index" as the content
        // type.
        val vizContent: String =
                CacheKeys.instance.buildContentKey(
                        analyticsPageNamePrefix,
                        pageTitle,
                        "index",
                        null
                )

        val vizPageIdentifier = vizContent.lowercase(Locale.ROOT)
        // Decodes HTML entities in titles, so "&amp;" becomes "&" and the identifier is plain
        // text.
        val htmlFirebasePageIdentifier = HtmlCompat.fromHtml(firebaseContent, 0).toString()

        // The feature click carries the route slug as its value and the decoded, lowercased trail
        // as the feature name.
        AnalyticsTracker.getInstance()
                .trackEvent(
                        SlugFormatter.AnalyticsKey.FEATURE_CLICK.value,
                        SlugFormatter.slug(route),
                        null,
                        mapOf(SlugFormatter.AnalyticsKey.FEATURE_NAME.value to htmlFirebasePageIdentifier.lowercase(Locale.ROOT))
                )

        // Reports the same click to the tracking context, with the lowercased route as cluster and
        // the lowercased content key as both page identifier and primary URI.
        val viz: TrackingPages =
                TrackingPages(
                        buTrackingKey = Bu.tracking_key(),
                        vizPageIdentifier = vizPageIdentifier,
                        vizEventType = TrackingEventType.MOBILE_CUSTOM_EVENT.value,
                        cluster = route.lowercase(Locale.ROOT),
                        eventName = "featureclick",
                        assetWebUri = htmlFirebasePageIdentifier,
                        keywords = "other",
                        assetContentType = "index",
                        vizPrimaryUri = vizPageIdentifier
                )

        trackingContextV2.track(NewsIndexSelectedClickEvent(viz))
        context?.let {
            // The page view gets the raw trail, not the HTML-decoded one sent above.
            AnalyticsTracker.getInstance()
                    .trackPageView(
                            it,
                            it.getString(R.string.analytics_brand_name),
                            it.getString(R.string.analytics_site_name),
                            getString(R.string.analytics_page_name_prefix),
                            SlugFormatter.slug(pageTitle),
                            firebaseContent
                    )
        }
        // Stored as given; the trail lowercases it when it is next read.
        currentPageName = pageTitle
    }

    private fun setupTabs() {
        // The mediator creates one tab per adapter page and keeps tab and page selection in step.
        // It reads menuItems with !!, so a null menu throws here.
        TabLayoutMediator(
                _binding.tablayoutSections,
                _binding.viewpagerSections,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = menuItems!![position].title
                    }
                }
        ).attach()

        // Added after attach, so this listener does not see tab selections made while the mediator
        // builds the tabs.
        _binding.tablayoutSections.addOnTabSelectedListener(this)

        // Posted to run after the code below has set the custom views, so the home tab's text can
        // get the selected style.
        _binding.tablayoutSections.post {
            val tab = _binding.tablayoutSections.getTabAt(findHomeTabIndex())
            if (tab != null && tab.tag != null) {
                val itemBinding: TabItemBinding = tab.tag as TabItemBinding
                TextViewCompat.setTextAppearance(itemBinding.text1, R.style.MyNewsTabLayoutTextStyle_Selected)
            }
        }

        val inflater = LayoutInflater.from(context)
        // Replaces each tab's content with a TabItemBinding and stores it in the tab's tag, which
        // the listener methods read back.
        for (i in 0 until _binding.tablayoutSections.tabCount) {
            val menu = menuItems?.get(i)
            val itemBinding = TabItemBinding.inflate(inflater).apply {
                // Only the home tab starts marked selected; findHomeTabIndex is evaluated again
                // for each tab.
                this.setSelectedState(i == findHomeTabIndex())
            }
            val tab = _binding.tablayoutSections.getTabAt(i)
            if (tab != null) {
                markerItems?.let {
                    // Takes the first marker whose route equals this menu entry's route, ignoring
                    // case.
                    val marker = it.find { section ->
                        section.route.equals(menu?.route, ignoreCase = true)
                    }
                    if (marker != null) {
                        itemBinding.setMarked(true)
                        itemBinding.label.text = marker.label
                        val color = marker.color
                        if (color != null) {
                            // Marker colors are parsed as color strings, and Color.parseColor
                            // throws IllegalArgumentException for text it cannot read.
                            itemBinding.label.setTextColor(Color.parseColor(color.text))
                            itemBinding.label.setBackgroundColor(Color.parseColor(color.background))
                        }
                    }
                }
                // setCustomView returns the same tab, so the tag lands on the tab that shows this
                // binding.
                tab.setCustomView(itemBinding.root).tag = itemBinding
            }
        }

        // Selecting home moves the pager there through the mediator. If home is already current,
        // the call comes back as a reselection.
        _binding.tablayoutSections.getTabAt(findHomeTabIndex())?.select()
    }

    // Falls back to the first tab when there is no "Home" section.
    private fun findHomeTabIndex(): Int {
        // The title comparison is exact and case-sensitive, so "home" or "HOME" falls back to the
        // first tab.
        val index = menuItems?.indexOfFirst { menuItem -> menuItem.title == "Home" } ?: -1
        return if (index == -1) {
            0
        } else {
            index
        }
    }

    /**
     * Bridges the view model's state flow to the view; emit runs on the collecting coroutine and
     * handles each state in arrival order.
     */
    private inner class HomeStateCollector : FlowCollector<HomeScreenUiState> {
        override suspend fun emit(value: HomeScreenUiState) {
            handleState(value)
        }

        private fun handleState(state: HomeScreenUiState) {
            if (state is InitialLoadingState) {
                ProgressBarUtil.setVisible(_binding.progressBar, true)
                ProgressBarUtil.setVisible(_binding.tablayoutSections, false)
                ProgressBarUtil.setVisible(_binding.viewpagerSections, false)
            } else if (state is NavigationDisplayState) {
                ProgressBarUtil.setVisible(_binding.progressBar, false)
                ProgressBarUtil.setVisible(_binding.tablayoutSections, true)
                ProgressBarUtil.setVisible(_binding.viewpagerSections, true)
                // Copies the state's menu into a new list, then builds the pager before the tabs
                // because the mediator needs the pager's adapter.
                menuItems = state.menuItems.toMutableList()
                markerItems = state.markerItems

                setupViewPager()
                setupTabs()
            } else if (state == ErrorState) {
                ProgressBarUtil.setVisible(_binding.progressBar, false)
                ProgressBarUtil.setVisible(_binding.viewpagerSections, true)
                _binding.tablayoutSections.visibility = View.GONE
                // With this single entry, the home tab index is 0 whatever its title.
                menuItems = mutableListOf(
                        HomeSectionHolderViewModel.defaultMenu()
                )
                setupViewPager()
                setupTabs()
            }
        }
    }
}
