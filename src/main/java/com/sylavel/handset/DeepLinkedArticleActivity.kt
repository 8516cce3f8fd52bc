/*
 * Opens a single article from an external link, an in-app link or a notification, decides whether
 * it can be shown, and hosts the article, gallery, match center or roadblock fragment in one
 * container. onCreate sorts the incoming intent into one of three cases and records the id and
 * link type in fields: an app link that may carry a gift id, a scheme or notification link, or an
 * unrecognised intent that goes to the splash screen. loadArticle fetches the content and branches
 * on it: videos go to the video player and finish, premium stories for non-subscribers get a
 * roadblock, and everything else is added as a fragment with share, save, gift and comment
 * controls bound. Comment counts, listeners and states are cached per article id so that late
 * reports and back navigation can restore the bottom bar. Login, subscription and gift results
 * feed back into refreshContent, loadArticle or the visible fragment.
 */
package com.sylavel.handset

import analytics.SlugFormatter
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import pager.ArticleEntry
import pager.ArticleProvider
import app.article.ArticleActionListener
import articlepage.ArticleAdListener
import app.article.ArticleFragment
import app.article.ArticleFragment2
import app.article.BooleanActionListener
import auth.AccountRepository
import com.google.gson.Gson
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.AnalyticsManager
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.api.article.GalleryActivity
import com.sylavel.api.article.component.HostActivityListener
import com.sylavel.api.article.component.ArticleHost
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.json.Animation
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.ContentType
import com.sylavel.api.content.model.Custom
import com.sylavel.api.content.model.Empty
import com.sylavel.api.content.model.Image
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.api.content.model.VideoStory
import com.sylavel.comments.models.CoralUpgradeData
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.feature.gifting.viewmodel.GiftingViewModel
import com.sylavel.handset.fragment.RoadblockFragment
import com.sylavel.handset.helper.impl.ArticleTrackingMetaData
import com.sylavel.handset.subscription.MESubscribeActivity
import com.sylavel.handset.utils.AnalyticsTracker
import com.sylavel.handset.utils.ApiKeyUtils
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.AppUtils
import com.sylavel.handset.utils.MatchKeywordUtils
import com.sylavel.handset.utils.ReadArticleTracker as ReadArticleHandler
import com.sylavel.handset.utils.SaveArticleHelper
import com.sylavel.handset.utils.SubscriptionStateHolder
import com.sylavel.handset.utils.SubscriptionUtils
import com.sylavel.handset.utils.UserAgentBuilder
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
import com.sylavel.videos.ui.models.VideoModel
import com.sylavel.videos.util.GsonProvider
import commentcount.CommentState
import commentcount.MarketingPushCallbacks
import commentcount.MarketingPushListener
import contentapi.ContentApiClient
import device.DeviceInfo
import domain.DomainConfig
import entitlement.SubscriptionState
import entitlement.isEntitled
import events.EventType
import article.newsstory.FontProvider as FontCache
import giftarticle.ArticleFragmentOverride
import giftarticle.GiftArticleRequest
import giftdialog.GiftArticleDialog
import giftresult.GiftLinkResult
import insets.InsetsHelper
import selritia.SelriTiaFragment
import app.handset.fragments.ArticleFragmentExtra as MatchCenterArgs
import app.handset.fragments.MatchCenterFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.viewmodel.MatchStatsViewModel as ScoresViewModel
import app.viewmodel.MatchViewModelFactory as ScoresViewModelFactory
import snackbar.Snackbar2 as AppSnackbar
import tracking.TrackingContext
import trackingmapper.TrackingMetaDataMapper
import useridentity.UserIdentity
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

/**
 * Implements many callback interfaces so that the hosted fragments, the comments view model and
 * the subscription manager can call straight back into this activity. Most of those callbacks read
 * or write the shared fields below rather than returning values.
 */
class DeepLinkedArticleActivity
    : DeepLinkedArticleHiltActivity(), ArticleActionListener, ArticleHost,
    HostActivityListener, ArticleFragment2.StoryListener, BooleanActionListener,
    SubscriptionStatusListener, MarketingPushListener, MarketingPushCallbacks, ArticleProvider,
    OnSelriTiaVideoClickListener, OnSelriTiaJoinConversationClickListener, OnSelriTiaImageClickListener,
    OnSelriTiaHyperlinkClickListener, ArticleAdListener {
    // Both view models are scoped to this activity; the gifting result is observed only after
    // handleGiftLink has started a validation.
    private val giftingViewModel by viewModels<GiftingViewModel>()
    private val commentsViewModel by viewModels<CommentsViewModel>()

    // Records how the article was reached; resolveArticleId or handleAppLinkIntent sets it, and
    // loadArticle maps it to the analytics entry point string.
    private enum class LinkType {
        NOTIFICATION,
        ARTICLE_LINK,
        APP_LINKS
    }

    // Drives the content fetch, the fragment builder, the comment caches and the read tracker.
    // Depending on which resolver ran, it holds a capi id, a last path segment or a URI with its
    // scheme and host removed. loadArticle sends an empty string when it is null.
    private var articleId: String? = null
    private var snackbar: AppSnackbar? = null
    private var commentsCountView: TextView? = null
    private var commentsButton: Button? = null
    private var commentsCountImageView: ImageView? = null
    private var shareButton: ImageView? = null
    private var deepLinkBottomView: View? = null
    private var persistentBottomBar: View? = null
    // Computed in loadArticle from linkType and passed on to sharing and match-center analytics.
    private var entryPoint: String? = null
    // Optional intent extra; when it is non-empty, registerReadArticleHandler attaches a read
    // tracker once.
    private var readArticlesSlug: String? = null
    // Intent extra passed unchanged to the fragment builder.
    private var longFormUrl: String? = null
    // Set only to true, by resolveArticleIdFromUri. It changes the fetch, the content type and
    // which fragment opens, and it stays set for later intents handled by the same instance.
    private var galleryLink = false
    // Raised just before onBackPressed pops, so that onBackStackChanged only restores the comment
    // controls after pops caused by back navigation.
    private var backPressed = false
    // Enter animation used for every fragment transaction. A value of 0 gives no animation on the
    // first load; onNewIntent switches to a slide-in for later articles.
    private var enterAnimation = 0
    private var contentType: ContentType = ContentType.NEWS_STORY
    private var linkType: LinkType? = null
    // Three caches keyed by article id, with null keys allowed. onCommentsShown fills them, and
    // they are read when joining the conversation or when a fragment becomes visible again after a
    // back press.
    private val commentCounts = HashMap<String?, Int>()
    private val commentClickListeners = HashMap<String?, View.OnClickListener>()
    private val commentStates = HashMap<String?, CommentState>()
    // Stays null until the first registration, which keeps repeated onStoryLoaded calls or reloads
    // from adding a second observer.
    private var readArticleHandler: LifecycleObserver? = null
    // Tells onConnectionChanged whether to show the comment controls again once the connection
    // returns.
    private var commentsAllowed = false
    // When true, back first starts the main activity, so a cold start from a link does not end
    // outside the app.
    private var showHomeOnBack = false
    // Web URL fallback that loadArticle opens in a viewer when the content request returns an
    // unsuccessful response.
    private var canonicalLink: String? = null

    // Registered as a property initializer because activity result launchers must be registered
    // before the activity reaches STARTED. It receives the result of the video roadblock started
    // by openVerticalVideo. On RESULT_OK it rebuilds the vertical video from the fields that
    // openVerticalVideo stored and opens the player; any other result does nothing, and this
    // activity stays open.
    private val articleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val videoList = ArrayList<VideoModel>()
            videoList.add(
                VerticalVideo(
                    videoId!!, title!!, byline!!, section!!, dateLive!!, paidStatus!!, route!!,
                    sectionRoute!!, contentTypeName!!, capiId = contentId ?: "",
                    commentsMetaData = CommentsMetaData(
                        article?.byline, article?.dateLive ?: "", article?.id, article?.paidStatus?.name,
                        article?.standFirst, article?.originalSource, article?.routeTitle,
                        article?.contentType?.name, article?.isCommentsAllowed ?: false,
                        article?.isCommentsShown ?: false, article?.canonicalUrl, article?.commentsCount
                    )
                )
            )
            // Index 0 in a one-item list, so the player starts on this video.
            val videoArguments = VideoArguments(0, videoList, true)
            // The arguments travel as URI-encoded JSON in one string extra under
            // videoListMetadata, the format shared by the other video launches in this class.
            val payload = Uri.encode(GsonProvider.gson.toJson(videoArguments))
            val extras = Bundle().apply {
                putString("videoListMetadata", payload)
            }

            val intent = Intent(this, VideosListActivity::class.java).apply {
                putExtras(extras)
            }
            startActivity(intent)
        }
    }

    // Set only when resolveArticleId runs from onCreate for an intent that carries a capi id.
    private var fromNotification = false
    // Holds the story from the last successful fetch. Many handlers read it, so it can be null, or
    // still hold the earlier story, while a new load is in flight.
    private var article: NewsStory? = null
    private var progressBar: ProgressBar? = null
    // True from creation until the first connectivity callback, and again after onPause. While it
    // is true, the offline snackbar is shown and hidden without animation.
    private var paused = false
    private var bannerContainer: FrameLayout? = null
    private var giftArticleButton: ImageView? = null
    private var saveArticleButton: ImageView? = null
    // These video fields are written by openVerticalVideo and read back by articleLauncher when
    // the roadblock returns.
    private var videoId: String? = null
    private var contentId: String? = null
    private var title: String? = null
    private var byline: String? = null
    private var section: String? = null
    private var dateLive: String? = null
    private var paidStatus: String? = null
    private var route: String? = null
    private var contentTypeName: String? = null
    private var sectionRoute: String? = null
    private var appConfig: AppConfig? = null
    // Set once a gift link validates. It skips the premium roadblock, drops preroll ads and marks
    // the article view as gifted.
    private var giftEnabled = false
    // Set when an app link carries a gift id, so that onCreate skips the immediate load and
    // onGiftResult loads the article instead.
    private var giftPending = false

    // Passed to analytics, save and share helpers throughout this activity.
    @Inject
    lateinit var trackingContextV2: TrackingContext

    @Inject
    lateinit var authenticationApiHelper: AccountRepository

    // Several steps here depend on order. The auth client and the content client are set up before
    // any fetch. The app-link check runs before the other routes because it also starts gift
    // validation, which sets giftPending before the load decision further down. The early return
    // keeps view lookups from running for intents that are handed elsewhere.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        authenticationApiHelper.authClient().attach(this)
        setContentView(R.layout.activity_deep_linked)
        val contentContainer = findViewById<View>(R.id.main_article_content)
        InsetsHelper.apply(contentContainer)
        deepLinkBottomView?.visibility = View.VISIBLE
        // The user identity and content client settings are refreshed from stored preferences on
        // every creation, so the fetch uses the current user and base domain.
        UserIdentity.updateUserId(AppUtils.getUserId(this))
        UserIdentity.updateUserType(AppUtils.getUserType(this))
        ContentApiClient.configure(AppUtils.getBaseDomain(this), UserAgentBuilder.build(this))
        // The as? cast yields null when no AppConfig is stored or the stored object has another
        // type, and a null config sends every non-app-link intent to the splash screen below.
        appConfig = ConfigManager.getInstance(applicationContext).get(AppConfig::class.java) as? AppConfig


        val intent = intent
        val uri = intent.data
        // Only flags gallery links here; the id itself is resolved further down.
        uri?.let { resolveArticleIdFromUri(it) }

        readArticlesSlug = intent.getStringExtra("SLUG_FOR_READ_ARTICLES_KEY")
        longFormUrl = intent.getStringExtra("LONG_FORM_URL")

        val capiId = intent.getStringExtra("capi_article_id")
        canonicalLink = intent.getStringExtra("canonical_link")

        // Example: an ACTION_VIEW intent whose host contains the app link host takes this path,
        // and articleId becomes the last path segment. Every other intent falls through to the
        // scheme, gallery and capi-id checks.
        val appLinkHandled = handleAppLinkIntent(intent)
        var shouldExit = false
        if (!appLinkHandled) {
            var handled = false

            if (appConfig != null) {
                // Scheme article links, gallery links and intents carrying a capi id all go
                // through resolveArticleId. Because fromIntent is true here, a capi id also marks
                // the launch as coming from a notification.
                if (uri != null && uri.toString().contains(getString(R.string.app_action_article))) {
                    articleId = resolveArticleId(getIntent(), true)
                    handled = true
                } else if (uri != null && uri.toString().contains(getString(R.string.app_action_gallery))) {
                    articleId = resolveArticleId(getIntent(), true)
                    handled = true
                }

                if (!handled && capiId != null) {
                    articleId = resolveArticleId(getIntent(), true)
                    handled = true
                }
            }

            // An unrecognised intent, or any non-app-link intent when AppConfig is unavailable,
            // goes to the splash screen with the incoming data URI, the capi id and the
            // from_external flag. This activity then finishes before touching any views.
            if (!handled) {
                // start Splash screen instead
                finish()
                val startSplash = Intent(this, SplashScreenActivity::class.java)
                startSplash.putExtra("capi_article_id", capiId)
                startSplash.data = uri
                startSplash.putExtra("from_external", true)
                startActivity(startSplash)
                shouldExit = true
            }
        } else if (isSyndicatedNewsIntent(intent)) {
            openInBrowser(intent)
            finish()
            shouldExit = true
        }
        // Returning here keeps the toolbar and view setup below from running on an activity that
        // is already finishing.
        if (shouldExit) {
            return
        }
        // The toolbar must exist in activity_deep_linked; the non-null assertion fails otherwise.
        val toolbar = findViewById<Toolbar>(R.id.deep_linked_activity_toolbar)!!

        bannerContainer = findViewById<CardView>(R.id.rolcovBanner)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The up arrow goes through onBackPressed, so it follows the same home-screen rule as the
        // system back button.
        toolbar.setNavigationOnClickListener { v -> onNavigateUpClick(this, v) }
        commentsCountView = findViewById(R.id.comments_count)
        commentsButton = findViewById(R.id.comments_button)
        commentsCountImageView = findViewById(R.id.comments_count_image_view)
        shareButton = findViewById(R.id.share_button)
        giftArticleButton = findViewById(R.id.gift_article_button)
        deepLinkBottomView = findViewById(R.id.deep_link_article_bottom_view)
        saveArticleButton = findViewById(R.id.save_article_button)
        commentsCountView?.setTypeface(
            FontCache.getTypeface(this, getString(R.string.comments_count_font))
        )

        // The banner must contain a liveText view; the cast fails when the view or the banner is
        // missing.
        val liveText = bannerContainer?.findViewById<View>(R.id.liveText) as TextView
        liveText.typeface = FontCache.getTypeface(this, getString(R.string.font_roboto_condensed_bold))
        persistentBottomBar = findViewById(R.id.persistent_bottom_bar)

        shareButton?.isEnabled = true


        // This progress bar id comes from the reader UI library's resources, and loadArticle
        // asserts that it is non-null.
        progressBar = findViewById(com.sollario.readerui.R.id.progressBar)

        // On a first creation the back stack is empty, so the article loads now unless a gift
        // validation is still outstanding; in that case onGiftResult loads it.
        if (supportFragmentManager.getBackStackEntryCount() <= 0 && !giftPending) {
            loadArticle()

        }

        // The listener is added after the first load and only acts on changes flagged by
        // onBackPressed.
        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged(this) }


        // Marks the activity as not yet visible, so the first connectivity callback shows any
        // offline snackbar without animation.
        paused = true

        // BaseApplication.launched is shared across the whole process. Example: a cold start from
        // a link finds it false, sets showHomeOnBack and flips the flag; a link opened while the
        // app is already running finds it true, and back behaves normally.
        val app = application as BaseApplication
        if (app.launched) {
            // this isn't a new start
            showHomeOnBack = false
        } else {
            showHomeOnBack = true
            app.launched = true
        }
    }



    // Only ever sets galleryLink to true. Two forms count: the app scheme followed by ://gallery/,
    // or any URI containing /image-gallery/. Example: the gallery URI that openArticleInApp builds
    // matches the first form.
    private fun resolveArticleIdFromUri(uri: Uri) {
        if (uri.toString().contains(applicationContext.getString(R.string.app_scheme) + "://" + "gallery/") ||
            uri.toString().contains("/image-gallery/")
        ) {
            galleryLink = true
        }
    }

    // Disabling this component while the VIEW intent starts keeps the system from resolving the
    // link back to this activity; the component is re-enabled straight afterwards. DONT_KILL_APP
    // asks the platform not to kill the running process because of the component state change.
    private fun openInBrowser(intent: Intent) {
        // Disable this activity while the VIEW intent is resolved so another app handles the link
        val componentName = ComponentName(this@DeepLinkedArticleActivity, DeepLinkedArticleActivity::class.java)
        packageManager.setComponentEnabledSetting(
            componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        startActivity(
            Intent(Intent.ACTION_VIEW, intent.data)
        )
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    // Runs after a subscription or a login that leaves the user a subscriber. The whole refresh is
    // skipped once state is saved, because popBackStack would throw then. The pop removes the top
    // back-stack entry, which is the roadblock or gallery fragment those paths added with
    // addToBackStack. The matching content is then added again and the bottom bar is shown.
    private fun refreshContent() {
        if (!supportFragmentManager.isStateSaved()) {
            supportFragmentManager.popBackStack()
            if (contentType == ContentType.IMAGE_GALLERY) {
                openGalleryFragment()
            } else {
                loadCommentsFragment(true, article)
            }
            persistentBottomBar?.visibility = View.VISIBLE
        }
    }

    private fun resolveArticleId(intent: Intent, fromIntent: Boolean): String? {
        val id: String?
        if (TextUtils.isEmpty(intent.getStringExtra("capi_article_id"))) {
            linkType = LinkType.ARTICLE_LINK
            id = Regex("([a-z0-9-]*):\\/\\/[a-z]*\\/").replace(intent.data.toString(), "")
        } else {
            if (fromIntent) {
                fromNotification = true
            }
            linkType = LinkType.NOTIFICATION
            id = intent.getStringExtra("capi_article_id")
        }
        return id
    }

    private fun handleGiftLink(uri: Uri) {
        val giftId = uri.getQueryParameter("giftid")
        if (giftId != null) {
            UserIdentity.updateUserId(AppUtils.getUserId(this))
            val path = uri.path.toString()
            val slug = path.substring(path.lastIndexOf('/') + 1)
            // Splitting on a question mark and taking element 0 keeps the part before the first
            // one; dropLastWhile only trims trailing empty pieces.
            val articleUrl = uri.toString().split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            val encodedUrl: String
            try {
                encodedUrl = URLEncoder.encode(articleUrl, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // Every JVM is required to support UTF-8, so this rethrow is not expected to run.
                throw RuntimeException(e)
            }
            val deviceId = DeviceInfo(this).deviceId()
            val userId = AppUtils.getUserId(this)
            // The stored user id must be non-null here; the assertion throws otherwise.
            giftingViewModel.validateGift(encodedUrl, slug, giftId, deviceId, userId!!)
            // The observer is bound to this activity's lifecycle and receives every update,
            // including the loading states that onGiftResult skips.
            giftingViewModel.giftResult().observe(this) { result -> onGiftResult(result) }
            // This runs from handleAppLinkIntent, so the flag is set before onCreate reaches its
            // load check.
            giftPending = true
        }
    }

    // Loading updates are skipped. A valid gift loads the article, marks it as gifted, shows the
    // bottom bar and makes back lead home. An invalid gift hides the bottom bar and adds the
    // roadblock built from the article field, which may still be null on a first load.
    private fun onGiftResult(result: GiftLinkResult) {
        if (!result.isLoading) {
            if (result.isValid) {
                loadArticle()
                giftEnabled = true
                deepLinkBottomView?.visibility = View.VISIBLE
                showHomeOnBack = true
            } else {
                giftEnabled = false
                deepLinkBottomView?.visibility = View.GONE
                showRoadblockFragment(article)
            }
        }
    }

    private fun handleAppLinkIntent(intent: Intent): Boolean {
        val action = intent.action
        val appLinkData = intent.data
        if (Intent.ACTION_VIEW == action && appLinkData != null && appLinkData.host != null) {
            val host = appLinkData.host
            if (host!!.contains(getString(R.string.app_link_host).replace("www.", ""))) {
                articleId = appLinkData.lastPathSegment
                linkType = LinkType.APP_LINKS
                handleGiftLink(appLinkData)
                return true
            }
        }
        return false
    }

    private val isTvCarouselEnabled: Boolean
        get() = appConfig?.tvCarouselHomeConfig != null &&
                appConfig?.tvCarouselHomeConfig?.isEnabled == true

    // Shows the spinner, pushes the base domain into DomainConfig and requests the article; all
    // further work happens in the callback. Both callback methods hide the spinner first and stop
    // when the activity is finishing or destroyed, so a late response does not touch fragments of
    // a closing activity.
    private fun loadArticle() {
        progressBar!!.visibility = View.VISIBLE
        val apiDomain = AppUtils.getBaseDomain(applicationContext)
        DomainConfig.updateBaseDomain(apiDomain)
        // Example: an intent with a capi id maps to push_notification, while a linkType that no
        // resolver set stays null and maps to unknown_deep_link.
        entryPoint = when (linkType) {
            LinkType.NOTIFICATION -> "push_notification"
            LinkType.ARTICLE_LINK -> "in_article_link"
            LinkType.APP_LINKS -> "deep_linked"
            else -> "unknown_deep_link"
        }
        ContentApiClient.fetchArticle(
            applicationContext,
            articleId ?: "",
            galleryLink,
            callback = object : Callback<Content> {
                override fun onFailure(call: Call<Content>, t: Throwable) {
                    progressBar?.visibility = View.GONE
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    // A failed request still adds the article fragment, built with a null story.
                    loadCommentsFragment(false, null)
                }

                override fun onResponse(call: Call<Content>, response: Response<Content>) {
                    progressBar?.visibility = View.GONE
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    if (response.isSuccessful) {
                        val content = response.body()
                        // An Empty body is handled exactly like a failed request.
                        if (content is Empty) {
                            loadCommentsFragment(false, null)
                            return
                        }
                        val isNewsStory = content is NewsStory
                        // A story is premium when it is a NewsStory whose paidStatus is PREMIUM;
                        // the flag only feeds the roadblock decision below.
                        val isPremium = content is NewsStory && content.paidStatus == PaidStatus.PREMIUM
                        val story = content as NewsStory
                        // An article tied to a match is never roadblocked, whatever its paid
                        // status.
                        val isMatchArticle = story.matchArticle != null
                        // A VideoStory never reaches the fragments. It is stored and handed to
                        // openPrimaryVideo when it is a VIDEO with a primary video that has an
                        // aspect ratio, and the activity finishes in either case.
                        if (content is VideoStory) {
                            article = story
                            if (article?.contentType.toString() == "VIDEO" && article?.primaryVideo != null) {
                                if (article?.primaryVideo?.aspectRatio != null) {
                                    openPrimaryVideo(article)
                                }
                            }
                            finish()
                            return
                        }
                        if (isNewsStory) {
                            article = story
                        }
                        // This decides which fragment refreshContent rebuilds later.
                        contentType = if (galleryLink) ContentType.IMAGE_GALLERY else ContentType.NEWS_STORY
                        val tvHubConfig = appConfig?.tvHubConfig
                        // When a TV hub config is present, a VIDEO article whose primary video is
                        // 9:16 goes to openVerticalVideo instead of any article fragment. That
                        // method either opens the video roadblock or starts the player.
                        if (tvHubConfig != null && tvHubConfig.isNotEmpty() &&
                            article?.contentType.toString() == "VIDEO" &&
                            article?.primaryVideo != null &&
                            article?.primaryVideo?.aspectRatio != null &&
                            article?.primaryVideo?.aspectRatio == "9:16"
                        ) {
                            val commentsMetaData = CommentsMetaData(
                                article?.byline,
                                article?.dateLive ?: "",
                                article?.id,
                                article?.paidStatus?.name,
                                article?.headline,
                                article?.originalSource,
                                article?.primarySection?.route,
                                article?.contentType?.name,
                                article?.isCommentsAllowed ?: false,
                                article?.isCommentsShown ?: false,
                                article?.canonicalUrl,
                                article?.commentsCount
                            )
                            // The arguments, in order, are the video's origin id, the title,
                            // description, link, the video's source, the credited source, the
                            // content type name, the video types and the keywords. Then come the
                            // image for the roadblock, which must be non-null, the comments
                            // metadata and the article id. openVerticalVideo stores them under its
                            // own parameter names.
                            openVerticalVideo(
                                article?.primaryVideo?.originId,
                                article?.title,
                                article?.description,
                                article?.link,
                                article?.primaryVideo?.originalSource,
                                article?.credited_source,
                                article?.contentType.toString(),
                                article?.primaryVideo?.videoTypes,
                                article?.keywords,
                                article?.primaryVideo?.image!!,
                                commentsMetaData,
                                article?.id
                            )
                            return
                        }
                        // The roadblock is shown only when all four conditions hold: no valid
                        // gift, no match, a premium story and a non-subscriber. Example: a premium
                        // story opened by a non-subscriber through a valid gift link skips the
                        // roadblock and is tracked as a gifted view.
                        if (!giftEnabled && !isMatchArticle && isPremium && !isSubscriber()) {
                            showRoadblockFragment(story)
                        } else {
                            article?.let { trackArticleView(it) }
                            if (galleryLink) {
                                openGalleryFragment()
                            } else {
                                loadCommentsFragment(false, story)
                            }
                            // Share, save and gift are bound to the fetched story here;
                            // onStoryLoaded binds them again when the fragment reports its own
                            // loaded story.
                            SaveArticleHelper.bindSaveButton(trackingContextV2, story, saveArticleButton)
                            shareButton?.setOnClickListener { v ->
                                onShareArticleClick(this@DeepLinkedArticleActivity, story, v)
                            }
                            giftArticleButton?.setOnClickListener { v ->
                                onGiftButtonClick(this@DeepLinkedArticleActivity, v)
                            }
                            registerReadArticleHandler()
                        }
                    } else {
                        // An unsuccessful response falls back to the canonical web link when one
                        // was passed in, for example by openArticleInApp; without one, the
                        // fragment is added with no story.
                        val link = canonicalLink
                        if (link != null && link.isNotEmpty()) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                            finish()
                            return
                        }
                        loadCommentsFragment(false, null)
                    }
                }
            }
        )
    }

    // Reports the article view through AnalyticsTracker with the page name prefix and the gifted
    // flag; gifted views also get the gift marker in the context data.
    private fun trackArticleView(article: NewsStory) {
        val contextData = SlugFormatter.buildContextData(article, false)
        if (giftEnabled) {
            contextData!![SlugFormatter.ContextKey.ARTICLE_GIFT_VIEWED.value] = "enabled"
        }
        AnalyticsTracker.trackArticleView(
            trackingContextV2,
            article,
            null,
            applicationContext.getString(R.string.analytics_page_name_prefix),
            giftEnabled
        )
    }

    // Builds and shows the main article fragment, wrapped in a match center when the story is tied
    // to a match. The comment controls are hidden and the count is cleared first, and they
    // reappear when onCommentsShown, onToggled or a reconnect reports. Each missing config section
    // falls back to off: no preroll, no long form, no real-estate handling, and the default
    // comments provider.
    private fun loadCommentsFragment(fromRoadblock: Boolean, article: NewsStory?) {
        setCommentsControlsVisible(false)
        commentsAllowed = article != null && article.isCommentsAllowed
        commentsCountView?.text = ""


        // A fresh read from ConfigManager that shadows the appConfig field for the rest of this
        // method.
        val appConfig = ConfigManager.getInstance(applicationContext).get(AppConfig::class.java) as? AppConfig
        var linkedKeywords = ArrayList<String>()
        var excludedKeywords = ArrayList<String>()
        // Preroll ads need a video config with showPrerollAds set, and they are dropped for gifted
        // articles.
        val videoAdsUrl = if (appConfig != null && appConfig.videoConfig != null && !giftEnabled &&
            appConfig.videoConfig.showPrerollAds
        ) appConfig.videoConfig.videoAdsUrl else null
        // The comments provider falls back to CORAL when there is no config.
        val commentsProvider = appConfig?.commentsProvider ?: AppConfig.CommentProvider.CORAL

        val longFormEnabled: Boolean
        if (appConfig != null && appConfig.longFormArticleConfig != null) {
            longFormEnabled = appConfig.longFormArticleConfig.isEnabled
            linkedKeywords = ArrayList(appConfig.longFormArticleConfig.linkedKeywords)
            excludedKeywords = ArrayList(appConfig.longFormArticleConfig.excludedKeywords)
        } else {
            longFormEnabled = false
        }
        val realEstateEnabled: Boolean
        val pathToAppend: String?
        if (appConfig != null && appConfig.realEstateArticleConfig != null) {
            realEstateEnabled = appConfig.realEstateArticleConfig.isEnabled
            pathToAppend = appConfig.realEstateArticleConfig.pathToAppend
        } else {
            realEstateEnabled = false
            pathToAppend = null
        }

        // Subscribers get a null ad unit id. The comments endpoint is chosen by using the
        // environment mode as an index into comment_endpoints, so that mode must be a valid index
        // for the array.
        val fragmentBuilder = ArticleFragment2.ArticleFragmentBuilder()
            .setApiKey(getString(R.string.content_api_key))
            .setArticleId(articleId)
            .setYoutubeApiKey(ApiKeyUtils.getYoutubeApiKey("adelaideadvertiser"))
            .setAdUnitId(
                if (SubscriptionUtils.isSubscriber(applicationContext)) null
                else applicationContext.getString(R.string.banner_ad_unit_id)
            )
            .setPrerollAdUrl(videoAdsUrl)
            .setProductKey(applicationContext.getString(R.string.key_t_product))
            .setStoryListener(this)
            .setCommentsListener(this)
            .setHostListener(this)
            .setTestingMode(AppPreferences.getEnvMode(this))
            .setCommentsProvider(commentsProvider.name)
            .setCommentsEndpoint(resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(this)])
            .setAppScheme(getString(R.string.app_scheme))
            .setLongFormEnabled(longFormEnabled)
            .setLongFormKeywords(linkedKeywords)
        // The value is null when the config has no article page section; the builder then receives
        // null instead of a copied list.
        val linksToAvoid = appConfig?.articlePageConfig?.linksToAvoid
        var fragment: Fragment = fragmentBuilder
            .setExtraLinksToAvoid(linksToAvoid?.let { ArrayList(it) })
            .setRealEstateEnabled(realEstateEnabled)
            .setPathToAppend(pathToAppend)
            .setExcludedKeywords(excludedKeywords)
            .setLongFormUrl(longFormUrl)
            .setGifted(giftEnabled)
            .setCommentsMetadata(buildCommentTrackingJson())
            .build()
        // The title and standfirst only feed the match center arguments, and both are empty
        // strings when there is no story.
        val title = if (article != null) article.title else ""
        val standFirst = if (article != null) AppUtils.getStandFirst(article) else ""

        var soo: String
        var matchId: String
        var soo_match = false
        // A story counts as a match article only when its keywords contain the [matchid= marker.
        // MatchKeywordUtils then extracts the tag and the id, and soo_match records whether the
        // tag contains SOO.
        if (article?.keywords != null && article.keywords.contains("[matchid=")) {
            soo = MatchKeywordUtils.extractMatchTag(article.keywords)
            matchId = MatchKeywordUtils.extractMatchId(soo)
            soo_match = soo.contains("SOO")

        } else {

            soo = ""
            matchId = ""
        }


        // Both the tag and the id must be non-empty for the match center path; otherwise the plain
        // article fragment is added.
        if (soo.isNotEmpty() && matchId.isNotEmpty()) {
            if (article != null) {
                val articleViewModelFactory = ScoresViewModelFactory(soo, matchId, getString(R.string.scores_apikey))
                // The returned view model is discarded. The call creates it with this factory in
                // the activity's view model store, and later requests for the same class on this
                // activity get that instance.
                ViewModelProvider(this, articleViewModelFactory).get(ScoresViewModel::class.java)
                val analyticsSection = SlugFormatter.getAnalyticsSection(entryPoint)

                val analyticsArticle = SlugFormatter.toAnalyticsArticle(article)

                val contentType = contentTypeTag(article)

                val analyticsContextData = SlugFormatter.buildContextData(article, false)

                // The match center gets its own analytics data built from the story, plus the
                // content tag from contentTypeTag.
                val matchCenterFragment = MatchCenterFragment.newInstance(
                    MatchCenterArgs(
                        matchId, soo, soo_match, title, standFirst, analyticsSection, analyticsArticle,
                        contentType, analyticsContextData
                    )
                )

                // ArticleFragmentOverride may swap in a different content fragment for the current
                // story before it is wrapped.
                if (ArticleFragmentOverride.shouldOverride(this.article)) {
                    fragment = ArticleFragmentOverride.createFragment(this.article!!)
                }
                matchCenterFragment.setContentFragment(fragment)

                // replace removes whatever is already in the container, while the non-match path
                // below uses add and stacks fragments. Neither path uses the back stack.
                // commitAllowingStateLoss is used because this runs from a network callback that
                // can arrive after state is saved, when commit would throw.
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(enterAnimation, 0, 0, R.anim.to_right_exit)
                    .replace(R.id.deep_linked_activity_fragment_container, matchCenterFragment)
                    .commitAllowingStateLoss()
            }

        } else {
            if (ArticleFragmentOverride.shouldOverride(this.article)) {
                fragment = ArticleFragmentOverride.createFragment(this.article!!)
            }
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(enterAnimation, 0, 0, R.anim.to_right_exit)
                .add(R.id.deep_linked_activity_fragment_container, fragment)
                .commitAllowingStateLoss()

        }
        // Uses the article field rather than the parameter, and only requests a count when that
        // story allows comments.
        reportArticleToComments(this.article)
    }

    // Builds the analytics content tag, e.g. "video+comment+story+htmlvideo"
    private fun contentTypeTag(article: NewsStory): String {
        // A gallery returns gallery straight away, with no other parts.
        if (article is ImageGallery) {
            return "gallery"
        }
        // The parts are joined with + in a fixed order: video, comment, edtool, story, htmlvideo.
        // Example: no video, comments allowed, no embed and no animation give comment+story, and a
        // story with none of these gives story.
        var tag = if (article.primaryVideo != null) "video" else ""
        if (article.isCommentsAllowed) {
            tag += if (tag.isEmpty()) "comment" else "+comment"
        }
        // The string search is a cheap filter; the embed only counts when a body item is a Custom
        // whose model equals nca-et-embed.
        if (article.body.toString().contains("nca-et-embed")) {
            val body = article.body
            if (body != null && body.any { it is Custom && it.model == "nca-et-embed" }) {
                tag += if (tag.isEmpty()) "edtool" else "+edtool"
            }
        }
        var result = tag + if (tag.isEmpty()) "story" else "+story"
        // An animation field on the story is enough. Otherwise a body item of type Animation is
        // required, again behind a string pre-check.
        if (article.animation != null) {
            result += "+htmlvideo"
        } else if (article.body.toString().contains("animation")) {
            val body = article.body
            if (body != null && body.any { it is Animation }) {
                result += "+htmlvideo"
            }
        }
        return result
    }


    // The article fragment calls this once its story is ready. It rebinds share, save and gift to
    // that story, which may differ from the fetched one, and registers the read tracker if that
    // has not happened yet.
    override fun onStoryLoaded(article: NewsStory) {
        if (shareButton != null) {
            shareButton!!.isEnabled = true
            shareButton!!.setOnClickListener { v ->
                onShareArticleClick(
                    this,
                    article,
                    v
                )
            }
        }
        SaveArticleHelper.bindSaveButton(trackingContextV2, article, saveArticleButton)

        giftArticleButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onGiftButtonClick(
                    this@DeepLinkedArticleActivity,
                    v
                )
            }
        })

        registerReadArticleHandler()
    }

    // The fragment's own switch for showing or hiding the comment controls.
    override fun onToggled(isOn: Boolean) {
        setCommentsControlsVisible(isOn)
    }

    // Gives hosted fragments access to the persistent bottom bar.
    override fun getBottomBarView(): View? {
        return persistentBottomBar
    }


    // Every position gets the single current article, which is null before a load finishes.
    override fun createArticlePage(articlePosition: Int): ArticleEntry {
        val componentSettings = AppUtils.getComponentSettings(applicationContext, null)
        val memberId = (application as BaseApplication).services.profileManager().memberId()

        return ArticleEntry(article, componentSettings, memberId)
    }

    // Reports a content view with the brand and site names and an empty context map.
    override fun onContentViewed(pCapiId: String, pContentType: String) {
        AnalyticsManager.getInstance().trackContentView(
            applicationContext,
            applicationContext.getString(R.string.analytics_brand_name),
            applicationContext.getString(R.string.analytics_site_name),
            pCapiId,
            pContentType,
            HashMap<String, String>()
        )
    }

    // The arguments are stored in fields before the entitlement check, because the roadblock
    // returns later through articleLauncher, which rebuilds the video from those fields. Users who
    // are not entitled get the roadblock activity and this activity stays open. Entitled users go
    // straight to the player and this activity finishes.
    fun openVerticalVideo(
        id: String?,
        title: String?,
        byline: String?,
        section: String?,
        dateLive: String?,
        paidStatus: String?,
        route: String?,
        sectionRoute: String?,
        articleUrl: String?,
        mImage: Image,
        commentsMetaData: CommentsMetaData,
        content_id: String?
    ) {
        this.videoId = id
        this.title = title
        this.byline = byline
        this.section = section
        this.dateLive = dateLive
        this.paidStatus = paidStatus
        this.route = route
        this.sectionRoute = sectionRoute
        this.contentTypeName = articleUrl
        this.contentId = content_id

        // The current subscription state must be a non-null SubscriptionState; the cast fails
        // otherwise.
        if (!isEntitled(SubscriptionStateHolder.subscriptionState().value as SubscriptionState)) {
            val intent = Intent(this, RoadblockActivity::class.java)
            // The roadblock type, action bar title, title and image extras set up the roadblock
            // screen, and its result comes back to articleLauncher.
            intent.putExtra("extra_roadblock_type", 7)
            intent.putExtra("extra_actionbar_title", title)
            intent.putExtra("extra_title", title)
            intent.putExtra("extra_image_url", mImage.link)

            articleLauncher.launch(intent)
        } else {
            // Every string argument used here must be non-null because of the assertions.
            val videoList = ArrayList<VideoModel>()
            videoList.add(
                VerticalVideo(
                    id!!,
                    title!!,
                    byline!!,
                    section!!,
                    dateLive!!,
                    paidStatus!!,
                    route!!,
                    sectionRoute!!,
                    articleUrl!!,
                    capiId = contentId ?: "",
                    commentsMetaData = commentsMetaData
                )
            )
            val videoArguments = VideoArguments(0, videoList, true)
            val payload = Uri.encode(GsonProvider.gson.toJson(videoArguments))
            val extras = Bundle().apply {
                putString("videoListMetadata", payload)
            }

            val intent = Intent(this, VideosListActivity::class.java).apply {
                putExtras(extras)
            }
            // Finishing right after starting the player means back from the player does not return
            // here.
            startActivity(intent)
            finish()
        }
    }


    // The roadblock is added on the back stack so that refreshContent's pop can remove it once the
    // user subscribes. It uses commit, not commitAllowingStateLoss.
    private fun showRoadblockFragment(article: NewsStory?) {
        val fragment =
            RoadblockFragment.newInstanceWithUrl(article?.title, AppUtils.getStandFirst(article))
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(enterAnimation, 0, 0, R.anim.to_right_exit)
            .add(R.id.deep_linked_activity_fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    // Gallery links use ArticleFragment, which calls back through setCallback. It is also added on
    // the back stack, so refreshContent's pop removes it before re-adding.
    private fun openGalleryFragment() {
        val fragment = ArticleFragment.newInstance(
            articleId,
            getString(R.string.key_t_product),
            BaseApplication.isTablet(),
            getString(R.string.analytics_brand_name),
            getString(R.string.analytics_site_name)
        )
        fragment.setCallback(this)
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(enterAnimation, 0, 0, R.anim.to_right_exit)
            .add(R.id.deep_linked_activity_fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    // Subscriber state is read from SubscriptionUtils on each call, so it reflects purchases made
    // while the activity is open.
    override fun isSubscriber(): Boolean =
        SubscriptionUtils.isSubscriber(applicationContext)

    // Example: after a cold start from a link, showHomeOnBack is true, so back starts the main
    // activity before the default back handling. A link opened through onLinkClick carries
    // KEY_OVERRIDE_HOME_NAVIGATION and skips that step. Otherwise backPressed is raised before the
    // pop, so onBackStackChanged can restore the comment controls for the fragment that becomes
    // visible.
    override fun onBackPressed() {
        val overrideHomeNavigation = intent.getBooleanExtra("KEY_OVERRIDE_HOME_NAVIGATION", false)
        if (showHomeOnBack && !overrideHomeNavigation) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            backPressed = true
            supportFragmentManager.popBackStack()
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
        }
        super.onBackPressed()
    }

    // The roadblock's subscribe action opens the shopfront section of the subscribe screen.
    override fun onRetry() {
        startActivity(Intent(this, MESubscribeActivity::class.java).putExtra("section_key", "shopfront"))
    }

    // Roadblock dismiss, sign-up and image taps all open the login screen for a result.
    // onActivityResult only checks for RESULT_OK, not for request codes 1 and 6.
    override fun onDismiss() {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    override fun onSignUpClick(str: String) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("key_auth_mode_sign_up", true)
        startActivityForResult(intent, 6)
    }

    override fun onImageClick(str: String) {
        startActivityForResult(Intent(this, LoginActivity::class.java), 1)
    }

    override fun onSectionClick(section: Section) {

    }

    // Forwards the fragment's video analytics as a mobile page view on the fixed index page.
    override fun onAnalyticsEvent(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String) {
        AnalyticsTracker.trackVideoView(
            trackingContextV2,
            getString(R.string.analytics_page_name_prefix),
            EventType.MOBILE_PAGE_VIEW.value,
            "index",
            pTitle,
            pSource,
            pOoyalaId,
            pSlug
        )
    }

    // Builds an AnalyticsArticle from the story and asks the comments view model for its count,
    // passing this activity as the listener.
    private fun reportArticleToComments(article: NewsStory?) {
        if (article != null && article.isCommentsAllowed) {
            val articleToTrack = AnalyticsArticle(
                article.title,
                article.id,
                article.byline ?: "",
                article.originalSource ?: "",
                article.dateLive ?: "",
                article.paidStatus == PaidStatus.PREMIUM
            )
            commentsViewModel.loadCommentCount(articleToTrack, this)
        }
    }

    // On reconnect, the snackbar is hidden and dropped, and the comment controls come back only
    // when the current article allows comments. Offline, the controls are hidden. The animation
    // flag is the inverse of paused, and paused is cleared at the end, so only a callback arriving
    // while the activity is paused runs unanimated.
    override fun onConnectionChanged(connected: Boolean) {
        if (connected) {
            if (snackbar != null) {
                snackbar!!.setAnimated(!paused).hide()
                snackbar = null
            }
            if (commentsButton != null && commentsAllowed) {
                setCommentsControlsVisible(true)
            }
        } else {
            if (snackbar == null) {
                // One snackbar is created lazily and reused. It is shown only when it is neither
                // shown nor queued, so repeated offline callbacks do not stack it. Its close
                // action dismisses it.
                snackbar = AppSnackbar.make(
                    findViewById<View>(R.id.main_article_content),
                    R.string.dialog_msg_no_connection,
                    -1L
                ).setAction(R.string.dialog_button_close) { view -> onRetryClick(this, view) }
            }
            if (!snackbar!!.isShown && !snackbar!!.isQueued) {
                snackbar!!.setAnimated(!paused).show()
            }
            if (commentsButton != null) {
                setCommentsControlsVisible(false)
            }
        }
        paused = false
    }

    // Article links inside embedded content open in a new instance of this activity.
    override fun onHyperlinkArticleClickListener(capiId: String, url: String) {
        openArticleInApp(capiId, url)
    }

    // Opens a one-image gallery at index 0 from the tapped image and its caption.
    override fun onSelriTiaImageClickListener(imageUrl: String, caption: String) {
        val galleryImages = ArrayList<Image>()

        val image = Image()
        image.setLink(imageUrl)
        image.setDescription(caption)
        galleryImages.add(image)
        val i = GalleryActivity.createIntent(this, galleryImages, 0)
        startActivity(i)

    }

    // Comments count as enabled only when onCommentsShown has cached a state for the current
    // article id. The buildIntent flag receives the negation of that value, so it is true when
    // nothing is cached.
    override fun onSelriTiaJoinConversationClicked() {
        val hasCommentsAllowed = commentStates[articleId]?.isCommentsEnabled ?: false
        val articleId = this.articleId ?: ""
        val trackingMetaData = buildCommentTrackingJson()

        // Upgrade data is optional and stays null when the config has no such section.
        val coralUpgradeConfig = appConfig?.coralUpgradeConfig
        val coralUpgradeData = coralUpgradeConfig?.let {
            CoralUpgradeData(
                it.isCoralV9Enabled,
                it.isCoralMaintenanceEnabled,
                it.isUpdateWindowEnabled,
                it.maintenanceMessage,
                it.updateAppMessage,
                it.linkTextWord
            )
        }

        startActivity(
            CommentsActivity.buildIntent(
                this,
                articleId,
                !hasCommentsAllowed,
                trackingMetaData,
                true,
                coralUpgradeData
            )
        )
    }

    // A 9:16 aspect ratio selects the vertical model; anything else, including null, selects the
    // normal model. Each argument goes into the named field shown, with null turned into an empty
    // string. For example, dateLive becomes the share link in the vertical model and the link in
    // the normal one.
    override fun onSelriTiaVideoClicked(
        videoId: String,
        title: String?,
        seoTag: String?,
        dateLive: String?,
        commentStatus: String?,
        localURl: String?,
        source: String?,
        brand: String?,
        id: String?,
        headLine: String?,
        standFirst: String?,
        byLine: String?,
        aspectRatio: String?
    ) {
        val videoList = ArrayList<VideoModel>()
        if (aspectRatio == "9:16") {
            videoList.add(
                VerticalVideo(
                    videoId,
                    title ?: "",
                    videoDescription = seoTag ?: "",
                    shareLink = dateLive ?: "",
                    originalSource = commentStatus ?: "",
                    creditedSource = localURl ?: "",
                    contentType = source ?: "",
                    mediaFormat = brand ?: "",
                    contentKeyword = id ?: "",
                    ctaRelatedLinkTxt = standFirst ?: "",
                    ctaRelatedLinkURL = byLine ?: ""
                )
            )
        } else {
            videoList.add(
                NormalVideo(
                    videoId,
                    title ?: "",
                    videoDescription = seoTag ?: "",
                    link = dateLive ?: "",
                    originalSource = commentStatus ?: "",
                    creditedSource = localURl ?: "",
                    contentType = source ?: "",
                    mediaFormat = brand ?: "",
                    contentKeyword = id ?: "",
                    ctaRelatedLinkTxt = standFirst ?: "",
                    ctaRelatedLinkURL = byLine ?: ""
                )


            )
        }
        val videoArguments = VideoArguments(
            0,
            videoList, true
        )
        val payload = Uri.encode(GsonProvider.gson.toJson(videoArguments))
        val extras = Bundle().apply {
            putString("videoListMetadata", payload)
            // videoSource marks the launch as coming from an article.
            putString("videoSource", "article")
        }

        val intent = Intent(this, VideosListActivity::class.java).apply {
            putExtras(extras)
        }
        startActivity(intent)

    }

    private fun openArticleInApp(pSlug: String, pUrl: String) {
        val articleIntent = Intent(this, DeepLinkedArticleActivity::class.java)
        if (pUrl.contains("image-gallery")) {
            articleIntent.data = Uri.parse(
                String.format(
                    "%s://gallery/%s",
                    getString(R.string.app_scheme), pSlug
                )
            )
        } else {
            articleIntent.data = Uri.parse(
                String.format(
                    "%s://article/%s",
                    getString(R.string.app_scheme), pSlug
                )
            )
        }


        articleIntent.putExtra("canonical_link", pUrl)
        startActivity(articleIntent)

    }

    // Acts only while the count text is empty and the user is not authenticated. A subscriber who
    // is not authenticated gets a toast instead of the login screen; anyone else is sent to login,
    // started as a new task and not for a result.
    fun promptCommentLogin(articleId: String) {
        if (TextUtils.isEmpty(commentsCountView!!.text.toString())) {
            if (!(applicationContext as BaseApplication).services.authManager().isAuthenticated) {
                if (SubscriptionUtils.isSubscriber(applicationContext) &&
                    !(applicationContext as BaseApplication).services.authManager().isAuthenticated
                ) {
                    Toast.makeText(
                        applicationContext,
                        "Sorry, in order to comment, you'll need to connect your account via settings.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                openLoginScreen()
            }
        }
    }

    // Handles any RESULT_OK, whatever the request code. A subscriber gets the content refreshed;
    // otherwise a visible roadblock re-checks the user, or a visible article fragment redraws its
    // rows.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (SubscriptionUtils.isSubscriber(applicationContext)) {
                refreshContent()
            } else {
                val fragment = supportFragmentManager.findFragmentById(R.id.deep_linked_activity_fragment_container)
                if (fragment is RoadblockFragment) {
                    fragment.refreshUser()
                } else if (fragment is ArticleFragment2) {
                    fragment.notifyRowsChanged()
                }
            }
        }
    }

    // Handles a new intent delivered to this instance. App links have already updated articleId
    // and may have started gift validation, and syndicated ones are sent out with nothing else
    // done. Other intents go through resolveArticleId without marking a notification. With an id
    // and a data URI, the new article loads and slides in over the current one. Otherwise this
    // activity finishes and restarts with the intent; for example, an intent with a capi id but no
    // data URI takes that path.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        var check = false
        if (handleAppLinkIntent(intent)) {
            if (isSyndicatedNewsIntent(intent)) {
                openInBrowser(intent)
                check = true
            }
        } else {
            articleId = resolveArticleId(intent, false)
        }
        if (!check) {
            enterAnimation = R.anim.to_left_enter
            val data = intent.data
            if (articleId != null && data != null) {
                resolveArticleIdFromUri(data)
                loadArticle()
            } else {
                finish()
                startActivity(intent)
            }
        }
    }

    // Most flags are fixed to false and several strings are empty. The route has app-route/
    // removed and is lower-cased in the default locale; for example, app-route/News/Sport becomes
    // news/sport. A null comment count becomes 0, and missing terms or guidelines become empty
    // strings.
    fun buildArticleTrackingMetaData(
        article: NewsStory?,
        articleFilled: Boolean,
        fromNotification: Boolean,
        route: String,
        commentCount: String?,
        commentsTermsConditions: String?,
        commentsCodeOfConduct: String?

    ): ArticleTrackingMetaData {
        return ArticleTrackingMetaData(
            article?.byline,
            article?.dateLive ?: "",
            article?.id,
            article?.paidStatus?.name,
            "",
            article?.originalSource,
            route.replace("app-route/", "").lowercase(
                Locale.getDefault()
            ),
            article?.contentType?.name,
            false,
            false,
            article != null && article.isCommentsAllowed,
            article?.link,
            null,
            article?.canonicalUrl,
            "",
            articleFilled,
            fromNotification,
            commentCount ?: "0",
            false,
            commentsTermsConditions ?: "",
            commentsCodeOfConduct ?: ""
        )
    }

    // Serialises the tracking metadata for the current article field with Gson. Before a story
    // loads, this describes a null article with an empty route.
    private fun buildCommentTrackingJson(): String {
        val articleTrackingMetaData = buildArticleTrackingMetaData(
            article,
            false,
            false,
            article?.primarySection?.route ?: "",
            "0",
            appConfig?.termsConditions,
            appConfig?.commentGuidelines
        )
        return Gson().toJson(
            TrackingMetaDataMapper.toCommentTrackingMetaData(
                articleTrackingMetaData

            )
        )
    }

    private fun openLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // External links go out as a plain VIEW intent. The override extra makes any instance of this
    // activity that receives the link skip the jump to the home screen on back.
    override fun onLinkClick(articleLink: String) {
        val uri = Uri.parse(articleLink)
        val articleIntent = Intent(Intent.ACTION_VIEW, uri)
        articleIntent.putExtra("KEY_OVERRIDE_HOME_NAVIGATION", true)
        startActivity(articleIntent)
    }

    // Clearing the bundle after super has written to it drops everything, including fragment
    // state. A recreated activity therefore restores nothing and loads the article again from an
    // empty back stack.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    // Returns true only when the data URI has an rsf query parameter containing syn:news:nca;
    // missing data or a missing parameter gives false.
    private fun isSyndicatedNewsIntent(intent: Intent): Boolean {
        val data = intent.data
        return (data != null
                && data.getQueryParameter("rsf")?.contains("syn:news:nca") == true)
    }

    // Marks the activity as paused so that connectivity changes while it is hidden show the
    // snackbar without animation.
    override fun onPause() {
        super.onPause()
        paused = true
    }

    // The subscription listener is added on every resume and removed in onStop. The gift button is
    // shown only to authenticated subscribers, and this is checked again on each resume, so a
    // login made elsewhere takes effect on return.
    override fun onResume() {
        super.onResume()
        (applicationContext as BaseApplication).subscriptionManager.addSubscriptionListener(this)
        if (giftArticleButton != null) {
            giftArticleButton!!.visibility = if ((applicationContext as BaseApplication).services.authManager()
                    .isAuthenticated && isSubscriber()
            ) View.VISIBLE else View.GONE
        }


    }

    override fun onStop() {
        super.onStop()
        (applicationContext as BaseApplication).subscriptionManager.removeSubscriptionListener(this)
    }

    // Caches the state, the count and a click listener under the reported article id. The text,
    // made of the count, a space and the text_comments string, is shown only when the visible
    // article fragment has that same id, or whenever the embedded-content fragment is visible.
    // Example: a late count for an article lower in the stack is cached but not shown, and
    // onBackStackChanged restores it later. The button is bound to the listener for the activity's
    // own articleId, so reports for other ids do not change its target.
    override fun onCommentsShown(pArticle: AnalyticsArticle, pCommentCount: Int, pInitialMessage: Boolean) {
        commentStates[pArticle.mId] = CommentState(pInitialMessage, pCommentCount)
        commentCounts[pArticle.mId] = pCommentCount
        val fragment = commentsFragment
        val commentsCount = pCommentCount.toString() + " " + getString(R.string.text_comments)
        if (fragment is ArticleFragment2) {
            val article = fragment
            if (pArticle.mId == article.articleId) {
                commentsCountView?.text = commentsCount
            }
            setCommentsControlsVisible(article.commentsAllowed)
        } else if (fragment is SelriTiaFragment) {
            commentsCountView?.text = commentsCount
            setCommentsControlsVisible(article != null && article!!.isCommentsAllowed)
        }
        val commentsClickListener = View.OnClickListener { v ->
            openCommentsScreen(
                this@DeepLinkedArticleActivity,
                pArticle,
                pInitialMessage,
                v
            )
        }
        commentClickListeners[pArticle.mId] = commentsClickListener
        if (commentClickListeners[articleId] != null) {
            commentsButton?.setOnClickListener(commentClickListeners[articleId])
        }
    }


    // A failure clears the count text but leaves the controls and the caches as they are.
    override fun onCommentsFailed(analyticsArticle: AnalyticsArticle, pCommentCount: Int) {
        commentsCountView?.text = ""
    }



    // Both subscribed outcomes reload the content; every other status leaves the screen as it is.
    override fun onSubscriptionResult(status: SubscriptionStatus) {
        if (status == SubscriptionStatus.SUBSCRIBED_CONNECTED) {
            // User subscribed successfully, allow access to content:
            refreshContent()
        } else if (status == SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED) {
            // Subscribed but the account is not connected; content is still accessible
            refreshContent()
        }
    }

    // Returns the fragment in the container only when it is one of the two types that show
    // comments, and null otherwise, for example when a roadblock is on top.
    private val commentsFragment: Fragment?
        get() {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.deep_linked_activity_fragment_container)
            return if (fragment is ArticleFragment2 || fragment is SelriTiaFragment) {
                fragment
            } else null
        }

    // A 9:16 primary video becomes a single VerticalVideo, which needs a non-null story with a
    // primary video, as the assertions require. Any other case, including a missing story, becomes
    // a NormalVideo with empty-string defaults and the story's keywords. Both branches start the
    // player with videoSource set to article and leave finishing to the caller.
    fun openPrimaryVideo(story: NewsStory?) {
        var videoAspectRatio: String? = null
        val aspectRatio = story?.primaryVideo?.aspectRatio
        if (aspectRatio == "9:16") {
            val videoList = ArrayList<VideoModel>()
            val originId = story!!.primaryVideo.originId
            val videoTitle = story.primaryVideo.videoTitle ?: ""
            val capiId = story.primaryVideo.capiId ?: ""
            val videoDescription = story.primaryVideo.videoDescription ?: ""
            val shareLink = story.primaryVideo.shareLink ?: ""
            val originalSource = story.primaryVideo.originalSource ?: ""
            val creditedSource = story.primaryVideo.creditedSource ?: ""
            val videoContentType = story.primaryVideo.contentType.toString()
            val videoTypes = story.primaryVideo.videoTypes ?: ""
            val ctaRelatedLinkTxt = story.primaryVideo.ctaRelatedLinkTxt ?: ""
            val ctaRelatedLinkURL = story.primaryVideo.ctaRelatedLinkURL ?: ""
            val duration = story.primaryVideo.duration.toString()
            val videoAccessType = story.primaryVideo.videoAccessType ?: ""
            val routeTitle = story.routeTitle ?: ""
            val verticalAspectRatio = story.primaryVideo.aspectRatio ?: ""
            videoList.add(
                VerticalVideo(
                    originId,
                    videoTitle,
                    videoDescription,
                    shareLink,
                    originalSource,
                    creditedSource,
                    videoContentType,
                    videoTypes,
                    "",
                    ctaRelatedLinkTxt = ctaRelatedLinkTxt,
                    ctaRelatedLinkURL = ctaRelatedLinkURL,
                    capiId = capiId,
                    duration = duration,
                    accessType = videoAccessType,
                    route = routeTitle,
                    aspectRatio = verticalAspectRatio
                )
            )
            val videoArguments = VideoArguments(0, videoList, true)
            val payload = Uri.encode(GsonProvider.gson.toJson(videoArguments))
            val extras = Bundle().apply {
                putString("videoListMetadata", payload)
                putString("videoSource", "article")
            }
            val intent = Intent(this, VideosListActivity::class.java).apply {
                putExtras(extras)
            }
            startActivity(intent)
        } else {
            val originId = story?.primaryVideo?.originId ?: ""
            val videoTitle = story?.primaryVideo?.videoTitle ?: ""
            val capiId = story?.primaryVideo?.capiId ?: ""
            val videoDescription = story?.primaryVideo?.videoDescription ?: ""
            val shareLink = story?.primaryVideo?.shareLink ?: ""
            val originalSource = story?.primaryVideo?.originalSource ?: ""
            val creditedSource = story?.primaryVideo?.creditedSource ?: ""
            val videoContentType = story?.primaryVideo?.contentType.toString()
            val videoTypes = story?.primaryVideo?.videoTypes ?: ""
            val keywords = story?.keywords ?: ""
            val ctaRelatedLinkTxt = story?.primaryVideo?.ctaRelatedLinkTxt
            val ctaRelatedLinkURL = story?.primaryVideo?.ctaRelatedLinkURL
            // The normal model gets the duration both as text and as a Long, and the Long stays
            // null when there is no duration.
            val duration = story?.primaryVideo?.duration.toString()
            val durationValue = story?.primaryVideo?.duration?.toLong()
            val videoAccessType = story?.primaryVideo?.videoAccessType
            val routeTitle = story?.routeTitle
            // The aspect ratio is copied as is; in this branch it is anything except 9:16,
            // including null.
            if (story != null) {
                val primaryVideo = story.primaryVideo
                if (primaryVideo != null) {
                    videoAspectRatio = primaryVideo.aspectRatio
                }
            }
            val videoList = mutableListOf<VideoModel>(
                NormalVideo(
                    originId, videoTitle, videoDescription, shareLink, originalSource, creditedSource, videoContentType,
                    videoTypes, keywords, ctaRelatedLinkTxt, ctaRelatedLinkURL, accessType = videoAccessType, duration = duration,
                    durationInLong = durationValue, capiId = capiId, route = routeTitle, aspectRatio = videoAspectRatio
                )
            )
            val videoArguments = VideoArguments(0, videoList, true)
            val payload = Uri.encode(GsonProvider.gson.toJson(videoArguments))
            val extras = Bundle().apply {
                putString("videoListMetadata", payload)
                putString("videoSource", "article")
            }
            val intent = Intent(this, VideosListActivity::class.java).apply {
                putExtras(extras)
            }
            startActivity(intent)
        }
    }

    // Registers at most once per activity, and only with a non-empty slug; articleId must already
    // be set. The tracker then follows this activity's lifecycle as an observer.
    private fun registerReadArticleHandler() {
        val slug = readArticlesSlug
        if (slug != null && slug.isNotEmpty() && readArticleHandler == null) {
            readArticleHandler = ReadArticleHandler(readArticlesSlug!!, articleId!!)
            lifecycle.addObserver(readArticleHandler as ReadArticleHandler)
        }
    }

    // The up arrow behaves exactly like back, including the jump to the home screen.
    private fun onNavigateUpClick(activity: DeepLinkedArticleActivity, view: View?) {
        activity.onBackPressed()
    }

    // Shares the story with the current entry point for analytics.
    private fun onShareArticleClick(activity: DeepLinkedArticleActivity, story: NewsStory, view: View?) {
        AppUtils.shareArticle(activity.trackingContextV2, activity, activity.entryPoint, story)
    }

    // Opens the gift dialog with the story's link and id as a JSON request; back and outside taps
    // do not cancel it. No dialog opens while no story is loaded. The method also rebinds the
    // comments button to the login prompt.
    private fun onGiftButtonClick(activity: DeepLinkedArticleActivity, view: View?) {
        val story = activity.article
        if (story != null) {
            val fragmentManager = activity.supportFragmentManager
            val giftRequest = Gson().toJson(GiftArticleRequest(story.link, story.id))
            val dialog = GiftArticleDialog.newInstance(giftRequest)
            dialog.isCancelable = false
            dialog.show(fragmentManager, dialog.tag)
        }
        activity.commentsButton?.setOnClickListener { v -> onCommentsButtonClick(activity, v) }
    }

    // Passes the current article id, or an empty string when no story has loaded.
    private fun onCommentsButtonClick(activity: DeepLinkedArticleActivity, view: View?) {
        activity.promptCommentLogin(activity.article?.id ?: "")
    }

    // allowComments carries the initial-message flag from onCommentsShown, and it is negated into
    // CommentsActivity's flag in the same way onSelriTiaJoinConversationClicked passes its value.
    private fun openCommentsScreen(
        activity: DeepLinkedArticleActivity,
        pArticle: AnalyticsArticle,
        allowComments: Boolean,
        view: View?
    ) {
        val trackingMetaData = activity.buildCommentTrackingJson()
        val coralUpgradeData = activity.appConfig?.coralUpgradeConfig?.let {
            CoralUpgradeData(
                it.isCoralV9Enabled,
                it.isCoralMaintenanceEnabled,
                it.isUpdateWindowEnabled,
                it.maintenanceMessage,
                it.updateAppMessage,
                it.linkTextWord
            )
        }
        activity.startActivity(
            CommentsActivity.buildIntent(activity, pArticle.mId, !allowComments, trackingMetaData, true, coralUpgradeData)
        )
    }

    // The snackbar field must still be set when its action is tapped; the assertion throws
    // otherwise.
    private fun onRetryClick(activity: DeepLinkedArticleActivity, view: View?) {
        activity.snackbar!!.dismiss()
    }

    // Restores the comment controls of the article fragment that is shown again after a back press
    private fun onBackStackChanged(activity: DeepLinkedArticleActivity) {
        // Back stack changes not raised by onBackPressed are skipped. The flag is then consumed,
        // so the next change is skipped too unless back is pressed again.
        if (!activity.backPressed) {
            return
        }
        activity.backPressed = false
        // Checks the fragment whose index is the new back stack count minus one, and only if it is
        // an ArticleFragment2. Example: with two entries left after the pop, fragments[1] is
        // checked; with none left, nothing is restored.
        var backStackCount = activity.supportFragmentManager.getBackStackEntryCount()
        val fragments = activity.supportFragmentManager.fragments
        if (backStackCount > 0) {
            backStackCount--
            val fragment = fragments[backStackCount] as? ArticleFragment2 ?: return
            // The count is restored from the cache as a bare number, and only when it is positive;
            // a zero leaves the previous text in place.
            val commentCount = activity.commentCounts[fragment.articleId] ?: 0
            activity.setCommentsControlsVisible(fragment.commentsAllowed)
            if (commentCount > 0) {
                activity.commentsCountView!!.text = commentCount.toString()
            }
            if (activity.commentClickListeners[fragment.articleId] != null) {
                activity.commentsButton?.setOnClickListener(activity.commentClickListeners[fragment.articleId])
            }
        }
    }

    // The button, the count and the icon change visibility together, from the one flag.
    private fun setCommentsControlsVisible(visible: Boolean) {
        commentsButton?.visibility = if (visible) View.VISIBLE else View.GONE
        commentsCountView?.visibility = if (visible) View.VISIBLE else View.GONE
        commentsCountImageView?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
