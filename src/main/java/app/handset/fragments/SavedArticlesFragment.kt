/*
 * Lists the user's saved articles, loading them page by page and opening them through deep links.
 * SavedArticlesViewModel supplies pages of StoryWrapper items, which createRows turns into
 * thumbnail or standfirst rows for a SectionAdapter. That adapter outlives view re-creation. A
 * scroll listener asks for the next page once the list end comes within prefetchThreshold items,
 * and `loading` blocks duplicate requests until the next page arrives. Two string-list streams
 * from the ViewModel mark rows read or trim the rows. After each update the empty-state view is
 * toggled. Taps open the article and log analytics, and long presses open a share dialog.
 */
package app.handset.fragments

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.sections.SectionAdapter
import app.config.AccountManager
import app.databinding.FragmentSavedArticlesBinding
import app.model.StoryWrapper
import rs.SavedArticlesRepository
import share.ShareStoryDialog
import tracking.TrackingContext
import util.ProgressBarUtil
import analytics.SlugFormatter
import app.viewmodel.SavedArticlesViewModel
import app.viewmodel.SavedArticlesViewModelFactory
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.VideoMedia
import com.sylavel.api.article.component.ArticleRow
import com.sylavel.api.article.component.SectionRow
import com.sylavel.api.article.component.StandfirstRow
import com.sylavel.api.article.component.ThumbnailRow
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.DeepLinkedArticleActivity
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.AppPreferences

class SavedArticlesFragment : BaseFragment() {
    companion object {
        fun newInstance(): SavedArticlesFragment {
            val fragment = SavedArticlesFragment()
            val args = Bundle()
            args.putString("TAG", "SavedArticles")
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable so the inflated views can be released in onDestroyView; read it with ?. wherever the
     * view may already be gone.
     */
    private var binding: FragmentSavedArticlesBinding? = null

    private lateinit var viewModel: SavedArticlesViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var savedArticleAdapter: SectionAdapter
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var prefetchThreshold = 2
    private var loading = false
    private var lastLoadedPage: List<StoryWrapper>? = null
    /**
     * Must be assigned before a row is opened or long-pressed, because trackArticleOpened and
     * showRowOptions read it.
     */
    lateinit var trackingContextV2: TrackingContext

    /**
     * Also releases the adapter's rows. The adapter is only assigned in onCreateView, which may
     * not have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        if (::savedArticleAdapter.isInitialized) {
            savedArticleAdapter.unbindRows()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter keeps the longer-lived SectionAdapter from holding on to the
        // destroyed RecyclerView.
        recyclerView.adapter = null
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSavedArticlesBinding.inflate(inflater, container, false)

        val repository = SavedArticlesRepository()
        val viewModelFactory = SavedArticlesViewModelFactory(repository)
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SavedArticlesViewModel::class.java]

        // The adapter is built once per fragment instance, so rows loaded earlier survive when the
        // view is re-created.
        if (!::savedArticleAdapter.isInitialized) {
            savedArticleAdapter = SectionAdapter(requireActivity(), ArrayList(), AccountManager.instance.isSubscribed)
            savedArticleAdapter.setRowClickListener(::onRowClick)
        }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Prefetch check, for example: 20 items, last fully visible position 18, threshold
                // 2 gives 20 <= 20, so a page is requested; at position 17 it gives 20 <= 19 and
                // nothing happens.
                val numItems = layoutManager?.itemCount ?: 0
                val lastVisiblePosition =
                    if (layoutManager is LinearLayoutManager) layoutManager.findLastCompletelyVisibleItemPosition()
                    else if (layoutManager is GridLayoutManager) layoutManager.findLastCompletelyVisibleItemPosition()
                    else 0
                // Request the next page when the end of the list comes within the threshold
                if (!loading && numItems <= lastVisiblePosition + prefetchThreshold) {
                    // The current row count is the index of the next page's first item.
                    requestPage(savedArticleAdapter.getRows().size)
                }
            }
        }

        recyclerView = binding!!.listContainer.findViewById(R.id.savedArticlesRecyclerView)
        // The layoutManager getter builds a new LinearLayoutManager on every read, so each view
        // gets its own.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = savedArticleAdapter
        recyclerView.addOnScrollListener(scrollListener)
        savedArticleAdapter.setRowLongClickListener(::onRowLongClick)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                left = resources.getDimensionPixelSize(R.dimen.saved_article_screen_horizontal_padding),
                right = resources.getDimensionPixelSize(R.dimen.saved_article_screen_horizontal_padding),
                bottom = resources.getDimensionPixelSize(R.dimen.saved_article_list_item_vertical_padding)
            )
        )

        observeViewModel()
    }

    private val layoutManager: RecyclerView.LayoutManager
    get() = LinearLayoutManager(context)

    private fun applyCommentEndpoint(row: ArticleRow) {
        // The environment mode picks an entry of the comment_endpoints array by position.
        val urlIndex = AppPreferences.getEnvMode(context)
        val commentEndpoint =
            resources.getStringArray(R.array.comment_endpoints)[urlIndex]
        if (row is SectionRow) {
            (row as SectionRow).setCommentEndpoint(commentEndpoint)
        }
    }

    private fun getVideoImage(content: NewsStory?): Image? {
        return content?.primaryVideo?.image
    }

    private fun hasImage(content: NewsStory?): Boolean {
        // Falls back from the primary image to the substitute image, then to the primary video's
        // image; the story counts as having an image if any of them is non-null.
        val topOrSubImage = content?.primaryImage ?: (content?.substituteImage ?: getVideoImage(content))
        return null != topOrSubImage
    }

    /**
     * Items with ERROR status and items with null content produce no row. Each row keeps its index
     * in the source list, so gaps can appear: [ok, error, ok] gives rows at positions 0 and 2.
     */
    private fun createRows(list: List<StoryWrapper>): List<SectionRow> {
        val rows: MutableList<SectionRow> = ArrayList()
        for ((index, item) in list.withIndex()) {
            if (item.status == StoryWrapper.Status.ERROR) {
                continue
            }

            val content = item.content
            if (content != null) {
                val story = content as NewsStory
                val row: SectionRow =
                    if (hasImage(story)) {
                        ThumbnailRow(
                            context, story,
                            ArticleRow.ComponentType.SECTION_THUMBNAIL,
                            R.layout.saved_section_item_thumbnail, null
                        )
                    } else {
                        StandfirstRow(context, story, null)
                    }

                row.setPosition(index)
                applyCommentEndpoint(row)
                // Rows are selectable only on phones.
                row.setSelectable(!BaseApplication.isTablet())
                rows.add(row)
            }
        }
        return rows
    }

    private fun requestPage(index: Int) {
        val paging = viewModel.savedArticles.value
        // A page is requested only when savedArticles holds true. The loading flag set here is
        // cleared in onArticlesLoaded.
        if (paging == true) {
            loading = true
            viewModel.pageIndex.value = index
        }
    }

    private fun onRowClick(
        @Suppress("UNUSED_PARAMETER") view: View?,
        row: ArticleRow?,
        @Suppress("UNUSED_PARAMETER") index: Int
    ) {
        if (row is SectionRow) {
            openArticle(row)
        }
    }

    private fun onRowLongClick(
        @Suppress("UNUSED_PARAMETER") view: View?,
        row: ArticleRow?,
        @Suppress("UNUSED_PARAMETER") index: Int
    ) {
        showRowOptions(row)
    }

    private fun openArticle(row: SectionRow) {
        val intent = Intent(requireContext(), DeepLinkedArticleActivity::class.java)

        val isGallery = row.newsStory is ImageGallery
        val urlScheme = getString(R.string.app_scheme)
        // Galleries and stories open through different deep-link paths, both built from the app's
        // URL scheme and the story id.
        val url = when {
            isGallery -> "$urlScheme://gallery/${row.newsStory?.id}"
            else -> "$urlScheme://article/${row.newsStory?.id}"
        }

        intent.data = Uri.parse(url)
        intent.putExtra("SLUG_FOR_READ_ARTICLES_KEY", "predefined_reading_list")
        startActivity(intent)
        trackArticleOpened(row.newsStory)
    }

    private fun trackArticleOpened(content: NewsStory) {
        val type = if (content is ImageGallery) "gallery" else "story"
        val section = SlugFormatter.Section.SAVED_ARTICLES_SECTION_NAME.value
        context?.let { ctx ->
            val subscriptionProvider = AccountManager.forContext(ctx)
            // A non-subscriber opening a PREMIUM story is tracked as a breach. Every other open is
            // tracked as a page view.
            if (!subscriptionProvider.isSubscribed && content.paidStatus == PaidStatus.PREMIUM) {
                val nod = getString(R.string.analytics_brand_name)
                val paidStatus = content.paidStatus.name
                AnalyticsTracker.trackBreach(nod, trackingContextV2, section, "breach_screen", paidStatus)
            } else {
                val trackingName = getString(R.string.analytics_page_name_prefix)
                AnalyticsTracker.trackPageView(trackingContextV2, trackingName, section, type)
                val profile = AccountManager.forContext(ctx).profile
                // VideoMedia.launch runs only for a signed-in profile with a non-null id. Its
                // debug flag follows whether the app is built debuggable.
                if (profile != null) {
                    val id = profile.id
                    if (id != null) {
                        val assetRef = content.id
                        val enableDebug = (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                        val apiKey = getString(R.string.vidora_api_key)
                        VideoMedia.launch(id, assetRef, enableDebug, apiKey)
                    }
                }
            }
        }
    }

    private fun showRowOptions(row: ArticleRow?) {
        if (row is SectionRow) {
            // Long-pressing a row whose story is null does nothing.
            row.newsStory?.let { story ->
                ShareStoryDialog(
                    requireActivity(),
                    story,
                    SlugFormatter.Section.SAVED_ARTICLES_SECTION_NAME.value,
                    trackingContextV2
                ).show()
            }
        }
    }

    private fun updateEmptyState(empty: Boolean) {
        // The empty state appears only when the adapter has no rows and no page request is
        // pending, so a list that is still loading is not reported as empty.
        val showEmptyState = empty && !loading
        binding?.emptyState?.let { ProgressBarUtil.setVisible(it, showEmptyState)}
        ProgressBarUtil.setVisible(recyclerView, !showEmptyState)
    }

    private fun observeViewModel() {
        viewModel.pagedArticles.observe(viewLifecycleOwner, ::onArticlesLoaded)
        viewModel.secondaryFlow.observe(viewLifecycleOwner, ::onItemsAdded)
        viewModel.primaryFlow.observe(viewLifecycleOwner, ::onItemsReplaced)
    }

    private fun onArticlesLoaded(response: List<StoryWrapper>?) {
        // Clearing the flag lets the scroll listener request the next page.
        loading = false
        binding?.progressBar?.let { ProgressBarUtil.setVisible(it, false) }
        val paging = viewModel.savedArticles.value
        if (paging != null) {
            savedArticleAdapter.setLoading(paging)
        }
        // The identity check stops a list already appended, such as the last value LiveData
        // redelivers to a new view observer, from being added to the kept adapter a second time.
        response?.takeIf { it !== lastLoadedPage }?.let {
            lastLoadedPage = it
            savedArticleAdapter.addRows(createRows(it))
        }
        updateEmptyState(savedArticleAdapter.getRows().isEmpty())
    }

    private fun onItemsAdded(response: List<String>) {
        // The ids are handed to the adapter's markRowsRead, then the empty state is checked again.
        savedArticleAdapter.markRowsRead(response)
        updateEmptyState(savedArticleAdapter.getRows().isEmpty())
    }

    private fun onItemsReplaced(response: List<String>) {
        // The adapter's retainRows receives the id list, and the empty state is checked again
        // because rows may have been removed.
        savedArticleAdapter.retainRows(response)
        updateEmptyState(savedArticleAdapter.getRows().isEmpty())
    }

    class SpacingItemDecoration(
        private val left: Int,
        private val right: Int,
        private val bottom: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Applies the same left and right padding to every item. The bottom gap is dropped on
            // tablets.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = left
            outRect.right = right
            outRect.bottom = if(BaseApplication.isTablet())  0 else bottom
        }
    }
}
