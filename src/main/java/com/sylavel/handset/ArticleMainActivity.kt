/*
 * Shows the stories of one Section in a swipeable ViewPager2, with a bottom bar holding comment,
 * share, save and gift actions. onCreate binds the views and seeds the ArticlePagerViewModel from
 * intent extras, or reuses its retained state. It then wires the toolbar and the page callback and
 * collects the view model's loading and article flows. Each article emission rebuilds the
 * ArticlePagerAdapter and runs onStoryLoaded for the selected index. Page changes update
 * mSelectedIndex, mark the story read after a delay, send analytics and request comment counts,
 * which onCommentsShown caches in mCommentsMap. Read ids collect in mReadArticleIds and are
 * written to preferences in onPause.
 */
package com.sylavel.handset

import app.article.sections.ArticlePagerAdapter
import analytics.AnalyticsClient
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import api.ArticleApi
import pager.ArticleEntry
import pager.ArticleProvider
import auth.AccountRepository as AuthApiHelper
import snackbar.Snackbar2 as ConnectionBanner
import events.CommentsEvent
import events.GiftingEvent
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.medallia.digital.mobilesdk.MedalliaDigital
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsTracker
import com.sylavel.android_analytics.ArticleTracker
import com.sylavel.android_analytics.VidoraAnalytics
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.android_analytics.model.AnalyticsSection
import com.sylavel.api.article.GalleryActivity
import com.sylavel.api.article.component.CommentsRow.CommentsListener
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.subscription.MESubscribeActivity
import com.sylavel.handset.utils.AnalyticsLogger
import com.sylavel.handset.utils.ApiKeys
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.NetworkUtils
import com.sylavel.handset.utils.SavedArticlesUtils
import com.sylavel.handset.utils.SubscriptionUtils
import com.sylavel.handset.utils.AnalyticsTracker as TrackingUtils
import com.sylavel.handset.utils.UserSession
import com.sylavel.handset.viewmodel.ArticlePagerViewModel
import com.sylavel.handset.viewmodel.CommentsViewModel
import com.sylavel.selritia.listener.OnSelriTiaHyperlinkClickListener
import com.sylavel.selritia.listener.OnSelriTiaImageClickListener
import com.sylavel.selritia.listener.OnSelriTiaJoinConversationClickListener
import com.sylavel.selritia.listener.OnSelriTiaVideoClickListener
import com.sylavel.videos.ui.VideosListActivity
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.ui.models.NormalVideo
import com.sylavel.videos.ui.models.VerticalVideo
import com.sylavel.videos.ui.models.VideoArguments
import com.sylavel.videos.util.GsonProvider
import comments.AppBarListener
import vallanex.ArticleCommentsMetaData
import comments.CommentsObserver
import article.newsstory.FontProvider
import giftarticle.GiftArticleRequest as ShareArgs
import giftdialog.GiftArticleDialog as ShareDialog
import kotlinx.coroutines.launch
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.ArticleAnalyticsListener
import pager.ArticlePageInterface
import app.article.TouchListenerProvider
import app.viewmodel.FixtureViewModel
import app.viewmodel.FixtureViewModelFactory
import tracking.TrackingContext
import analytics.SlugFormatter
import trackingdata.TrackingMetadata
import app.analytics.event.NewsGiftingActionEvent as GiftingActionEvent
import events.EventType as TrackingEvents
import tracking.TrackingPages
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Serves as the callback target for its article pages: the adapter receives this activity three
 * times as a constructor argument, and the page, comments, subscription, analytics and
 * embedded-content listener methods below all work on the shared state declared here.
 */
class ArticleMainActivity : ArticleMainHiltActivity(), ArticlePageInterface, CommentsListener,
    AppBarListener, SubscriptionStatusListener, CommentsObserver, ArticleProvider,
    ArticleAnalyticsListener, OnSelriTiaVideoClickListener,
    OnSelriTiaJoinConversationClickListener, OnSelriTiaImageClickListener,
    OnSelriTiaHyperlinkClickListener, TouchListenerProvider {

    private lateinit var mCommentsButton: Button
    private lateinit var mCommentsImage: ImageView
    private lateinit var mShareButton: ImageView
    private lateinit var mSaveButton: ImageView
    private lateinit var mGiftButton: ImageView
    private lateinit var mBottomBar: View
    private lateinit var mAppBarLayout: AppBarLayout
    private lateinit var mProgressBar: ProgressBar
    private var mNoConnectionSnackbar: ConnectionBanner? = null
    private lateinit var toolbar: Toolbar
    /**
     * Becomes true in updateBottomBar when the selected story is premium, and is recomputed on
     * each idle swipe for non-subscribers; updateBottomBarTranslation reads it to decide whether
     * to hide the bottom bar.
     */
    private var isPaidArticle = false
    private var mSection: Section? = null

    private var mTrackingHelper: AnalyticsClient? = null
    /**
     * Index into the view model's article list for the page treated as current; onPageSelected and
     * the scroll-state callback update it, and gifting, comment metadata and onStoryLoaded read
     * it.
     */
    private var mSelectedIndex = 0
    private var mArticleCount = 0
    /**
     * Keyed by article id and filled only by onCommentsShown; onPageSelected shows the comment
     * controls for a page only when its id has an entry here.
     */
    private var mCommentsMap: HashMap<String, ArticleCommentsMetaData>? = null
    private var commentStates: HashMap<String, ArticleCommentsMetaData>? = null
    /**
     * True after loadInitialState and after each onPause and cleared by the next
     * updateConnectionState, so the first connection report after creation or pause shows or
     * dismisses the banner without animation.
     */
    private var mFirstLoad = false
    /**
     * Last value passed to updateConnectionState; onPageSelected uses it to decide whether cached
     * comment controls may be shown.
     */
    private var mHasConnection = false
    private var mCommentsAllowed = false
    private lateinit var mReadArticleIds: MutableList<String>
    /**
     * Size of mReadArticleIds when it was loaded or last saved; shown code only adds to the list,
     * so a different size in onPause means new ids need saving.
     */
    private var mInitialReadCount = 0
    /**
     * Id that mMarkReadRunnable adds when it fires; markArticleRead overwrites it on every call,
     * so a delayed run adds whichever article was requested last.
     */
    private var mCurrentArticleId: String? = null
    private var mHasComments = false

    private lateinit var mAppConfig: AppConfig
    private var mVideoId: String? = null
    private var mVideoSubtitle: String? = null
    private var mVideoUrl: String? = null
    private var mVideoThumbnail: String? = null
    private var mVideoCaption: String? = null
    private var mVideoDuration: String? = null
    private var mVideoPublishDate: String? = null
    private var mVideoAuthor: String? = null
    private var mVideoSection: String? = null
    private var mVideoTags: String? = null
    private var mIsFromMyLocal = false
    private var mIsFromMyNews = false
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance is returned across configuration changes; getCommentsModel and getPagerViewModel
     * only return it.
     */
    private val mCommentsViewModelLazy by lazy {
        ViewModelProvider(this)[CommentsViewModel::class.java]
    }
    private val mArticlePagerViewModelLazy by lazy {
        ViewModelProvider(this)[ArticlePagerViewModel::class.java]
    }
    private var mVideoCanonicalUrl: String? = null
    private var mVideoRoute: String? = null

    /**
     * Used for save, share and video view tracking, while trackingContext below carries the
     * gifting events.
     */
    @Inject
    lateinit var trackingContextV2: TrackingContext
    /**
     * Built on the first getScoresViewModel call and reused afterwards.
     */
    private var mScoresViewModel: FixtureViewModel? = null
    /**
     * Obtained on ACTION_DOWN and recycled on ACTION_UP or ACTION_CANCEL, so it is null between
     * gestures.
     */
    private var mVelocityTracker: VelocityTracker? = null
    private var mTouchDownX: Float = 0f
    private var mTouchDownY: Float = 0f
    /**
     * Speed threshold for the swipe-direction check; velocities are computed in pixels per second
     * because mMaxVelocity is passed as the units argument.
     */
    private val mMinVelocity = 50
    /**
     * Passed to computeCurrentVelocity as the units value, where 1000 means pixels per second; it
     * does not cap the speed.
     */
    private val mMaxVelocity = 1000
    /**
     * Half-width in degrees of the band around vertical; with 70 a movement between 20° and 160°
     * counts as vertical.
     */
    private val mAngleThreshold = 70

    /**
     * Runs from mMarkReadRunnable once the delay ends; the already-read check was done in
     * markArticleRead when the runnable was posted.
     */
    private fun addCurrentArticleToRead() {
        mCurrentArticleId?.let { mReadArticleIds.add(it) }
    }

    @Inject
    lateinit var authApiHelper: AuthApiHelper

    @Inject
    lateinit var firebaseCustomLogger: AnalyticsLogger

    @Inject
    lateinit var trackingContext: TrackingContext

    private var mPagerAdapter: ArticlePagerAdapter? = null
    private lateinit var mViewPager: ViewPager2
    private lateinit var mCommentsCountTextView: TextView
    /**
     * -1 means no page recorded; onResume resets it so the next onPageSelected pushes the story to
     * the view model again, even for the same page.
     */
    private var mLastPage = -1
    /**
     * Milliseconds before a swiped-to story counts as read; loadInitialState replaces it with the
     * configured value when that value is positive.
     */
    private var mReadArticleDelay = 2000L
    private val LOG_TAG: String = ArticleMainActivity::class.java.simpleName

    /**
     * Kept as one instance so removeCallbacks on mViewPager can cancel a pending run before a new
     * one is posted.
     */
    private val mMarkReadRunnable = Runnable { addCurrentArticleToRead() }

    /**
     * Must run after bindViews because it sets the comment count typeface. The intent is only read
     * when the view model has no state, so after recreation the retained selection and section win
     * over the original extras.
     */
    private fun loadInitialState() {
        firebaseCustomLogger.logMessage(LOG_TAG, "Create")
        if (!getPagerViewModel().hasState()) {
            getPagerViewModel().setSection(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "section",
                        Section::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("section") as? Section
                }
            )
            getPagerViewModel().setSelection(intent.getIntExtra("selection", 0))
            // Starts the last-page marker at the initial selection.
            getPagerViewModel().setLastPage(getPagerViewModel().getSelectedIndex())
            getPagerViewModel().setFromMyLocal(intent.getBooleanExtra("isFromMyLocal", false))
            getPagerViewModel().setFromMyNews(intent.getBooleanExtra("isFromMyNews", false))
        }
        mSelectedIndex = getPagerViewModel().getSelectedIndex()
        mArticleCount = getPagerViewModel().getArticleCount()
        // Throws if neither the intent nor retained state supplied a section; createIntent always
        // puts one in.
        mSection = getPagerViewModel().getSection()!!
        mIsFromMyLocal = getPagerViewModel().isFromMyLocal()
        mIsFromMyNews = getPagerViewModel().isFromMyNews()
        mAppConfig = ConfigManager.getInstance(applicationContext).get(AppConfig::class.java) as AppConfig
        mFirstLoad = true
        mTrackingHelper = AnalyticsClient.instance(this)
        mCommentsCountTextView.typeface =
            FontProvider.getTypeface(this, getString(R.string.comments_count_font))
        val baseDomain = NetworkUtils.getBaseDomain(this@ArticleMainActivity)
        ArticleApi.setBaseUrl(baseDomain, ApiKeys.getKey(this))
        // The loaded list is mutated in place from here on and saved back in onPause.
        mReadArticleIds = AppPreferences.getReadArticleIds(applicationContext)
        mInitialReadCount = mReadArticleIds.size
        // A configured delay of zero or less keeps the 2000 ms default.
        if (mAppConfig.getReadArticleDelay() > 0L) {
            mReadArticleDelay = mAppConfig.getReadArticleDelay()
        }
        // Both maps start empty on every creation, so cached comment counts are not kept across
        // recreation.
        mCommentsMap = hashMapOf()
        commentStates = hashMapOf()
    }

    private val mLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLoginResult(result)
        }

    /**
     * Result handler for mLoginLauncher; it only forwards to launchVerticalVideoList.
     */
    private fun handleLoginResult(result: ActivityResult) {
        launchVerticalVideoList(result)
    }

    /**
     * Uses a zero delay when immediate is true and mReadArticleDelay otherwise.
     */
    private fun markArticleReadWithDelay(
        id: String, isPremium: Boolean, immediate: Boolean
    ) {
        val delay = if (immediate) 0L else mReadArticleDelay
        markArticleRead(id, isPremium, delay)
    }

    private fun markArticleReadImmediately(id: String, isPremium: Boolean) {
        markArticleRead(id, isPremium, 0)
    }

    /**
     * Cancels any pending run first, so only one article can wait to be marked. For example,
     * swiping to A and then to B within 2000 ms drops A's run, and only B is added if the user
     * stays on it. Premium stories count only for subscribers, and ids already in the list are
     * skipped.
     */
    private fun markArticleRead(
        articleId: String,
        isPremium: Boolean,
        delay: Long = mReadArticleDelay
    ) {
        mViewPager.removeCallbacks(mMarkReadRunnable)
        mCurrentArticleId = articleId

        if (!mReadArticleIds.contains(mCurrentArticleId) && (!isPremium || isSubscriber())) {
            if (delay == 0L) {
                // Zero delay adds the id at once instead of posting the runnable.
                mReadArticleIds.add(mCurrentArticleId!!)
            } else {
                mViewPager.postDelayed(mMarkReadRunnable, delay)
            }
        }
    }

    /**
     * Does nothing unless the launched screen returned RESULT_OK. The current story's comment data
     * is attached when a story exists and is null otherwise.
     */
    private fun launchVerticalVideoList(result: ActivityResult) {
        val currentStory = getPagerViewModel().getStory(mSelectedIndex)
        if (result.resultCode == Activity.RESULT_OK) {
            val videoMetaList = ArrayList<VerticalVideo>()
            val commentsMetaData = currentStory?.let {
                CommentsMetaData(
                    it.byline,
                    it.dateLive,
                    it.id,
                    it.paidStatus.name,
                    it.headline,
                    it.originalSource,
                    it.primarySection?.route ?: "",
                    it.contentType.name,
                    it.isCommentsAllowed,
                    it.isCommentsShown,
                    it.canonicalUrl,
                    it.commentsCount
                )
            }
            // Every video field except the subtitle is unwrapped with !!, so each must be set
            // before a RESULT_OK arrives here; the subtitle falls back to an empty string.
            videoMetaList.add(
                VerticalVideo(mVideoId!!,
                    mVideoUrl!!,
                    mVideoSubtitle ?: "",
                    mVideoThumbnail!!,
                    mVideoCaption!!,
                    mVideoDuration!!,
                    mVideoPublishDate!!,
                    mVideoAuthor!!,
                    mVideoSection!!,
                    mVideoTags!!,
                    mVideoCanonicalUrl!!,
                    mVideoRoute!!,
                    null,
                    null,
                    null,
                    null,
                    commentsMetaData,
                    null,
                    null,
                    null
                )
            )
            // The single-item list starts at index 0; the JSON is URI-encoded before it goes into
            // the extras under videoListMetadata.
            val videoArguments = VideoArguments(0, videoMetaList, true)
            val videoListJson = Uri.encode(GsonProvider.gson.toJson(videoArguments))
            // Pass the encoded video list to the videos activity
            val bundle = Bundle()
            bundle.putString("videoListMetadata", videoListJson)
            val videosListIntent = Intent(this, VideosListActivity::class.java)
            videosListIntent.putExtras(bundle)
            startActivity(videosListIntent)
        }
    }

    /**
     * Hides the bar by shifting it down by its own height when a paid article is shown and ads are
     * disabled, and resets it to zero otherwise. The early return skips reassigning an unchanged
     * value. Before layout the height is 0, so hiding has no visible effect yet.
     */
    private fun updateBottomBarTranslation() {
        if (isPaidArticle && !mAppConfig.isAdsEnabled) {
            if (mBottomBar.translationY == mBottomBar.height.toFloat()) {
                return
            }
            mBottomBar.translationY = mBottomBar.height.toFloat()
            return
        }
        if (mBottomBar.translationY != 0f) {
            mBottomBar.translationY = 0f
        }
    }

    /**
     * Called after each article emission for the selected story.
     */
    private fun onStoryLoaded(currentStory: NewsStory) {
        firebaseCustomLogger.logStory(currentStory)

        // For a free story, or for any story when the user subscribes, this adds the id at once.
        // The delayed call at the end then only cancels pending runs, because the id is already in
        // the list.
        markArticleReadImmediately(
            currentStory.id,
            currentStory.paidStatus == PaidStatus.PREMIUM
        )

        SavedArticlesUtils.instance.bindSaveButton(
            trackingContextV2,
            currentStory,
            mSaveButton,
            mSection?.slug ?: ""
        )

        // The page and user-view tracking here runs only when the first story is selected, the
        // user is a subscriber and the story is premium.
        if (mSelectedIndex == 0 && isSubscriber() && currentStory.paidStatus == PaidStatus.PREMIUM) {
            AnalyticsTracker.getInstance()
                .trackArticlePage(
                    applicationContext,
                    applicationContext.getString(R.string.analytics_brand_name),
                    applicationContext.getString(R.string.analytics_site_name),
                    applicationContext.getString(R.string.analytics_page_name_prefix),
                    SlugFormatter.toAnalyticsSection(mSection),
                    SlugFormatter.toAnalyticsArticle(currentStory),
                    "story", null
                )
            val newsAuProfile = authApiHelper.authManager().currentProfile()
            // The user-view event is sent only when the current profile has a user id.
            if (newsAuProfile?.userId != null) {
                val userId = newsAuProfile.userId!!
                VidoraAnalytics.trackArticleView(
                    userId,
                    currentStory.id,
                    BaseApplication.isLive(),
                    getString(R.string.vidora_api_key)
                )
            }
        }

        // The third argument is true only when the selected index equals mArticleCount, which
        // makes that call use a zero delay.
        markArticleReadWithDelay(
            currentStory.id,
            currentStory.paidStatus == PaidStatus.PREMIUM,
            mSelectedIndex == mArticleCount
        )
    }

    /**
     * No-op without a section; results arrive through articlesFlow, collected in
     * observeViewModelFlows.
     */
    private fun loadArticles() {
        mSection?.let { getPagerViewModel().loadArticles(applicationContext, it) }
    }

    private fun getCommentsModel(): CommentsViewModel {
        return mCommentsViewModelLazy
    }

    private fun getPagerViewModel(): ArticlePagerViewModel {
        return mArticlePagerViewModelLazy
    }

    private fun bindViews() {
        // The progress bar id comes from a different module's R class than the other views.
        mProgressBar = findViewById(com.sollario.readerui.R.id.progress_bar)
        toolbar = findViewById(R.id.article_pager_toolbar)
        mViewPager = findViewById(R.id.article_pager_container)
        mCommentsCountTextView = findViewById(R.id.comments_count)
        mCommentsButton = findViewById(R.id.comments_button)
        mCommentsImage = findViewById(R.id.comments_count_image_view)
        mShareButton = findViewById(R.id.share_button)
        mSaveButton = findViewById(R.id.save_article_button)
        mGiftButton = findViewById(R.id.gift_article_button)
        mAppBarLayout = findViewById(R.id.article_pager_app_bar_layout)
        mBottomBar = findViewById(R.id.persistent_bottom_bar)
    }

    private fun openDeepLinkedArticle(id: String, url: String) {
        var intent = Intent(this, DeepLinkedArticleActivity::class.java)
        if (url.contains("image-gallery")) {
            intent.data = Uri.parse(
                String.format(
                    "%s://gallery/%s",
                    getString(R.string.app_scheme),
                    id
                )
            )
        } else {
            intent.data = Uri.parse(
                String.format(
                    "%s://article/%s",
                    getString(R.string.app_scheme),
                    id
                )
            )
        }
        intent.putExtra("canonical_link", url)
        startActivity(intent)
    }

    private fun openComments() {

        val articles = getPagerViewModel().articles()
        // Takes the story from the pager's current item, while the comment metadata below uses
        // mSelectedIndex.
        val story = articles[mViewPager.currentItem]
        val articleId = story.id
        val mCommentsEvent =
            EventBus.getDefault().getStickyEvent(CommentsEvent::class.java)
        // An empty count text means no count loaded or onCommentsFailed cleared it; combined with
        // a disabled sticky CommentsEvent, subscribers without a connected account get a toast and
        // everyone else is sent to login.
        if (TextUtils.isEmpty(mCommentsCountTextView.text.toString()) && mCommentsEvent != null && !mCommentsEvent.isEnabled) {
            if (SubscriptionUtils.isSubscriber(applicationContext) && !authApiHelper.authManager().isAccountConnected()) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                    applicationContext,
                    "Sorry, in order to comment, you'll need to connect your account via settings.",
                    0
                ).show()
            } else {
                launchLoginScreen()
            }
            return
        }
        // Defaults to open when no comment metadata has been cached for this article.
        val isClosed = mCommentsMap?.get(articleId)?.isCommentsClosedForArticle ?: false
        val commentsMetadata = getPagerViewModel().getCommentsMetadata(mSelectedIndex)
        val intent = CommentsActivity.buildIntentWithTerms(
            this,
            articleId,
            isClosed,
            commentsMetadata,
            mAppConfig.termsConditions,
            mAppConfig.commentGuidelines,
            true,
            CoralUpgradeData(
                mAppConfig.coralUpgradeConfig.isCoralV9Enabled,
                mAppConfig.coralUpgradeConfig.isCoralMaintenanceEnabled,
                mAppConfig.coralUpgradeConfig.isUpdateWindowEnabled,
                mAppConfig.coralUpgradeConfig.maintenanceMessage,
                mAppConfig.coralUpgradeConfig.updateAppMessage,
                mAppConfig.coralUpgradeConfig.linkTextWord
            )
        )
        startActivity(intent)
    }

    /**
     * Never consumes the event, since every branch returns false; it only switches pager swiping
     * off during mostly vertical movement and back on when the finger lifts.
     */
    private fun onPagerTouch(view: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        val pointerIndex = event.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchDownX = event.x
                mTouchDownY = event.y
                // Reuses the tracker if one survived, otherwise obtains a new one, and records the
                // down event as the first sample.
                mVelocityTracker?.clear()
                mVelocityTracker = mVelocityTracker ?: VelocityTracker.obtain()
                mVelocityTracker?.addMovement(event)
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker?.addMovement(event)
                mVelocityTracker?.computeCurrentVelocity(mMaxVelocity)

                val vX = mVelocityTracker?.getXVelocity(event.getPointerId(pointerIndex)) ?: 0.0f
                val vY = mVelocityTracker?.getYVelocity(event.getPointerId(pointerIndex)) ?: 0.0f
                // Example: vX 30 and vY 100 give a speed of about 104, above the threshold of 50,
                // and an angle of about 73°, inside the 20° to 160° band, so swiping is disabled.
                val speed = sqrt((vX * vX + vY * vY).toDouble()).toFloat()

                if (speed > mMinVelocity) {
                    val angle = Math.toDegrees(atan2(vY, vX).toDouble())
                    Logger.debug("Velocity: X=$vX, Y=$vY, Overall=$speed, Angle=$angle°")

                    // A mostly horizontal movement such as vX 200, vY 20 gives about 5.7° and
                    // falls outside the band; that branch never re-enables the pager, which only
                    // happens on UP or CANCEL.
                    if ((abs(angle) > 90.0 - mAngleThreshold && abs(angle) < mAngleThreshold + 90.0) ||
                        (abs(angle) > 270.0 - mAngleThreshold && abs(angle) < mAngleThreshold + 270.0)) {
                        if (mViewPager.isUserInputEnabled) {
                            Logger.debug("Primarily Vertical Scroll detected. Disabling ViewPager.")
                            mViewPager.isUserInputEnabled = false
                        }
                        return false // Allow the vertical scroll event to be processed
                    } else {
                        if (!mViewPager.isUserInputEnabled) {
                            Logger.debug("Movement not primarily vertical. Ensuring ViewPager is enabled.")
                            return false
                        }
                    }
                }
                return false // Allow other horizontal movements or processing
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!mViewPager.isUserInputEnabled) {
                    Logger.debug("Touch UP/CANCEL. Re-enabling ViewPager.")
                    mViewPager.isUserInputEnabled = true
                }
                // Recycled and nulled so the next ACTION_DOWN obtains a fresh tracker.
                mVelocityTracker?.recycle()
                mVelocityTracker = null
                // Reports a click to the view on every UP or CANCEL, whatever the movement was.
                view.performClick()
                return false
            }
        }
        return false // Default case for other actions
    }

    /**
     * Always sets the page name, and sets the subscriber id only when one exists.
     */
    private fun initMedalliaSurvey() {
        val subscriberId = SubscriptionUtils.getSubscriberId(this)
        MedalliaDigital.setCustomParameter("pageName", "Article")
        if (subscriberId != null) {
            MedalliaDigital.setCustomParameter(
                "Subscriber_ID",
                subscriberId
            )
        }
    }

    /**
     * Only ever sets isPaidArticle to true, never back to false. The bar shows when ads are
     * enabled; otherwise it is hidden for non-subscribers and shown for subscribers.
     */
    private fun updateBottomBar() {
        val currentStory = getPagerViewModel().getStory(mSelectedIndex)
        if (currentStory != null && currentStory.paidStatus == PaidStatus.PREMIUM) {
            isPaidArticle = true
        }
        if (mAppConfig.isAdsEnabled) {
            mBottomBar.translationY = 0f
        } else if (!isSubscriber()) {
            mBottomBar.translationY = mBottomBar.height.toFloat()
        } else {
            mBottomBar.translationY = 0f
        }
    }

    private fun setupPageListener() {
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var lastPosition = 0
            private var expanded = false
            private var lastExpandedItem = -1
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Subscribers skip all scroll-state handling, so swipes never move the bar or
                // expand the app bar for them.
                if (isSubscriber()) {
                    return
                }
                // On idle the paid flag is recomputed from the settled page, the bar follows it,
                // and the app bar is expanded for premium stories.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mSelectedIndex = mViewPager.currentItem
                    lastExpandedItem = mSelectedIndex
                    val currentStory = getPagerViewModel().getStory(mSelectedIndex)
                    if (currentStory != null) {
                        isPaidArticle = currentStory.paidStatus == PaidStatus.PREMIUM
                        expanded = isPaidArticle
                        updateBottomBarTranslation()
                        if (isPaidArticle) {
                            mAppBarLayout.setExpanded(true, true)
                        }
                    }
                } else if (lastPosition == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mSelectedIndex = mViewPager.currentItem
                    setCommentsVisible(false)
                    val currentStory = getPagerViewModel().getStory(mSelectedIndex)
                    if (currentStory != null) {
                        isPaidArticle = currentStory.paidStatus == PaidStatus.PREMIUM
                    }
                }
                // Stores the previous scroll state, not a page position.
                lastPosition = state
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mSelectedIndex = position
                // Stops here when the view model has no story for this position.
                val story = getPagerViewModel().getStory(position) ?: return
                firebaseCustomLogger.logStory(story)
                mSection?.let { section ->
                    SavedArticlesUtils.instance.bindSaveButton(
                        trackingContextV2,
                        story,
                        mSaveButton,
                        section.slug
                    )
                }
                // Pushes the story to the view model only when the page changed, or on the first
                // selection after creation or resume.
                if (mLastPage == -1 || mLastPage != position) {
                    mLastPage = position
                    getPagerViewModel().setCurrentStory(story)
                }
                mCommentsAllowed = story.isCommentsAllowed
                // Hides the controls first and shows them only when a cached count exists and the
                // device is connected.
                setCommentsVisible(false)
                val articleId = story.id
                if (mCommentsMap?.get(articleId) != null) {
                    setCommentsVisible(mHasConnection)
                    val commentCount = if (mCommentsMap?.get(story.id) != null)
                        mCommentsMap?.get(story.id)!!.mCommentCountForArticle
                    else 0
                    mCommentsCountTextView.text = "$commentCount Comments"
                }
                // Uses the default delay, so a quick swipe past a story does not count it as read.
                markArticleRead(
                    articleId,
                    story.paidStatus == PaidStatus.PREMIUM
                )
                trackArticleAnalytics(story)
                // Analytics still ran above, but comments are not requested when the story
                // disallows them.
                if (!story.isCommentsAllowed) {
                    return
                }
                val analyticsArticle = AnalyticsArticle(
                    story.title,
                    story.id,
                    story.byline ?: "",
                    story.originalSource ?: "",
                    story.dateLive,
                    story.paidStatus == PaidStatus.PREMIUM
                )
                // Runs in lifecycleScope, so the load is cancelled when the activity is destroyed;
                // the activity is passed along with the article.
                lifecycleScope.launch {
                    getCommentsModel().loadComments(analyticsArticle, this@ArticleMainActivity)
                }
            }
        })
        mShareButton.setOnClickListener { onShareClick(it) }
        mCommentsButton.setOnClickListener { onCommentsButtonClick(it) }
        mGiftButton.setOnClickListener { onGiftClick(it) }
    }

    private fun onShareClick(view: View) {
        val sectionSlug = mSection?.slug ?: ""
        val articles = getPagerViewModel().articles()
        // Indexes by the pager's current item and casts the entry to NewsStory.
        val story = articles[mViewPager.currentItem] as NewsStory
        com.sylavel.handset.utils.AppUtils.shareArticle(trackingContextV2, this, sectionSlug, story)
    }

    private fun onCommentsButtonClick(view: View) {
        openComments()
    }

    /**
     * Does nothing without a selected story; otherwise the link and id are serialized to JSON as
     * the dialog's single argument.
     */
    private fun onGiftClick(view: View) {
        val story = getPagerViewModel().getStory(mSelectedIndex)
        story?.let {
            val ft = supportFragmentManager
            val link = it.link
            val articleId = it.id
            val shareArgs =
                Gson().toJson(ShareArgs(link, articleId))
            ShareDialog.newInstance(shareArgs).apply { show(ft, tag) }
        }
    }

    /**
     * Opens the tag link through any app that handles ACTION_VIEW and flags it to override home
     * navigation.
     */
    override fun onTagClick(articleLink: String) {
        val tagUri = Uri.parse(articleLink)
        val tagIntent = Intent(Intent.ACTION_VIEW, tagUri)
        tagIntent.putExtra("KEY_OVERRIDE_HOME_NAVIGATION", true)
        startActivity(tagIntent)
    }

    /**
     * Creates a banner only when none exists and the connection is lost, and dismisses and clears
     * it when the connection returns; animation is skipped on the first report.
     */
    override fun updateConnectionState(isConnected: Boolean) {
        if (mNoConnectionSnackbar != null) {
            if (isConnected) {
                mNoConnectionSnackbar!!.setAnimated(!mFirstLoad).dismiss()
                mNoConnectionSnackbar = null
            }
        } else if (!isConnected) {
            mNoConnectionSnackbar =
                ConnectionBanner.make(
                    findViewById(R.id.main_content),
                    R.string.dialog_msg_no_connection,
                    -1L
                )
                    .setAction(
                        R.string.dialog_button_close
                    ) { view -> dismissNoConnection(view) }
            // Shows the new banner only when it is neither shown nor queued.
            if (mNoConnectionSnackbar != null && !mNoConnectionSnackbar!!.isShown()) {
                if (mNoConnectionSnackbar != null && !mNoConnectionSnackbar!!.isQueued()) {
                    mNoConnectionSnackbar!!.setAnimated(!mFirstLoad)?.show()
                }
            }
        }
        // Comment controls need both a connection and a story that allows comments.
        setCommentsVisible(isConnected && mCommentsAllowed)
        mFirstLoad = false
        mHasConnection = isConnected
    }

    /**
     * Dismisses the banner but keeps the reference, so later disconnect reports create no new
     * banner until a reconnect clears it.
     */
    private fun dismissNoConnection(view: View) {
        if (mNoConnectionSnackbar != null) {
            mNoConnectionSnackbar!!.dismiss()
        }
    }

    /**
     * Forwards an embedded video view to the tracking helper as a mobile page view.
     */
    override fun onAnalyticsEvent(
        route: String,
        pTitle: String,
        pOoyalaId: String,
        pSource: String
    ) {
        TrackingUtils.trackVideoView(
            trackingContextV2, getString(R.string.analytics_page_name_prefix),
            TrackingEvents.MOBILE_PAGE_VIEW.value, "index", pTitle, pSource, pOoyalaId, route
        )
    }

    /**
     * Marks the section as an author section before opening it.
     */
    override fun onSectionClick(section: Section) {
        section.setAuthor(true)
        startActivity(
            SectionActivity.createIntent(section, this)
        )
    }

    /**
     * Opens login in sign-up mode with request code 6; onActivityResult reloads articles if it
     * returns RESULT_OK.
     */
    override fun onLinkClick(str: String) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("key_auth_mode_sign_up", true)
        startActivityForResult(intent, 6)
    }

    /**
     * Opens the subscribe screen with the shopfront section.
     */
    override fun onRetry() {
        startActivity(
            Intent(this, MESubscribeActivity::class.java).putExtra(
                "section_key",
                "shopfront"
            )
        )
    }

    override fun onImageClick(str: String) {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    /**
     * Clearing the text is what openComments treats as no count available.
     */
    override fun onCommentsFailed(pArticle: AnalyticsArticle, pStatusCode: Int) {
        mCommentsCountTextView.text = ""
    }

    /**
     * Caches the result for any article id, even one no longer on screen. The count text changes
     * only when the result belongs to the current page, so a late reply for a previous page does
     * not overwrite it.
     */
    override fun onCommentsShown(pArticle: AnalyticsArticle, pCount: Int, openForComment: Boolean) {
        mCommentsMap!![pArticle.mId] =
            ArticleCommentsMetaData(openForComment, pCount)
        val articles = getPagerViewModel().articles()
        val story = articles[mViewPager.currentItem] as NewsStory
        setCommentsVisible(story.isCommentsAllowed)
        if (pArticle.mId != null && pCount >= 0) {
            val articles2 = getPagerViewModel().articles()
            val currentStory = articles2[mViewPager.currentItem]
            val articleId = currentStory.id
            if (articleId == pArticle.mId) {
                mCommentsCountTextView.text = "$pCount ${getString(R.string.text_comments)}"
            }
        }
        mHasComments = openForComment
    }

    public override fun isSubscriber(): Boolean {
        return SubscriptionUtils.isSubscriber(applicationContext)
    }

    override fun onDismiss() {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    /**
     * The first parameter carries the request code and the second the result code, as the log
     * message shows; any request that returns RESULT_OK reloads the articles and passes RESULT_OK
     * back to the caller.
     */
    override fun onActivityResult(resultCode: Int, resultCode1: Int, intent: Intent?) {
        super.onActivityResult(resultCode, resultCode1, intent)
        firebaseCustomLogger.logMessage(
            LOG_TAG,
            "onActivityResult: Request code $resultCode | resultCode $resultCode1"
        )

        if (resultCode1 == Activity.RESULT_OK) {
            loadArticles()
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the close transition after the default back handling finishes the activity.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
    }

    /**
     * The order matters: views must exist before loadInitialState styles them. The section must be
     * loaded before the toolbar takes its color and the adapter is built. The flows are collected
     * before loadArticles starts a fetch.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_main_article_pager)
        bindViews()
        loadInitialState()
        setupToolbar()
        setupPageListener()
        observeViewModelFlows()
        loadArticles()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels a pending read mark so it cannot fire after destruction; ids were already saved
        // by onPause.
        mViewPager.removeCallbacks(mMarkReadRunnable)
    }

    /**
     * Acts only on an enabled event and only once an adapter exists. It rebuilds the adapter so
     * pages are recreated and returns to the same position without animation; isFromMyLocal is
     * read from the intent here, not from the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentsEvent) {

        if (event.isEnabled && mPagerAdapter != null) {
            val currentPosition = mViewPager.currentItem
            val isFromMyLocal = intent.getBooleanExtra("isFromMyLocal", false)
            mPagerAdapter =
                mSection?.let {
                    ArticlePagerAdapter(
                        getPagerViewModel().articles(),
                        this@ArticleMainActivity,
                        this@ArticleMainActivity,
                        this@ArticleMainActivity,
                        firebaseCustomLogger,
                        it,
                        getCommentsModel(),
                        isFromMyLocal,
                        isSubscriber(),
                        getPagerViewModel(),
                        mViewPager
                    )
                }
            mViewPager.adapter = mPagerAdapter
            mViewPager.setCurrentItem(currentPosition, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftEvent(event: GiftingEvent) {
        val analyticsSection: AnalyticsSection = SlugFormatter.toAnalyticsSection(mSection)
        val currentStory: NewsStory? = getPagerViewModel().getStory(mSelectedIndex)

        // Builds names such as news|big story|action for section news and title Big Story, then
        // tracks the link event; any other event name tracks the gifting limit instead.
        if (event.getGiftEvent() == "gifting_generatelink") {
            val eventName: String =
                analyticsSection.mSectionOne + "|" + currentStory?.title?.lowercase(Locale.getDefault()) + "|" + SlugFormatter.GiftingAction.GIFTING_GENERATE_LINK.value
            if (currentStory != null) {
                sendGiftingLink(currentStory, eventName)
            }
        } else if (event.getGiftEvent() == "gifting_copylink") {
            // Here a missing title becomes an empty middle segment.
            val eventName: String =
                analyticsSection.mSectionOne + "|" + (currentStory?.title?.lowercase(Locale.getDefault()) ?: "") + "|" + SlugFormatter.GiftingAction.GIFTING_COPY_LINK.value
            if (currentStory != null) {
                sendGiftingLink(currentStory, eventName)
            }
        } else {
            if (currentStory != null) {
                trackGiftingLimit(currentStory)
            }
        }
    }

    override fun onHyperlinkArticleClickListener(capiId: String, url: String) {
        val id: String = capiId
        openDeepLinkedArticle(id, url)
    }

    /**
     * Opens the gallery with a single image built from the URL and caption, starting at index 0.
     */
    override fun onSelriTiaImageClickListener(imageUrl: String, caption: String) {
        val images = ArrayList<Image>()
        val image = Image()
        image.link = imageUrl
        image.description = caption
        images.add(image)
        startActivity(GalleryActivity.createIntent(this, images, 0))
    }

    override fun onSelriTiaJoinConversationClicked() {
        openComments()
    }

    override fun onSelriTiaVideoClicked(
        videoId: String,
        videoSubtitle: String?,
        videoThumbnail: String?,
        videoCaption: String?,
        videoDuration: String?,
        videoPublishDate: String?,
        videoAuthor: String?,
        videoSection: String?,
        videoTags: String?,
        videoUrl: String?,
        videoCanonicalUrl: String?,
        videoRoute: String?,
        videoAspectRatio: String?
    ) {
        // A 9:16 aspect ratio opens the vertical player model; anything else, including null, uses
        // NormalVideo. Both paths replace null fields with empty strings and tag the source as
        // article.
        if (videoAspectRatio == "9:16") {
            val videoMetaList = ArrayList<VerticalVideo>()
            videoMetaList.add(
                VerticalVideo(
                    videoId,
                    videoSubtitle ?: "",
                    null,
                    videoThumbnail ?: "",
                    videoCaption ?: "",
                    videoDuration ?: "",
                    videoPublishDate ?: "",
                    videoAuthor ?: "",
                    videoSection ?: "",
                    videoTags ?: "",
                    null,
                    videoCanonicalUrl ?: "",
                    videoRoute ?: "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
            )
            val videoArguments = VideoArguments(0, videoMetaList, true)
            val videoListJson = Uri.encode(GsonProvider.gson.toJson(videoArguments))
            val bundle = Bundle()
            bundle.putString("videoListMetadata", videoListJson)
            bundle.putString("videoSource", "article")
            val videoFloatingActivity = Intent(this, VideosListActivity::class.java)
            videoFloatingActivity.putExtras(bundle)
            startActivity(videoFloatingActivity)
        }else {
            val videoMetaList = ArrayList<NormalVideo>()
            videoMetaList.add(
                NormalVideo(
                    videoId,
                    videoSubtitle ?: "",
                    null,
                    videoThumbnail ?: "",
                    videoCaption ?: "",
                    videoDuration ?: "",
                    videoPublishDate ?: "",
                    videoAuthor ?: "",
                    videoSection ?: "",
                    videoTags ?: "",
                    null,
                    videoCanonicalUrl ?: "",
                    videoRoute ?: "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
            )
            )
            val videoArguments = VideoArguments(0, videoMetaList, true)
            val videoListJson = Uri.encode(GsonProvider.gson.toJson(videoArguments))
            val bundle = Bundle()
            bundle.putString("videoListMetadata", videoListJson)
            bundle.putString("videoSource", "article")
            val videoFloatingActivity = Intent(this, VideosListActivity::class.java)
            videoFloatingActivity.putExtras(bundle)
            startActivity(videoFloatingActivity)
        }
    }

    /**
     * Example: 10 ids loaded and 2 read since gives 12, which differs from 10, so the list is
     * saved and 12 becomes the new baseline.
     */
    override fun onPause() {
        super.onPause()
        mFirstLoad = true
        val readIds = mReadArticleIds
        val newCount = readIds.size
        if (mInitialReadCount != newCount) {
            AppPreferences.saveReadArticleIds(applicationContext, readIds)
            mInitialReadCount = newCount
        }
    }

    /**
     * The subscription listener added here is removed in onStop, not onPause.
     */
    override fun onResume() {
        super.onResume()
        mLastPage = -1
        firebaseCustomLogger.logMessage(LOG_TAG, "Resumed")
        (applicationContext as BaseApplication).subscriptionManager.addSubscriptionListener(this)
        if ("adelaideadvertiser" == "twt") {
            mGiftButton.visibility = GONE_VISIBILITY
        } else {
            // The gift button shows only for subscribers whose account is connected.
            mGiftButton.visibility =
                if (authApiHelper.authManager().isAccountConnected() && isSubscriber()) View.VISIBLE else GONE_VISIBILITY
        }
    }

    override fun onStop() {
        super.onStop()
        firebaseCustomLogger.logMessage(LOG_TAG, "Stopped")
        (applicationContext as BaseApplication).subscriptionManager.removeSubscriptionListener(this)
    }

    /**
     * Reloads only for the two subscribed statuses, and only when articles were already loaded.
     */
    override fun onSubscriptionResult(status: SubscriptionStatus) {
        if ((status == SubscriptionStatus.SUBSCRIBED_CONNECTED || status == SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED)
            && getPagerViewModel().articles().isNotEmpty()
        ) {
            loadArticles()
        }
    }

    /**
     * Binds the view itself if a page asks for the bar before bindViews has run.
     */
    override fun getBottomBar(): View {
        if (!::mBottomBar.isInitialized) {
            mBottomBar = findViewById(R.id.persistent_bottom_bar)
        }
        return mBottomBar
    }

    /**
     * The factory and view model are created once; every call then refreshes the fixture for the
     * given match and sport and returns the same instance.
     */
    fun getScoresViewModel(matchId: String, sport: String): FixtureViewModel {
        if (mScoresViewModel == null) {
            val factory = FixtureViewModelFactory(
                "", "",
                getString(R.string.scores_apikey)
            )
            mScoresViewModel = ViewModelProvider(this, factory)[FixtureViewModel::class.java]
        }
        mScoresViewModel?.refreshFixture(
            matchId, sport, getString(R.string.scores_apikey)
        )
        return mScoresViewModel!!
    }

    /**
     * Handed to the article pages so their scrolling views report touches to onPagerTouch.
     */
    override fun getOnTouchListener(): View.OnTouchListener {
        return mTouchListener
    }

    override fun onComponentEvent(pCapiId: String, pContentType: String) {
        AnalyticsTracker.getInstance()
            .trackComponentEvent(
                applicationContext,
                applicationContext.getString(R.string.analytics_brand_name),
                applicationContext.getString(R.string.analytics_site_name),
                pCapiId,
                pContentType,
                null
            )
    }

    private val mTouchListener = View.OnTouchListener { view, event -> onPagerTouch(view, event) }

    /**
     * Sets up a back arrow without a title, tints by section color and shows the progress bar
     * until loadingState reports false.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }
        setToolbarColor(mSection?.color)
        // The survey parameters are set only when a user session exists.
        if (hasUserSession()) {
            initMedalliaSurvey()
        }
        mProgressBar.visibility = View.VISIBLE
    }

    private fun onToolbarNavigationClick(view: View) {
        onBackPressed()
    }

    private fun hasUserSession(): Boolean {
        val token = UserSession.current()
        return token != null
    }

    private fun launchLoginScreen() {
        val loginScreenIntent = Intent(this, LoginActivity::class.java)
        // Starts login in a new task, so no result comes back to this activity.
        loginScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(loginScreenIntent)
    }

    /**
     * Keeps the button, count text and icon in step.
     */
    private fun setCommentsVisible(isCommentsVisible: Boolean) {
        mCommentsButton.visibility = if (isCommentsVisible) View.VISIBLE else GONE_VISIBILITY
        mCommentsCountTextView.visibility =
            if (isCommentsVisible) View.VISIBLE else GONE_VISIBILITY
        mCommentsImage.visibility =
            if (isCommentsVisible) View.VISIBLE else GONE_VISIBILITY
    }

    private fun trackArticleAnalytics(story: NewsStory) {
        val authorNames = ArrayList<String>()
        // Requires a non-null author list; names are joined with comma and space, so two profiles
        // named first and second give first, second.
        for (profile in story.authorsProfiles!!) {
            authorNames.add(profile.name)
        }
        ArticleTracker.trackArticle(
            story.link,
            story.title,
            TextUtils.join(", ", authorNames),
            story.primarySection.caption
        )
    }

    /**
     * Wraps the event name in page metadata built from the story, its primary route and content
     * path, then attaches the story before tracking.
     */
    private fun sendGiftingLink(story: NewsStory, eventName: String) {
        trackingContext.track(
            GiftingActionEvent(
                TrackingMetadata.attachStory(
                    TrackingPages.pageWithEvent(
                        TrackingMetadata.pageName(
                            story,
                            this
                        ), eventName, story.primarySection?.route,
                        TrackingMetadata.contentPath(story)
                    ),
                    story
                )
            )
        )
    }

    /**
     * Tracks the articlegiftinglimit action with the section slug.
     */
    private fun trackGiftingLimit(story: NewsStory) {
        val giftingLimit = TrackingMetadata.attachStory(
            TrackingPages.actionEvent(
                "articlegiftinglimit", TrackingMetadata.pageName(story, this),
                mSection?.slug,
                TrackingMetadata.contentPath(story)
            ),
            story
        )
        trackingContext.track(
            GiftingActionEvent(
                giftingLimit
            )
        )
    }

    /**
     * Both collectors live in lifecycleScope until the activity is destroyed.
     */
    private fun observeViewModelFlows() {

        lifecycleScope.launch {
            getPagerViewModel().loadingState().collect { isLoading ->
                mProgressBar.visibility = if (isLoading) View.VISIBLE else GONE_VISIBILITY
            }
        }

        lifecycleScope.launch {
            getPagerViewModel().articlesFlow().collect { articles ->

                getPagerViewModel().setArticles(articles)

                // Runs before the adapter is built so the bar reflects the selected story's paid
                // status.
                updateBottomBar()

                mPagerAdapter = mSection?.let {
                    ArticlePagerAdapter(
                        articles,
                        this@ArticleMainActivity,
                        this@ArticleMainActivity,
                        this@ArticleMainActivity,
                        firebaseCustomLogger,
                        it,
                        getCommentsModel(),
                        mIsFromMyLocal,
                        isSubscriber(),
                        getPagerViewModel(),
                        mViewPager
                    )
                }

                // Setting a new adapter resets the pager, so the selected index is restored
                // without animation before onStoryLoaded runs for it.
                mViewPager.adapter = mPagerAdapter
                mViewPager.setCurrentItem(mSelectedIndex, false)

                val currentStory = getPagerViewModel().getStory(mSelectedIndex)
                currentStory?.let { onStoryLoaded(it) }
            }
        }
    }

    /**
     * Called per page position; the story may be null when the view model has none there, and the
     * auth token is read fresh for each page.
     */
    override fun createArticlePage(position: Int): ArticleEntry {
        val htmlTextColor = NetworkUtils.createArticleComponents(
            applicationContext,
            mSection?.color
        )
        val authToken = authApiHelper.authManager().authToken()
        return ArticleEntry(getPagerViewModel().getStory(position), htmlTextColor, authToken)
    }

    companion object {

        private const val GONE_VISIBILITY = View.GONE

        /**
         * The extra keys match the ones loadInitialState reads, where the section is read back
         * with getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            section: Section,
            selection: Int,
            isFromMyNews: Boolean,
            isFromMyLocal: Boolean
        ): Intent {
            val currentIntent = Intent(context, ArticleMainActivity::class.java)
            currentIntent.putExtra("section", section)
            currentIntent.putExtra("selection", selection)
            currentIntent.putExtra("isFromMyNews", isFromMyNews)
            currentIntent.putExtra("isFromMyLocal", isFromMyLocal)
            return currentIntent
        }
    }
}
