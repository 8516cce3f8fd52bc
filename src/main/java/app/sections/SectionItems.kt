/*
 * Turns a list of content into the ordered rows of a section screen. buildSectionItems may first
 * add a weather strap row and a byline row built from the first story. It then passes the content
 * to SectionBuilder and turns each state it returns into one or more rows, using private
 * MutableList helpers that append in place. Rows keep the order in which the builder returned the
 * states. Later, updateTopicTitles works on an adapter already holding these rows, refreshing each
 * ExploreTopicsRow with new topic blocks.
 */
package app.sections

import android.content.Context
import app.video.hero.VideoHeroRow
import app.video.hero.VideoStoryRow
import article.newsstory.DateFormatter
import article.newsstory.HeaderFactory
import article.newsstory.isLiveCoverageV2
import com.news.weather.model.WeatherToday
import com.sylavel.api.article.component.CommentaryRow
import com.sylavel.api.article.component.ExploreTopicsRow
import com.sylavel.api.article.component.HeroRow
import com.sylavel.api.article.component.LogoBylineRow
import com.sylavel.api.article.component.NewsCarouselItem
import com.sylavel.api.article.component.NewsStoryListener
import com.sylavel.api.article.component.SectionRow
import com.sylavel.api.article.component.SmallStoryRow
import com.sylavel.api.article.component.ThumbnailRow
import com.sylavel.api.article.component.TopicClickListener
import com.sylavel.api.article.component.WeatherStoryRow
import com.sylavel.api.article.component.WeatherStrapRow
import com.sylavel.api.config.model.commonconfig.TopicBlock
import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.PaidStatus
import com.sylavel.handset.BaseApplication
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.DeviceUtils
import ft.NewsOnlyState
import ft.NewsState
import ft.NewsStateWithPosition
import state.WeatherStoryState
import builder.SectionBuilder
import app.article.ActionListener
import app.article.AdInsertingAdapter
import app.article.VisibilityListener
import carousel.StoryList

fun buildSectionItems(
    contents: List<Content>,
    showDefcon: Boolean,
    context: Context,
    appConfig: AppConfig,
    weatherToday: WeatherToday?,
    onWeatherToggle: ActionListener?,
    onDefconItemClick: TopicClickListener,
    onImageSliderItemClickListener: NewsStoryListener,
    showArticleHeader: Boolean,
    programmedRotations: List<ProgrammedRotation>?,
    draggingStateChangedListener: VisibilityListener,
    sectionRoute: String,
    onCommentaryRowItemClick: ((Any) -> Unit)?,
    onComposeStoryClick: ((Any) -> Unit)?,
    onExploreTopicsPlayClick: ((Any) -> Unit)?,
    onExploreTopicsShareClick: ((Any) -> Unit)?,
    onFooterClick: ((Any) -> Unit)?,
    onNewsCarouselVideoClick: ((NewsStory, List<*>) -> Unit)?,
    onNewsCarouselVideoResponse: ((List<*>, String?) -> Unit)?
): List<SectionRow> {
    // Worked out once per call, and read only when building VideoHeroRow rows.
    val isTablet = DeviceUtils.isTablet(context)
    val sections = mutableListOf<SectionRow>()

    // Both the caller's flag and shouldShowDefcon must agree. The row's position is the list size
    // at that moment, which is 0 here because nothing has been added yet.
    if (showDefcon && shouldShowDefcon(contents)) {
        val row = WeatherStrapRow(
            context = context,
            weatherToday = weatherToday,
            onWeatherToggle = onWeatherToggle,
            isDarkMode = BaseApplication.isDarkMode(),
            null
        )
        row.position = sections.size
        sections.add(row)
    }

    // A row is added only when the first content is a NewsStory, so empty contents or a non-story
    // first item add nothing. The premium flag is true only for PaidStatus.PREMIUM.
    if (showArticleHeader) {
        (contents.firstOrNull() as? NewsStory)
            ?.let { news ->
                val logoBylineRow = LogoBylineRow(
                    context,
                    news.byline,
                    DateFormatter.format(news.dateLive),
                    news.originalSource,
                    news.readingTime,
                    news.authorsProfiles,
                    null,
                    news.paidStatus == PaidStatus.PREMIUM,
                    null
                )
                sections.add(logoBylineRow)
            }
    }
    // The builder gets a mutable copy, so any change it makes to that list leaves the caller's
    // contents untouched.
    val items = SectionBuilder.build(
        contents.toMutableList(),
        appConfig,
        programmedRotations,
        sectionRoute
    )
    items.forEach {
        // Branches are tried from top to bottom and the first match wins. A state that matches
        // none of them adds no row.
        when (it) {
            is NewsState.Header -> {
                val header = HeaderFactory.create(it.news, context)
                sections.add(header)
            }
            is NewsState.CollectionState -> sections.addCollectionItem(
                it, context, onCommentaryRowItemClick
            )
            is WeatherStoryState -> sections.addWeatherStoryItem(it, context, weatherToday, onWeatherToggle)
            is NewsStateWithPosition -> sections.addDefconItem(
                it, context, isTablet, onDefconItemClick
            )
            is NewsOnlyState -> sections.addCompactStoryItem(it, context)
            is NewsState.LeadStory -> sections.addLeadStoryItem(it, context, onImageSliderItemClickListener)
            is NewsState.PlainStory -> sections.addPlainStoryItem(it, context)
            is NewsState.StoryWithCallbacks -> sections.addStoryWithCallbacks(
                row = it,
                context = context,
                onComposeStoryClick = onComposeStoryClick,
                onExploreTopicsPlayClick = onExploreTopicsPlayClick,
                onExploreTopicsShareClick = onExploreTopicsShareClick
            )
            is NewsState.VideoPlaylistState -> sections.addVideoPlaylistItem(
                it,
                context,
                draggingStateChangedListener,
                onNewsCarouselVideoClick,
                onNewsCarouselVideoResponse
            )
            is NewsState.StoryRow -> sections.addStoryRow(it, context, onImageSliderItemClickListener)
            is NewsState.SmallStory -> sections.addSmallStoryItem(it, context)
            // This branch compares the state with NewsState.Footer by equality, not by type.
            NewsState.Footer -> sections.addFooter(
                context = context,
                draggingListener = draggingStateChangedListener,
                onFooterClick = onFooterClick
            )
        }
    }

    return sections
}

/**
 * Returns without doing anything when topics is null or empty, when there is no adapter, or when
 * the adapter has no items. Each ExploreTopicsRow gets the whole topic list plus the title of the
 * first block, which may be null.
 */
fun updateTopicTitles(
    adapter: AdInsertingAdapter?,
    topics: List<TopicBlock>?
) {
    if (topics.isNullOrEmpty()) return
    if (adapter == null) return
    val dataSet = adapter.items ?: return
    dataSet.filterIsInstance<ExploreTopicsRow>().forEach { row ->
        row.updateTopics(topics, topics.firstOrNull()?.title)
        // The row's position is looked up in the adapter's current items, so the notification
        // targets the slot where that row sits now.
        adapter.notifyItemChanged(adapter.items.indexOf(row))
    }
}

/**
 * Adds one CommentaryRow; a null state title becomes an empty string.
 */
private fun MutableList<SectionRow>.addCollectionItem(
    state: NewsState.CollectionState,
    context: Context,
    onCommentaryRowItemClick: ((Any) -> Unit)?
) {
    add(
        buildCollectionComponent(
            items = state.stories,
            context = context,
            title = state.title.orEmpty(),
            onItemClick = onCommentaryRowItemClick
        )
    )
}

private fun MutableList<SectionRow>.addWeatherStoryItem(
    state: WeatherStoryState,
    context: Context,
    weatherToday: WeatherToday?,
    onWeatherToggle: ActionListener?
) {
    // Content that is not a NewsStory is skipped without adding a row.
    val news = state.content as? NewsStory ?: return
    add(
        WeatherStoryRow(
            context = context,
            newsStory = news,
            weatherToday = weatherToday,
            onWeatherToggle = onWeatherToggle,
            null,
            -1
        )
    )
}

private fun MutableList<SectionRow>.addDefconItem(
    state: NewsStateWithPosition,
    context: Context,
    isTablet: Boolean,
    onVideoDefconItemClick: TopicClickListener
) {
    // Only position 0 counts as first: position 0 gives true, position 3 gives false.
    val isFirst = state.position == 0
    // state.news must be a NewsStory, because the hard cast throws otherwise, unlike the weather
    // helper, which skips such content.
    add(
        VideoHeroRow(
            context,
            state.news as NewsStory,
            isTablet,
            isFirst,
            onVideoDefconItemClick
        )
    )
}

private fun MutableList<SectionRow>.addSmallStoryItem(
    state: NewsState.SmallStory,
    context: Context
) {
    add(
        SmallStoryRow(context, state.content as NewsStory, null)
    )
}

/**
 * The same row kind as addPlainStoryItem, but built from a NewsOnlyState's news field instead of a
 * content field.
 */
private fun MutableList<SectionRow>.addCompactStoryItem(
    state: NewsOnlyState,
    context: Context
) {
    add(
        ThumbnailRow(context, state.news as NewsStory, null)
    )
}

/**
 * The hard cast requires the content to be a NewsStory.
 */
private fun MutableList<SectionRow>.addLeadStoryItem(
    state: NewsState.LeadStory,
    context: Context,
    listener: NewsStoryListener
) {
    add(
        HeroRow(
            context,
            state.content as NewsStory,
            null,
            "",
            listener
        )
    )
}

private fun MutableList<SectionRow>.addPlainStoryItem(
    state: NewsState.PlainStory,
    context: Context
) {
    add(
        ThumbnailRow(context, state.content as NewsStory, null)
    )
}

private fun MutableList<SectionRow>.addVideoPlaylistItem(
    state: NewsState.VideoPlaylistState,
    context: Context,
    draggingListener: VisibilityListener,
    onStoryClick: ((NewsStory, List<*>) -> Unit)?,
    onImageSliderItemClick: ((List<*>, String?) -> Unit)?
) {
    // Only NewsStory items reach the carousel's list; other content is dropped.
    val sourceAdapter = StoryList(items = state.items.filterIsInstance<NewsStory>())
    // The nullable handlers are wrapped in lambdas, so a missing handler turns a click into a
    // no-op instead of passing null on.
    val row = NewsCarouselItem(
        context = context,
        type = 1,
        isDarkMode = BaseApplication.isDarkMode(),
        title = state.title,
        draggingListener = draggingListener,
        sourceAdapters = listOf(sourceAdapter),
        onStoryClick = { story, allVideos ->
            onStoryClick?.invoke(story, allVideos)
        },
        onImageSliderItemClickListener = { videoResponse, pos ->
            onImageSliderItemClick?.invoke(videoResponse, pos)
        }
    )
    add(row)
}

/**
 * Turns one state into several rows: the item at index 0 becomes a HeroRow and the rest become
 * ThumbnailRows.
 */
private fun MutableList<SectionRow>.addStoryRow(
    state: NewsState.StoryRow,
    context: Context,
    listener: NewsStoryListener
) {
    val rows = mutableListOf<SectionRow>()
    var index = 0
    // index counts every item, including non-story content that yields no row. So for items
    // [non-story, story, story], no hero is made and two thumbnails are added.
    state.items.forEach { content ->
        val storyRow = (content as? NewsStory)?.run {
            // This assigns the title on the story object itself, so any other holder of the same
            // NewsStory sees the change.
            layoutTitle = state.title
            if (index == 0) {
                HeroRow(
                    context,
                    this,
                    null,
                    "",
                    listener
                )
            } else {
                ThumbnailRow(context = context, news = this, null)
            }
        }
        storyRow?.let { rows.add(it) }
        index++
    }
    // Rows are gathered first and then appended together, keeping their item order.
    addAll(rows)
}

private fun MutableList<SectionRow>.addStoryWithCallbacks(
    row: NewsState.StoryWithCallbacks,
    context: Context,
    onComposeStoryClick: ((Any) -> Unit)?,
    onExploreTopicsPlayClick: ((Any) -> Unit)?,
    onExploreTopicsShareClick: ((Any) -> Unit)?
) {
    // The hard cast requires the content to be a NewsStory; the three optional callbacks are
    // passed through unchanged.
    add(VideoStoryRow(
        context,
        row.content as NewsStory,
        onComposeStoryClick,
        onExploreTopicsPlayClick,
        onExploreTopicsShareClick
    ))
}

private fun MutableList<SectionRow>.addFooter(
    context: Context,
    draggingListener: VisibilityListener,
    onFooterClick: ((Any) -> Unit)?
) {
    // This footer row is the kind that updateTopicTitles later finds and refreshes.
    add(ExploreTopicsRow(
        context = context,
        draggingListener = draggingListener,
        onItemClick = onFooterClick
    ))
}

private fun buildCollectionComponent(
    items: List<Content>,
    context: Context,
    title: String,
    onItemClick: ((Any) -> Unit)?
): CommentaryRow {
    // Non-story content is dropped before each story is turned into a component for the
    // CommentaryRow.
    val stories = items.filterIsInstance<NewsStory>()
    return CommentaryRow(
        context,
        title,
        stories.map(VideoComponentFactory::toComponent),
        onItemClick
    )
}

/**
 * Decides whether the strap row may be shown, based on the stories flagged isDefCon.
 */
private fun shouldShowDefcon(
    dataResponse: List<Content>
): Boolean {
    val defconItems = dataResponse
        .filterIsInstance<NewsStory>()
        .filter(NewsStory::isDefCon)
    // Returns true when there are no defcon stories, or when the first one is live coverage. Only
    // the first is checked: for [defcon not live, defcon live] the result is false.
    return defconItems.isEmpty() || defconItems.firstOrNull()?.isLiveCoverageV2() == true
}
