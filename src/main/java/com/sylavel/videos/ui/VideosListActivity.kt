/*
 * Hosts a vertically paged, one-video-per-screen feed. onCreate reads the list metadata and
 * per-video player config from the intent, merges the config with the optional injected feature
 * flags, and builds a VideoPagerAdapter whose lambdas send likes, comment counts, settings, CTA
 * taps and close actions back to the view model, tracker and navigation handler. The view model's
 * UI state flow feeds each new list into the adapter, scrolls to the selected index and then
 * resumes the first fully visible holder. playVideo stores that position in currentIndex, which
 * the drag handler reads to request more videos. Picture-in-picture changes, rotation and a
 * broadcast receiver registered in onResume drive controller visibility and play/pause on the
 * visible holders, and a comments controller and sheet resizer exist only when the comments flag
 * is on.
 */
package com.sylavel.videos.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.videos.R
import com.sylavel.videos.models.AvpConfigData
import com.sylavel.videos.ui.adapter.VideoPagerAdapter
import com.sylavel.videos.ui.diffutil.VideoListDiffUtil
import com.sylavel.videos.ui.comments.CommentsPresentationController
import com.sylavel.videos.ui.comments.CommentsSheetResizer
import com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment
import com.sylavel.videos.ui.dialog.SettingsDialog
import com.sylavel.videos.ui.fragment.CommentBottomSheetDialogFragment
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.viewholders.NormalViewHolder
import com.sylavel.videos.ui.viewholders.VerticalViewHolder
import com.sylavel.videos.util.BrightcoveUtils
import com.sylavel.videos.util.FromScreen
import com.sylavel.videos.util.RecyclerTouchListener
import com.sylavel.videos.util.ScreenUtils
import com.sylavel.videos.util.VideoAction
import com.sylavel.videos.util.setVisible
import com.sylavel.videos.viewmodels.VideoListActivityViewModel
import media.BrightcoveVideoParams
import features.PlayerFeatureConfig
import databinding.ActivityVideosListBinding
import com.sylavel.videos.util.ViewExtensionsKt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.CtaNavigationHandler
import tracking.EventTracker
import playback.PipVideoPlayer
import tracking.VideoCaptionsSource
import app.videos.player.VideoPlayerConfig
import app.videos.player.VideoAdConfig
import preferences.VideoAnalyticsConfig
import timber.log.Timber
import unnamed.AvpConfigMerger
import java.util.Optional
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Host Activity for the vertical video feed. Manages the RecyclerView pager, playback
 * controls (PiP, orientation) and delegates comments handling to
 * [CommentsPresentationController] and [CommentsSheetResizer].
 */
class VideosListActivity : Hilt_VideosListActivity() {

    /**
     * Wrapped in Optional so onCreate can fall back to the per-video config alone when the
     * Optional is empty; when a value is present it is merged with that config.
     */
    @Inject
    lateinit var playerFeatureConfigOptional: @JvmSuppressWildcards Optional<PlayerFeatureConfig>

    @Inject
    lateinit var videoPreferenceManager: VideoAnalyticsConfig

    @Inject
    lateinit var defaultBrightcoveConfig: VideoAdConfig.Default

    /**
     * Passed to the adapter and also cleared through its playerCache in
     * cleanUpBrightcoveResources, so the same instance serves both playback and teardown.
     */
    @Inject
    lateinit var brightcove: VideoPlayerConfig

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Decides whether the comments flag is on, builds comment URLs in onCommentsButtonClicked and
     * is handed to the adapter as well.
     */
    @Inject
    lateinit var videoCommentsHelper: VideoCaptionsSource

    @Inject
    lateinit var ctaNavigationHandler: CtaNavigationHandler

    /**
     * Also handed to CommentsSheetResizer, so the resizer and the Activity share one view model
     * instance.
     */
    private val activityViewModel: VideoListActivityViewModel by viewModels()

    private lateinit var viewBinding: ActivityVideosListBinding

    private lateinit var verticalVideosRV: RecyclerView

    /**
     * Nullable until onCreate assigns it; showLoadMoreView toggles it from the load-more state
     * flow.
     */
    private var loadMoreView: FrameLayout? = null

    var videoPagerAdapter: VideoPagerAdapter? = null

    /**
     * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException, so
     * onStart and setMenu depend on onCreate having run first.
     */
    private var isTablet by Delegates.notNull<Boolean>()

    /**
     * -1 means nothing has been played yet or no item was fully visible at the last playVideo
     * call; the drag handler skips the load-more check while it is -1.
     */
    private var currentIndex: Int = -1

    /**
     * Whether the comments enhancement is enabled, read from the comments helper in
     * [onCreate]. When false the Activity is a no-op on the sheet/overlay paths.
     */
    private var commentsEnhancementEnabled = false

    /**
     * Comment-panel orchestrator. Constructed in [onCreate] only when the flag is enabled.
     */
    private var commentsController: CommentsPresentationController? = null

    /**
     * Resizer for the comments layout on the video pager. Constructed in [onCreate] only
     * when the flag is enabled.
     */
    private var commentsResizer: CommentsSheetResizer? = null

    /**
     * Order matters here: the view model gets its arguments before the adapter exists, the adapter
     * is attached before observeVideoListUpdate starts collecting so the first emission has
     * somewhere to go, and Reset is sent only after both are in place.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // SENSOR lets the screen rotate with the device, which is what onConfigurationChanged
        // reacts to; the lint suppression covers setting orientation in code.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        forceNavigationBarToBeInDarkTheme()

        val videoListMetaData = intent.getStringExtra("videoListMetadata")
        // Any videoSource other than "article" counts as a module, including a missing extra,
        // since null is not equal to "article".
        val isModule = intent.getStringExtra("videoSource") != "article"
        // The typed getParcelableExtra overload exists only from API 33; older devices use the
        // untyped form, and both return null when the extra is absent.
        val perVideoConfig =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("avpConfig", AvpConfigData::class.java)
            } else {
                intent.getParcelableExtra<AvpConfigData?>("avpConfig")
            }

        // Customer feature flags are merged with the per-video config when present;
        // otherwise the per-video values are used, defaulting to false.
        val effectiveAvpConfig =
            playerFeatureConfigOptional
                .map { customerFlags -> AvpConfigMerger.merge(customerFlags, perVideoConfig) }
                .orElseGet {
                    // Without feature flags each field falls back to false when the per-video
                    // config is null, e.g. no avpConfig extra gives AvpConfigData(false, false).
                    AvpConfigData(
                        scrubbingForLiveVideoEnabled = perVideoConfig?.scrubbingForLiveVideoEnabled ?: false,
                        allMediaControllerVisibility = perVideoConfig?.allMediaControllerVisibility ?: false,
                    )
                }

        Log.d("TAG", "effectiveAvpConfig: $effectiveAvpConfig")

        // Sends the raw metadata string, which may be null, so the view model knows which list to
        // load before the Reset at the end of setup.
        activityViewModel.handleEvent(VideoAction.SetVideoArgument(videoListMetaData))

        viewBinding = ActivityVideosListBinding.inflate(layoutInflater)
        isTablet = resources.getBoolean(R.bool.is_tablet)
        commentsEnhancementEnabled = videoCommentsHelper.isCommentsEnabled()

        // takeIf yields null when the flag is off, so the adapter then receives no comments
        // callback at all.
        val onCommentsButtonClickedCallback: ((String?, Int, CommentsMetaData) -> Unit)? =
            onCommentsButtonClicked.takeIf { commentsEnhancementEnabled }

        setContentView(viewBinding.root)

        // Registered before any gesture or toolbar path can call onBackPressed, so all of them go
        // through the cleanup-then-finish callback.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        loadMoreView = viewBinding.loadMoreLayout
        verticalVideosRV = viewBinding.videoPager
        verticalVideosRV.apply {
            layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            // PagerSnapHelper settles every fling on exactly one item, which is what lets
            // findFirstCompletelyVisibleItemPosition identify the current video once scrolling
            // stops.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }
        // Arguments are positional up to the source screen, so their order must match the adapter
        // constructor. The lambda properties passed here are already initialised because Kotlin
        // runs property initialisers during construction, before onCreate.
        videoPagerAdapter =
            VideoPagerAdapter(
                effectiveAvpConfig,
                defaultBrightcoveConfig,
                brightcove,
                VideoListDiffUtil(),
                lifecycleScope,
                videoPreferenceManager,
                eventTracker,
                onCloseFullScreenClick,
                onSettingClicked,
                onUserLikedVideoClick,
                onUserUnlikeVideoClick,
                onUserLikedVideoIds,
                onFetchCommentsCount,
                onCtaLinkClick,
                isModule,
                getFromScreenName((intent.getStringExtra("videoSource") as String?).toString()),
                videoCommentsHelper,
                onCommentsButtonClickedCallback,
            )
        verticalVideosRV.adapter = videoPagerAdapter
        // The same listener object is removed in onPause and removed-then-re-added in onResume, so
        // it is never attached twice.
        verticalVideosRV.addOnScrollListener(onScrollingListener)

        activityViewModel.handleEvent(VideoAction.Reset.INSTANCE)

        observeVideoListUpdate()

        // Only a left swipe does anything: it goes through the back dispatcher and so gets the
        // player cleanup in onBackPressedCallback.
        verticalVideosRV.addOnItemTouchListener(
            RecyclerTouchListener(this, verticalVideosRV, object : RecyclerTouchListener.OnItemGestureListener {
                override fun onSwipeRight() {}

                override fun onSwipeLeft() {
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onLongClick(
                    view: View,
                    position: Int,
                ) {}

                override fun onClick(
                    view: View,
                    position: Int,
                ) {}
            }),
        )

        // Initialise the comments orchestrators only when the flag is on.
        if (commentsEnhancementEnabled) {
            // The controller gets function references into this Activity, so opening, dismissing,
            // resetting transforms and toggling controllers all run the Activity's own methods
            // below.
            commentsController =
                CommentsPresentationController(
                    binding = viewBinding,
                    fragmentManager = supportFragmentManager,
                    showBottomSheet = ::showCommentsBottomPanel,
                    dismissBottomSheet = ::safeDismissBottomSheet,
                    resetVideoTransforms = ::resetVideoTransformAnchors,
                    updateControllerVisibility = ::updateCurrentVideoControllerVisibility,
                )
            // isTabletLandscape is a lambda, so the resizer reads the current configuration each
            // time rather than the one from onCreate; the sheet callbacks use safe calls because
            // commentsController is a nullable property.
            commentsResizer =
                CommentsSheetResizer(
                    videoView = viewBinding.videoPager,
                    viewModel = activityViewModel,
                    isTabletLandscape = {
                        resources.getBoolean(R.bool.is_tablet) &&
                            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    },
                    minScale = 0.3f,
                    onSheetShown = { commentsController?.onSheetShown() },
                    onSheetDismissed = { commentsController?.onSheetDismissed() },
                ).also { it.attach(this) }
        }
    }

    /**
     * Each of these four lambdas only forwards its arguments and result callback to a view-model
     * method; the adapter calls them and gets its answer asynchronously through the callback.
     */
    private val onUserLikedVideoClick: (String, String, (Boolean) -> Unit) -> Unit =
        { userId, capiId, callback -> activityViewModel.fetchUserComments(userId, capiId, callback) }

    private val onUserLikedVideoIds: (String, (List<String?>) -> Unit) -> Unit =
        { userId, callback -> activityViewModel.fetchVideoList(userId, callback) }

    private val onUserUnlikeVideoClick: (String, String, (Boolean) -> Unit) -> Unit =
        { userId, capiId, callback -> activityViewModel.fetchSubscriptions(userId, capiId, callback) }

    private val onFetchCommentsCount:  (String,String,(Int)->Unit)-> Unit =
        { capiId, articleLink, callback ->
            activityViewModel.fetchVideosForArticle(capiId, articleLink, callback)
        }

    /**
     * Handles taps on a video's CTA link: updates the auto-play state and opens the link
     * through [ctaNavigationHandler].
     */
    private val onCtaLinkClick: (Context, String, Boolean) -> (Unit) =
        { context, ctaRelatedLinkURL, isOpeningFullScreen ->
            activityViewModel.setAutoPlayEnabled(isOpeningFullScreen)
            ctaNavigationHandler.openLink(context, ctaRelatedLinkURL)
        }

    /**
     * Builds a new settings sheet on every tap with the captions state from the adapter and the
     * analytics params of the currently fully visible item, then tracks the click with freshly
     * read params.
     */
    private val onSettingClicked: (Boolean, Boolean) -> Unit =
        { isCaptionsEnable, isCaptionPresent ->
            SettingsBottomSheetFragment(getAnalyticsParams(), isCaptionsEnable, isCaptionPresent)
                .show(supportFragmentManager, "SettingsBottomSheetFragment")
            eventTracker.trackSettingsClick(getAnalyticsParams())
        }

    /**
     * Tracks close and a video view, releases player resources, then finishes at once, without the
     * 100 ms wait used by the back path.
     */
    private val onCloseFullScreenClick: () -> Unit = {
        eventTracker.trackClose(getAnalyticsParams())
        eventTracker.trackVideoView(getAnalyticsParams())
        cleanUpBrightcoveResources()
        finish()
    }

    /**
     * Enabled from the start, so it replaces the default back behaviour for system back, left
     * swipes and the toolbar navigation icon.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(
            true, // enabled by default
        ) {
            override fun handleOnBackPressed() {
                // Runs in lifecycleScope so the coroutine is cancelled if the Activity is
                // destroyed first; cleanup always runs before the delayed finish.
                lifecycleScope.launch {
                    cleanUpBrightcoveResources()
                    // Wait briefly after releasing the player before finishing.
                    delay(100)
                    finish()
                }
            }
        }

    /**
     * The two collectors run in separate coroutines, so the delays in the UI-state collector never
     * hold up the loading indicator.
     */
    private fun observeVideoListUpdate() {
        lifecycleScope.launch {
            activityViewModel.loadMoreStateFlow.collect { state ->
                showLoadMoreView(state.isLoading)
            }
        }
        lifecycleScope.launch {
            activityViewModel.uiStateFlow.collect { state ->
                videoPagerAdapter?.setVideoList(state.videoList)
                // Each emission is handled completely, delays included, before this collector
                // takes the next value, so a new list waits at least 550 ms before it is played.
                delay(50)

                val videoListSize = videoPagerAdapter?.videoList?.size
                Timber.tag("VideosListActivity").d("videoList size: $videoListSize")

                // A null selectedVideoIndex leaves the scroll position unchanged, so playVideo
                // then resumes whichever item is already on screen.
                state.selectedVideoIndex?.let { selectedPosition ->
                    Timber.tag("VideosListActivity").d("selectedPosition: $selectedPosition")
                    verticalVideosRV.apply {
                        scrollToPosition(selectedPosition)
                    }
                }
                // Start playback once the pager has had time to lay out the selected item.
                delay(500)
                playVideo(verticalVideosRV)
            }
        }
    }

    /**
     * Resumes the first fully visible item. With a missing layout manager the position defaults to
     * 0. In mid-drag there may be no fully visible item, so the position is -1, nothing resumes,
     * and currentIndex becomes -1 until the next idle call.
     */
    fun playVideo(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val scrolledPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0

        Timber.tag("VideosListActivity").d("scrolled position: $scrolledPosition")

        val lastIndex = videoPagerAdapter?.videoList?.lastIndex
        Timber.tag("VideosListActivity").d("last index: $lastIndex")

        if (scrolledPosition > -1 && videoPagerAdapter?.videoList?.isNotEmpty() == true) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out;
            // the when then matches no branch and nothing plays.
            when (val holder = recyclerView.findViewHolderForAdapterPosition(scrolledPosition)) {
                is VerticalViewHolder -> {
                    holder.isViewHolderVisible = true
                    holder.setViewHolderScrolled(true)
                    holder.resumePlay()
                }

                is NormalViewHolder -> {
                    holder.setViewHolderVisible(true)
                    holder.setViewHolderScrolled(true)
                    holder.resumePlay()
                }
            }
        }

        // Stored even when no holder was resumed, so currentIndex always reflects the last checked
        // position, -1 included.
        currentIndex = scrolledPosition
    }

    /**
     * Snaps [verticalVideosRV] to its rest state: no translation, no scale, with the
     * scale pivot anchored to top-centre.
     *
     * No-op if [verticalVideosRV] is not yet laid out.
     */
    private fun resetVideoTransformAnchors() {
        // E.g. a 1080 px wide pager gets pivotX 540 and pivotY 0, so any later scale shrinks it
        // toward the top centre.
        verticalVideosRV.apply {
            // return inside apply leaves resetVideoTransformAnchors itself, because apply is
            // inline; a zero size means there is no valid pivot yet.
            if (width == 0 || height == 0) return
            pivotX = width / 2f
            pivotY = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * Dismisses the comment bottom sheet if it is currently attached, looked up by its tag.
     */
    private fun safeDismissBottomSheet() {
        val sheet =
            supportFragmentManager.findFragmentByTag(CommentBottomSheetDialogFragment.TAG)
                as? CommentBottomSheetDialogFragment
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss would throw
        // after the state has been saved; a missing or detached sheet is ignored.
        if (sheet?.isAdded == true) sheet.dismissAllowingStateLoss()
    }

    /**
     * Installs the toolbar as the action bar. The navigation icon tracks close and then goes
     * through the back dispatcher, so player cleanup still runs. The settings item opens a bottom
     * sheet on phones and a dialog on tablets, and returning true marks the item as handled.
     */
    private fun setMenu() {
        val toolbar = viewBinding.toolbar

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.inflateMenu(R.menu.video_menu)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener {
            eventTracker.trackClose(getAnalyticsParams())
            onBackPressedDispatcher.onBackPressed()
        }
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.video_more_settings -> {
                    eventTracker.trackSettingsClick(getAnalyticsParams())
                    if (!isTablet) {
                        SettingsBottomSheetFragment(getAnalyticsParams(), false, true)
                            .show(supportFragmentManager, "SettingsBottomSheetFragment")
                    } else {
                        SettingsDialog()
                            .show(supportFragmentManager, "SettingsDialog")
                    }

                    true
                }

                else -> false
            }
        }
    }

    /**
     * Exact, case-sensitive match on the videoSource extra; any other value, including "null",
     * maps to DTTV.
     */
    private fun getFromScreenName(screenName: String): FromScreen =
        when (screenName) {
            "article" -> FromScreen.ARTICLE // Article Screen
            "SelriTia" -> FromScreen.LIVE_BLOG // Selritia Screen
            else -> FromScreen.DTTV // DTTV Screen (fallback)
        }

    private val onScrollingListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                Timber.tag("VideosListActivity").d("newState: $newState")
                when (newState) {
                    // Asks for more videos when a drag starts from the last item, e.g. with ten
                    // videos and currentIndex 9 it sends LoadMoreVideo(9); dragging from any
                    // earlier item sends nothing.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (currentIndex > -1) {
                            val videoList = videoPagerAdapter?.videoList
                            if (videoList != null && currentIndex == videoList.lastIndex) {
                                activityViewModel.handleEvent(VideoAction.LoadMoreVideo(currentIndex))
                            }
                        }
                    }

                    // A view is tracked only when some item is fully visible, but playVideo runs
                    // either way and records -1 if none is.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val manager = recyclerView.layoutManager as? LinearLayoutManager
                        val position = manager?.findFirstCompletelyVisibleItemPosition() ?: -1
                        if (position != -1) eventTracker.trackVideoView(getAnalyticsParams())
                        playVideo(recyclerView)
                    }
                }
            }
        }

    /**
     * Builds tracking params for the first fully visible item, with a missing layout manager
     * counting as position 0. videoPosition is that adapter position. NormalVideo gets an empty
     * capiId and no commentsMetaData; -1 or any other item type gives null.
     */
    private fun getAnalyticsParams(): BrightcoveVideoParams? {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager
        val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
        if (position > -1) {
            return when (val video = videoPagerAdapter?.videoList?.get(position)) {
                is VerticalVideo -> {
                    BrightcoveVideoParams(
                        "",
                        null,
                        video.videoId,
                        true,
                        null,
                        null,
                        videoTitle = video.videoTitle,
                        videoDescription = video.videoDescription,
                        videoLink = video.link,
                        originalSource = video.originalSource,
                        creditedSource = video.creditedSource,
                        contentType = video.contentType,
                        mediaFormat = video.mediaFormat,
                        contentKeyword = video.contentKeyword,
                        ctaRelatedLinkText = video.ctaRelatedLinkTxt,
                        ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                        videoDuration = video.duration,
                        videoPosition = position.toLong(),
                        videoDurationLong = video.durationInLong,
                        accessType = video.accessType,
                        commentsMetaData = video.commentsMetaData,
                        capiId = video.capiId,
                        route = video.route,
                        aspectRatio = video.aspectRatio,
                    )
                }

                is NormalVideo -> {
                    BrightcoveVideoParams(
                        "",
                        null,
                        video.videoId,
                        true,
                        null,
                        null,
                        videoTitle = video.videoTitle,
                        videoDescription = video.videoDescription,
                        videoLink = video.link,
                        originalSource = video.originalSource,
                        creditedSource = video.creditedSource,
                        contentType = video.contentType,
                        mediaFormat = video.mediaFormat,
                        contentKeyword = video.contentKeyword,
                        ctaRelatedLinkText = video.ctaRelatedLinkTxt,
                        ctaRelatedLinkURL = video.ctaRelatedLinkURL,
                        videoDuration = video.duration,
                        videoPosition = position.toLong(),
                        videoDurationLong = video.durationInLong,
                        accessType = video.accessType,
                        capiId = "",
                        route = video.route,
                        aspectRatio = video.aspectRatio,
                    )
                }

                else -> null
            }
        }
        return null
    }

    /**
     * Clears only the light-navigation-bar appearance bit so the bar uses light icons; API 30+
     * passes 0 under that mask, while older versions mask the flag out of systemUiVisibility and
     * keep the other flags.
     */
    private fun forceNavigationBarToBeInDarkTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
            )
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    fun showLoadMoreView(show: Boolean) {
        loadMoreView?.setVisible(show)
    }

    /**
     * In picture-in-picture the handler returns at once, so nothing is tracked or resized.
     * Otherwise it tracks the rotation, updates the visible holders, tells the comments controller
     * whether this is now a landscape tablet, and asks the resizer to refresh its cache; the last
     * two are skipped when the flag is off.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (this.isInPictureInPictureMode) {
            return
        } else {
            eventTracker.trackOrientationChange(getAnalyticsParams())
            updateVideoRotateState()
            val nextIsLandscapeTablet =
                resources.getBoolean(R.bool.is_tablet) &&
                    newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
            commentsController?.onOrientationChanged(
                isLandscape = nextIsLandscapeTablet,
                hasFullscreen = resources.getBoolean(R.bool.is_tablet),
            )
            commentsResizer?.refreshCache()
        }
    }

    /**
     * Applies to every visible position between the first and last visible items, so partly
     * visible neighbours change too; the Boolean passed to NormalViewHolder differs between hiding
     * and showing.
     */
    private fun showOrHideController(isInPIPMode: Boolean) {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
        var first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        while (first <= last) {
            when (val vh = verticalVideosRV.findViewHolderForAdapterPosition(first)) {
                is VerticalViewHolder ->
                    if (isInPIPMode) {
                        vh.hideController()
                    } else {
                        vh.showController()
                    }

                is NormalViewHolder ->
                    if (isInPIPMode) {
                        vh.hideController(true)
                    } else {
                        vh.showController(false)
                    }
            }
            first++
        }
    }

    /**
     * Opens the comment bottom sheet, sized to the space left above the video pager and
     * never smaller than 168dp.
     */
    private fun showCommentsBottomPanel(
        panelHeightPx: Int,
        commentsUrl: String,
    ) {
        // E.g. a 2400 px screen with panelHeightPx 0 and a 1600 px pager gives 800 px; with a 2300
        // px pager the 100 px result is raised to 168dp, about 441 px at density 2.625.
        val screenHeight = ScreenUtils.getScreenHeight(this)
        val fallbackHeight =
            if (panelHeightPx > 0) panelHeightPx else viewBinding.videoPager.height
        val minHeightPx = (screenHeight - fallbackHeight).coerceAtLeast(ViewExtensionsKt.dpToPx(this, 168))

        val sheet =
            CommentBottomSheetDialogFragment.newInstance(commentsUrl, minHeightPx)
        sheet.show(supportFragmentManager, CommentBottomSheetDialogFragment.TAG)
    }

    /**
     * Affects only the first visible item; an empty pager (-1) or a missing layout manager returns
     * without changes.
     */
    private fun updateCurrentVideoControllerVisibility(isVisible: Boolean) {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager
        val first = layoutManager?.findFirstVisibleItemPosition() ?: return
        if (first == -1) return
        when (val vh = verticalVideosRV.findViewHolderForAdapterPosition(first)) {
            is VerticalViewHolder ->
                if (isVisible) vh.showController() else vh.hideController()
            is NormalViewHolder ->
                if (isVisible) vh.showController(false) else vh.hideController(false)
        }
    }

    /**
     * Every visible holder is resumed, but playVideoState is applied first only when isVisible is
     * true, which onResume takes from the view model's auto-play flag.
     */
    private fun updateVideoState(isVisible: Boolean) {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
        var first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        while (first <= last) {
            when (val vh = verticalVideosRV.findViewHolderForAdapterPosition(first)) {
                is VerticalViewHolder -> {
                    if (isVisible) vh.playVideoState()
                    vh.resumePlay()
                }

                is NormalViewHolder -> {
                    if (isVisible) vh.playVideoState()
                    vh.resumePlay()
                }
            }
            first++
        }
    }

    /**
     * Holds the previous PiP state so that leaving PiP is detected as a true-to-false change
     * rather than on every callback.
     */
    private var wasInPipMode: Boolean = false

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // Hides the controllers on entering PiP and shows them on leaving, for every visible item.
        showOrHideController(isInPictureInPictureMode)

        if (wasInPipMode && !isInPictureInPictureMode) {
            eventTracker.trackPipExit(getAnalyticsParams())
        }

        wasInPipMode = isInPictureInPictureMode
    }

    /**
     * Calls visibleControlsInRotate on each visible holder of either type; it is run from
     * onConfigurationChanged before the comments layout is updated.
     */
    private fun updateVideoRotateState() {
        val layoutManager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
        var first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        while (first <= last) {
            when (val vh = verticalVideosRV.findViewHolderForAdapterPosition(first)) {
                is VerticalViewHolder -> vh.visibleControlsInRotate()
                is NormalViewHolder -> vh.visibleControlsInRotate()
            }
            first++
        }
    }

    /**
     * Public and used by both the close and the back paths; it clears the shared utility state and
     * the injected player cache.
     */
    fun cleanUpBrightcoveResources() {
        BrightcoveUtils.clear()
        brightcove.playerCache.clear()
    }

    /**
     * Removing before adding keeps exactly one scroll listener whether or not onPause ran. The
     * receiver accepts exported broadcasts for two pip_control actions. Playback then resumes
     * according to the auto-play flag, which a CTA tap may have changed.
     */
    override fun onResume() {
        super.onResume()
        verticalVideosRV.removeOnScrollListener(onScrollingListener)
        verticalVideosRV.addOnScrollListener(onScrollingListener)
        registerReceiver(
            broadcastReceiver,
            IntentFilter().apply {
                addAction("pip_control;10")
                addAction("pip_control;11")
            },
            RECEIVER_EXPORTED,
        )
        updateVideoState(activityViewModel.isAutoPlayEnabled())

        // Restore the video's rest transform unless the comment sheet or the comments
        // container is showing.
        val sheet = supportFragmentManager.findFragmentByTag(CommentBottomSheetDialogFragment.TAG)
        val isCommentsContainerVisible = viewBinding.commentsContainer.visibility == View.VISIBLE
        // Only a sheet found under the comments tag counts as open; a missing fragment or a hidden
        // container lets the pager snap back to full size.
        if (sheet !is CommentBottomSheetDialogFragment && !isCommentsContainerVisible) {
            resetVideoTransformAnchors()
        }
    }

    /**
     * Recomputed in each onStart from isTablet and the orientation at that moment.
     */
    private var isTabletLandscape = false

    override fun onStart() {
        super.onStart()
        isTabletLandscape = isTablet && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Action "pip_control;11" pauses and "pip_control;10" plays every visible holder of either
     * type through PipVideoPlayer; any other action, or a null intent, is ignored.
     */
    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // Only these two action strings are handled, and they must match the ones
                // registered in onResume exactly.
                val action = intent?.action ?: return
                if (action != "pip_control;11" && action != "pip_control;10") {
                    return
                }
                val manager = verticalVideosRV.layoutManager as? LinearLayoutManager ?: return
                for (position in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()) {
                    val holder = verticalVideosRV.findViewHolderForAdapterPosition(position)
                    val handler: ((PipVideoPlayer) -> Unit)? =
                        when (action) {
                            "pip_control;11" -> { controls -> controls.pausePipVideo() }
                            "pip_control;10" -> { controls -> controls.playPipVideo() }
                            else -> null
                        }
                    when (holder) {
                        is VerticalViewHolder -> handler?.invoke(holder)
                        is NormalViewHolder -> handler?.invoke(holder)
                    }
                }
            }
        }

    override fun onPause() {
        super.onPause()
        // Detached while paused so scroll state changes do not trigger playback or tracking in the
        // background; onResume attaches it again.
        verticalVideosRV.removeOnScrollListener(onScrollingListener)
    }

    override fun onDestroy() {
        // Clearing the adapter first releases it from the RecyclerView before the child views are
        // removed; the receiver is unregistered before the framework teardown in super.
        verticalVideosRV.adapter = null
        verticalVideosRV.removeAllViews()
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Uses the same video_menu resource that setMenu inflates into the toolbar.
        menuInflater.inflate(R.menu.video_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        // Only the list arguments are replaced; the adapter built in onCreate keeps its player
        // config and source screen from the first intent.
        super.onNewIntent(intent)
        // Replace the view model's video arguments with the new intent's payload and reset.
        val videoListMetadata = intent.getStringExtra("videoListMetadata")
        activityViewModel.handleEvent(VideoAction.SetVideoArgument(videoListMetadata))
        activityViewModel.handleEvent(VideoAction.Reset.INSTANCE)
    }

    /**
     * Tracks the tap, then needs a non-null capiId and comments metadata from the currently fully
     * visible item, read via getAnalyticsParams; if either is missing nothing opens. Tablets in
     * landscape get the side panel, other layouts the portrait sheet tied to the tapped adapter
     * position.
     */
    private val onCommentsButtonClicked: (String?, Int, CommentsMetaData) -> Unit = { capiId, adapterPosition, commentsMetaData ->
        eventTracker.trackCommentsClick(getAnalyticsParams())

        if (capiId != null) {
            getAnalyticsParams()?.commentsMetaData?.let { currentMetaData ->
                val commentsUrlWithProjection =  videoCommentsHelper.buildCommentsUrl(
                    capiId = capiId,
                    commentsMetaData = currentMetaData,
                    isCommentsEnabled =  videoCommentsHelper.isCommentsEnabled(),
                )

                val isTabletLandscape =
                    resources.getBoolean(R.bool.is_tablet) &&
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                if (isTabletLandscape) {
                    commentsController?.openInLandscape(commentsUrlWithProjection)
                } else {
                    commentsController?.openInPortrait(adapterPosition, commentsUrlWithProjection)
                }
            }
        }
    }
}
