package app.handset.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.index.ui.BlockListeners
import app.index.ui.renderBlock
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.SectionActivity
import com.sylavel.adelaideadvertiser.R
import com.sylavel.handset.ui.states.IndexView
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.fragment.SectionFragment
import com.sylavel.handset.videohub.navigation.VideoHubSubIndexArgs
import com.sylavel.handset.videohub.ui.activity.VideoSubIndexActivity
import com.sylavel.handset.viewmodel.IndexViewModel
import com.google.gson.Gson
import video.playStory
import video.videoItems
import ft.RouteTypes
import livecoverage.LiveCoverageDesignToken
import livecoverage.LiveCoverageDesignTokenLocals
import tracking.TrackingContext

/**
 * The index page of a route (a section, an author, the reader's local area): the route's blocks
 * as IndexViewModel lays them out, each drawn by the index block renderer; the no-results view
 * when the route has no stories. The route travels in the arguments.
 */
class IndexFragment : HiltIndexFragment() {

    val viewModel: IndexViewModel by viewModels()

    /** The live coverage blocks' design token, provided to the blocks of the page. */
    lateinit var liveCoverageDesignToken: LiveCoverageDesignToken

    lateinit var trackingContext: TrackingContext

    /**
     * A story tap opens the article pager over the route's stories; a section header, its section; a
     * short plays through the host; the shorts' "more" card opens their own page.
     */
    val listeners = BlockListeners(::openStory, ::openSection, ::openVideo, ::openShorts)

    val argument: IndexFragmentArgument
        get() = requireArguments().getSerializable(ARG_INDEX) as IndexFragmentArgument

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.load(argument.fetchMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides this@IndexFragment,
                    LiveCoverageDesignTokenLocals provides liveCoverageDesignToken,
                ) { IndexPage() }
            }
        }

    /** Each showing of the page is a view of the route's index page. */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView(trackingContext, getString(R.string.analytics_page_name_prefix),
            argument.fetchMode.info().slug, "index")
    }

    /** The page: the no-results view, the spinner of a first load, else the route's blocks. */
    private fun IndexPage() {
        val state by viewModel.uiState().collectAsState()
        when {
            state.noResultsView -> {
                Text(state.noResultsTitle.orEmpty())
                Text(state.noResultsSubtitle.orEmpty())
            }
            state.isLoading && state.items.isEmpty() -> CircularProgressIndicator()
            else -> LazyColumn {
                items(state.items.filterIsInstance<IndexView.UiBlock>()) { block ->
                    renderBlock(block, 0f, listeners, currentComposer, 0, 1)
                }
            }
        }
    }

    /** The pager opens on the route's section at the story's place among the stories it lists. */
    private fun openStory(story: NewsStory) {
        val route = argument.fetchMode
        startActivity(
            ArticleMainActivity.createIntent(requireContext(), route.info(), viewModel.storyPage(story), false, route is RouteTypes.MyLocalRoute),
        )
    }

    /** As a section's video tap: the host (main or section screen) opens the feed, or the roadblock while unpaid. */
    private fun openVideo(story: NewsStory) {
        if (story.primaryVideo == null) return openStory(story)
        (activity as? SectionFragment.VideoClickListener)?.playStory(story)
    }

    private fun openShorts(shorts: IndexView.UiBlock.VideoShortsCarousal) {
        val args = VideoHubSubIndexArgs(videoItems(shorts.news), shorts.carousalTitle, "")
        startActivity(VideoSubIndexActivity.Companion.createIntent(Uri.encode(Gson().toJson(args)), requireContext()))
    }

    private fun openSection(section: Section) {
        startActivity(SectionActivity.createIntent(section, requireContext()))
    }

    companion object {
        private const val ARG_INDEX = "index_fragment_argument"

        fun newInstance(argument: IndexFragmentArgument): IndexFragment = IndexFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_INDEX, argument) }
        }
    }
}
