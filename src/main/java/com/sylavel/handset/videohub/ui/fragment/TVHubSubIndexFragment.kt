/*
 * Shows a Compose video carousel in a fragment and reacts to its two callbacks. Closing finishes
 * the host activity or navigates up. Tapping a collection stores the item on the view model, then
 * opens VideosListActivity with the view model's carousel route. If the application's feature
 * state is neither ready nor error, a roadblock activity is shown instead, and its OK result
 * retries the navigation. On each resume the page view is reported to two analytics trackers,
 * using the slug of the view model's current page.
 */
package com.sylavel.handset.videohub.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.watch.VideoCarousel
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.RoadblockActivity
import com.sylavel.handset.ui.states.VideoItem
import com.sylavel.handset.utils.AnalyticsNames
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity
import com.sylavel.handset.videohub.viewmodels.VideoHubSubIndexViewModel
import com.sylavel.videos.ui.VideosListActivity
import dagger.hilt.android.AndroidEntryPoint
import feature.isReadyOrError
import analytics.SlugFormatter
import javax.inject.Inject
import navhost.rememberNavController
import pageview.PageViewSource
import pageview.PageViewType
import subindex.SubIndexPage
import theme.SurfaceContainer
import tracking.TrackingContext

@AndroidEntryPoint
class TVHubSubIndexFragment : VideoHubBaseFragment() {
    private val subIndexViewModel: VideoHubSubIndexViewModel by viewModels()

    @Inject
    lateinit var trackingContextV2: TrackingContext

    /**
     * Registered as a property initializer so registration happens before the fragment starts,
     * which registerForActivityResult requires. Any result other than RESULT_OK does nothing.
     */
    private val videoRoadBlockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val appState =
                    (requireActivity().application as BaseApplication).featureState.value
                // The feature state is read again when the roadblock returns. If it is still not
                // ready, nothing happens and the roadblock is not relaunched.
                if (appState.isReadyOrError()) {
                    // A null route skips navigation silently, both here and in
                    // openVerticalVideoCarouselPage.
                    subIndexViewModel.routeOfCarousel?.let {
                        navigateToVerticalVideoCarousel(
                            it,
                        )
                    }
                }
            }
        }


    private fun navigateToVerticalVideoCarousel(navigationLink: String?){
        val intent = Intent(requireActivity(), VideosListActivity::class.java)
        // The route travels under the "videoListMetadata" extra, so the receiving activity must
        // read that exact key.
        intent.putExtra("videoListMetadata", navigationLink)
        startActivity(intent)
    }

    /**
     * Called by the carousel's onCollectionClick with the tapped item.
     */
    internal fun openVerticalVideoCarouselPage(item: VideoItem){
        val appState =
            (requireActivity().application as BaseApplication).featureState.value
        if (appState.isReadyOrError()) {
            // The current item is set only on the ready path; the roadblock path leaves it
            // unchanged.
            subIndexViewModel.setCurrentItem(subIndexViewModel.createCurrentItem(item))
            subIndexViewModel.routeOfCarousel?.let {
                navigateToVerticalVideoCarousel(
                    it,
                )
            }
        }else{
            // Not ready yet: show the roadblock first, the carousel opens once it returns OK
            val roadBlockIntent =
                Intent(requireContext(), RoadblockActivity::class.java).apply {
                    this.putExtra(
                        "extra_roadblock_type",
                        8,
                    )
                }
            // The outcome arrives in videoRoadBlockLauncher's callback.
            videoRoadBlockLauncher.launch(roadBlockIntent)
        }
    }

    fun onBackPressed(){
        // Inside VideoSubIndexActivity, finishing the activity closes the carousel. Elsewhere the
        // fragment sits in a nav graph, so its destination is popped instead.
        if(requireActivity() is VideoSubIndexActivity){
            requireActivity().finish()
        }else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("subIndexArg")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

            return ComposeView(requireContext()).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    val navHostController = rememberNavController(
                        requireActivity(),
                    )
                    SurfaceContainer(true) {
                        VideoCarousel(
                            navHostController = navHostController,
                            onCarouselClose = {
                                this@TVHubSubIndexFragment.onBackPressed()
                            },
                            onCollectionClick = {
                                this@TVHubSubIndexFragment.openVerticalVideoCarouselPage(it)
                            })
                    }
                }
            }

    }
    /**
     * Runs on every resume, so returning from VideosListActivity or the roadblock reports another
     * page view.
     */
    override fun onResume() {
        super.onResume()
        val context = context
        // With no attached context, the strings cannot be resolved and tracking is skipped.
        if (context != null) {
            val pageName: String =
                context.getString(R.string.analytics_page_name_prefix)

            // The section path is the page prefix string, then "/", then the slug. For example, a
            // prefix of "tv" and a slug of "news" give "tv/news". This requires pageState to hold
            // a SubIndexPage, because the cast throws for any other type.
            val section: AnalyticsSection = SlugFormatter.getAnalyticsSection(
                context.getString(R.string.analytics_dttv_page_name_prefix)+ "/" + (subIndexViewModel.pageState.value as SubIndexPage).slug            )

            val analyticsSections = AnalyticsNames.joinSections(section)
            val sectionAnalyticsName = AnalyticsNames.buildIndexPageName(pageName, analyticsSections)

            // The same built name is passed as both of the first two page arguments, and the
            // section path is rebuilt rather than reused.
            AnalyticsTracker.trackPageView(trackingContextV2, sectionAnalyticsName,
                sectionAnalyticsName,
                "index",
                context.getString(R.string.analytics_dttv_page_name_prefix) + "/" + (subIndexViewModel.pageState.value as SubIndexPage).slug,
                PageViewSource.MOBILE_PAGE_VIEW.value,
                PageViewType.CUSTOM_PAGE_VIEW.value)

            // The second tracker receives the brand, site, page prefix and a freshly computed
            // section for the same path.
            AnalyticsManager.getInstance().trackPage(
                context,
                context.getString(R.string.analytics_brand_name),
                context.getString(R.string.analytics_site_name),
                context.getString(R.string.analytics_page_name_prefix),
                SlugFormatter.getAnalyticsSection(
                    context.getString(R.string.analytics_dttv_page_name_prefix)+ "/" + (subIndexViewModel.pageState.value as SubIndexPage).slug
                )
            )
        }
    }
}
