/*
 * Supplies ViewPager2 with one fragment per item of a content list, choosing for each item between
 * a roadblock, an image gallery view, a match centre that wraps an article, or a plain article.
 * Construction first chains each news story to the next one in the list. Item ids are
 * Fnv1aHasher.fnv1a64 hashes of story ids, so containsItem can map an id back to a list position.
 * Article fragments take their settings from the lazily loaded AppConfig, the current Section and
 * the pager view model, and building one may start a comment load first.
 */
package app.article.sections

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.analyticsArticle
import app.analytics.analyticsMap
import app.analytics.analyticsSection
import app.article.ArticleFragment
import app.article.ArticleFragment2
import app.handset.fragments.ArticleFragmentExtra
import app.handset.fragments.MatchCenterFragment
import giftarticle.ArticleFragmentOverride as SectionHelper
import com.sylavel.adelaideadvertiser.R
import com.sylavel.android_analytics.model.AnalyticsArticle
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.ImageGallery
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.handset.ArticleMainActivity
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.fragment.RoadblockFragment
import com.sylavel.handset.utils.AdConfigHelper
import com.sylavel.handset.utils.AnalyticsLogger
import com.sylavel.handset.utils.ApiKeyUtils
import com.sylavel.handset.utils.AppPreferences
import com.sylavel.handset.utils.Fnv1aHasher
import com.sylavel.handset.utils.MatchKeywordUtils as MatchKeywordParser
import com.sylavel.handset.utils.NetworkUtils
import com.sylavel.handset.viewmodel.ArticlePagerViewModel
import com.sylavel.handset.viewmodel.CommentsViewModel
import kotlin.math.abs

class ArticlePagerAdapter(
        private val mContentList: List<Content>,
        private val listener: ArticleMainActivity,
        fragmentActivity: FragmentActivity,
        private val context: Context,
        private val firebaseCustomLogger: AnalyticsLogger,
        private var mSection: Section,
        private val commentsViewModel: CommentsViewModel,
        private val trackingEnabled: Boolean,
        private val isSubscriber: Boolean,
        private val articlePagerViewModel: ArticlePagerViewModel,
        private val viewPager: ViewPager2)
    : FragmentStateAdapter(fragmentActivity) {

    /**
     * Resolved on first use and forced non-null with !!, so a missing AppConfig throws at the
     * first access rather than at construction.
     */
    private val appConfig by lazy { ConfigManager.getInstance(context).get(AppConfig::class.java)!! }

    init {
        // Runs before any fragment is created, so each NewsStory already carries its nextStory
        // when its page is built.
        linkNextStories()
    }

    override fun getItemCount() = mContentList.size

    /**
     * When data change, it's necessary to override lookup by unique id.
     * Otherwise, the ViewPager will not update its child views.
     * In this app we simply use a hash of the article id as an id.
     */
    override fun containsItem(itemId: Long): Boolean {
        // -1 is the id getItemId returns for an index outside the list or an item without an id,
        // so it never counts as present.
        return if (itemId == -1L) {
            false
        } else {
            // Linear scan that rehashes each item's id until one matches; if two ids hash alike,
            // the first position wins.
            val index = mContentList.indexOfFirst {
                val id = it.id
                Fnv1aHasher.instance.fnv1a64(id) == itemId
            }
            // An id no longer in the list is reported absent, which makes FragmentStateAdapter
            // treat its fragment as stale.
            if (index == -1) {
                false
            } else {
                // Only items within ±1 of the current page are reported as present.
                abs(index - viewPager.currentItem) <= 1
            }
        }
    }

    /**
     * Null only when the user is ad-free and MREC ads are disabled in config; otherwise the banner
     * unit id resource. It is computed once, so a later change in ad-free state does not reach
     * this adapter.
     */
    private val bannerAdUnitId by lazy {
        when {
            AdConfigHelper.isAdFree(context) && !appConfig.isMrecAdsEnabled -> null
            else -> context.getString(R.string.banner_ad_unit_id)
        }
    }

    /**
     * Null when there is no video config or preroll ads are off; otherwise the config's
     * videoAdsUrl, which may itself be null.
     */
    private val videoAdsUrl: String? by lazy {
        appConfig.videoConfig?.let { config ->
            if (!config.showPrerollAds) null else config
        }?.videoAdsUrl
    }

    /**
     * Uses the same hash as containsItem; an out-of-range index or a null id yields -1.
     */
    override fun getItemId(i: Int) = mContentList.getOrNull(i)?.id?.let {
        Fnv1aHasher.instance.fnv1a64(it)
    } ?: -1L

    /**
     * Match keywords are parsed once here and passed on, so the match path does not parse them
     * again.
     */
    override fun createFragment(i: Int): Fragment {
        val story = mContentList[i]
        return if (story !is NewsStory) RoadblockFragment();
        else {
            // Parse match keywords once and reuse values
            val (matchId, sport, isSOO) = parseMatchKeywords(story.keywords)

            // Order decides the case. A premium story for a non-subscriber becomes a roadblock
            // with the story URL, but only when it has no match id. Galleries come next, then
            // stories with a match id, and any other story is a plain article. For example, a
            // premium story tagged with a match id skips the lock and opens the match centre.
            when {
                isPremiumLocked(story, matchId) ->
                    RoadblockFragment.newInstanceWithUrl(
                            story.title, NetworkUtils.getStoryUrl(story))
                story is ImageGallery -> createImageGalleryFragment(story)
                matchId.isNotEmpty() -> createMatchFragment(i, story, matchId, sport, isSOO)
                else -> createArticleFragment(i, story)
            }
        }
    }

    /**
     * Check if this is a premium article that locked for the user.
     */
    private fun isPremiumLocked(story: NewsStory, matchId: String): Boolean =
            story.paidStatus == PaidStatus.PREMIUM && !isSubscriber && matchId.isEmpty()

    /**
     * Create a regular article fragment (no match).
     */
    private fun createArticleFragment(i: Int, story: NewsStory): Fragment {
        firebaseCustomLogger.logMessage(LOG_TAG, "TcogArticleFragment Created")

        // Comments are preloaded only for stories the SectionHelper override takes, and only if
        // the story allows comments. A null byline or source is sent as an empty string.
        if (SectionHelper.shouldOverride(story) && story.isCommentsAllowed) {
            commentsViewModel.loadComments(
                AnalyticsArticle(
                    story.title, story.id, story.byline
                        ?: "", story.originalSource ?: "", story.dateLive, story.paidStatus == PaidStatus.PREMIUM),
                listener
            )
        }

        // The override fragment replaces ArticleFragment2 entirely, so none of the builder
        // settings below apply to it.
        return if (SectionHelper.shouldOverride(story)) {
            SectionHelper.createFragment(story)
        } else {
            // The environment mode from AppPreferences sets the testing flag and also indexes the
            // comment_endpoints array, so that array needs an entry for every mode value. Config
            // lists are copied into ArrayLists, and null lists stay null. The page index i also
            // selects the comments metadata.
            ArticleFragment2.ArticleFragmentBuilder()
                    .setProductKey(context.getString(R.string.key_t_product))
                    .setApiKey(context.getString(R.string.content_api_key))
                    .setSectionName(mSection.title)
                    .setSectionNameParent(mSection.parent)
                    .setAdUnitId(bannerAdUnitId)
                    .setYoutubeApiKey(ApiKeyUtils.getYoutubeApiKey("adelaideadvertiser"))
                    .setPrerollAdUrl(videoAdsUrl)
                    .setCommentsListener(listener)
                    .setSectionSlug(mSection.slug)
                    .setTabletLayout(BaseApplication.isTablet())
                    .setTestingMode(AppPreferences.getEnvMode(listener))
                    .setCommentsProvider(appConfig.commentsProvider.name)
                    .setCommentsEndpoint(context.resources.getStringArray(R.array.comment_endpoints)[AppPreferences.getEnvMode(listener)])
                    .setScrollableWebview(true)
                    .setAppScheme(context.getString(R.string.app_scheme))
                    .setContentDomain(mSection.domain)
                    .setLongFormEnabled(appConfig.longFormArticleConfig.isEnabled)
                    .setLongFormKeywords(appConfig.longFormArticleConfig.linkedKeywords?.let { ArrayList(it) })
                    .setExtraLinksToAvoid(appConfig.articlePageConfig?.linksToAvoid?.let { ArrayList(it) })
                    .setRealEstateEnabled(appConfig.realEstateArticleConfig.isEnabled)
                    .setPathToAppend(appConfig.realEstateArticleConfig.pathToAppend)
                    .setExcludedKeywords(appConfig.longFormArticleConfig.excludedKeywords?.let { ArrayList(it) })
                    .setNewsIndex(i)
                    .setVerticalVideoEnabled(articlePagerViewModel.isVerticalVideoEnabled())
                    .setCommentsMetadata(articlePagerViewModel.getCommentsMetadata(i))
                    .build()
        }
    }

    /**
     * Create an image gallery fragment.
     */
    private fun createImageGalleryFragment(story: ImageGallery): Fragment {
        firebaseCustomLogger.logMessage(LOG_TAG, "ImageArticleFragment Created")
        // Gallery pages receive the story itself, the tablet flag, and the analytics brand and
        // site names from resources.
        return ArticleFragment.newInstance(
            story,
            BaseApplication.isTablet(),
            context.getString(R.string.analytics_brand_name),
            context.getString(R.string.analytics_site_name)
        )
    }

    /**
     * Create a match center fragment with article fragment as content.
     */
    private fun createMatchFragment(i: Int, story: NewsStory, matchId: String, sport: String, isSOO: Boolean): Fragment {
        // Fetches the story at the same index from the pager view model to fill the analytics
        // fields, separately from the story passed in.
        val match = articlePagerViewModel.getNewsStory(i)

        // The scores view model is requested only when the context is an ArticleMainActivity; for
        // any other context this step is skipped.
        val baseActivity = context as? ArticleMainActivity
        baseActivity?.getScoresViewModel(matchId, sport)

        val fragment = MatchCenterFragment.newInstance(ArticleFragmentExtra(
            sport, matchId, isSOO, story.title, NetworkUtils.getStoryUrl(story),
            mSection.analyticsSection(), match.analyticsArticle(),
            articlePagerViewModel.getAnalyticsPageName(match!!), match.analyticsMap(trackingEnabled)
        ))

        // The match centre hosts a normal article built by createArticleFragment, so comment
        // preloading and the override choice apply here too.
        fragment.setContentFragment(createArticleFragment(i, story))
        firebaseCustomLogger.logMessage(LOG_TAG, "MatchArticleFragment Created")
        return fragment
    }

    /**
     * Parse match-related keywords from the story.
     * @return Triple of (matchId, sport, isSOO)
     */
    private fun parseMatchKeywords(keywords: String?): Triple<String, String, Boolean> {
        // Without the "[matchid=" marker the story has no match. The empty id returned here is
        // what sends createFragment to the non-match paths.
        if (keywords == null || !keywords.contains(MATCH_KEY)) {
            return Triple("", "", false)
        }

        val matchId = MatchKeywordParser.extractMatchTag(keywords)
        val sport = MatchKeywordParser.extractMatchId(matchId)
        // isSOO is a plain substring test on the extracted tag.
        val isSOO = matchId.contains("SOO")

        return Triple(matchId, sport, isSOO)
    }

    private fun linkNextStories() {
        var nextStory: NewsStory? = null
        // Walks the list backwards so each NewsStory gets the nearest following NewsStory as
        // nextStory, while non-story items are passed over. For [A, roadblock, B], A.nextStory is
        // B and B.nextStory is null.
        mContentList.indices.reversed().forEach {
            val story = mContentList[it] as? NewsStory
            if (story != null) {
                story.nextStory = nextStory
                nextStory = story
            }
        }
    }

    companion object {
        private const val LOG_TAG = "ArticlePagerSectionAdapter"
        private const val MATCH_KEY = "[matchid="
    }
}
