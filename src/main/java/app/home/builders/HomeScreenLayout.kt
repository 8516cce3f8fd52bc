@file:JvmName("HomeScreenLayout")

package app.home.builders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.model.TopicsConfigData
import app.ui.storyblocks.TabletNewsCarouselKt
import article.newsstory.NewsStoryExtensionsKt
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.HomeView
import `is`.FeaturedCarousal
import sp.StoryPosition

/**
 * The home feed: a spinner while the first load runs, the error with a retry, else the feed's
 * blocks in a list. A feed with no blocks yet asks its model for its content (the first load).
 * Story blocks show their story's headline (a tap opens it, a long press offers it to share),
 * section headers their heading (a tap opens the section), section carousels their story cards and
 * a closing card for the section (a tap opens the story or the section), featured carousels their
 * pages (a tap opens the story); coloured and
 * compartment blocks lay out their elements. Blocks of other kinds take the callbacks of the
 * builders that draw them and show nothing here.
 */
@Composable
fun HomeScreenLayout(
    viewState: HomeView.UIState,
    homeViewEvents: (HomeView.UIEvent) -> Unit,
    onTopNewsStoryClicked: (NewsStory) -> Unit,
    onFeatureStoryItemClicked: (NewsStory) -> Unit,
    onTopStoryLongPressed: (NewsStory) -> Unit,
    onFirebaseCarousalNewsStoryClicked: (NewsStory, Section) -> Unit,
    onUtilityCarousalItemClick: (Utility) -> Unit,
    onSectionItemClicked: (Section) -> Unit,
    onDTTVNewsItemClick: (NewsStory) -> Unit,
    onWeatherClick: () -> Unit,
    onTappedOutsideWeatherExpandedNavigateTo: (String, String) -> Unit,
    onTitleClick: (String, String) -> Unit,
    onRetry: () -> Unit,
    onRecipeHeaderTitleClicked: () -> Unit,
    onFeaturedGalleryCarouselItemClicked: (String, String, String, String?, Int) -> Unit,
    onSeeMoreRecipeClicked: () -> Unit,
    onVideoShortsItemClick: (NewsStory, List<NewsStory>) -> Unit,
    onTrendingRecipeCarouselItemClicked: (String, String?, Int) -> Unit,
    onCloseSnackBar: () -> Unit,
    onViewNowClick: () -> Unit,
    onTopicsItemClicked: (TopicsConfigData?) -> Unit,
    onSeeMoreClick: (List<NewsStory>) -> Unit,
    onVideoHeroPlayerClicked: (NewsStory) -> Unit,
    onVideoHeroInfoClicked: (NewsStory) -> Unit,
    onVideoHeroLongClicked: (NewsStory) -> Unit,
) {
    LaunchedEffect(Unit) {
        if (viewState.uiBlocks.isEmpty() && !viewState.hasError) homeViewEvents(HomeView.UIEvent.ReloadContent)
    }
    val taps = BlockTaps(onTopNewsStoryClicked, onTopStoryLongPressed, onSectionItemClicked,
        onFirebaseCarousalNewsStoryClicked, onDTTVNewsItemClick, onFeatureStoryItemClicked)
    when {
        viewState.hasError -> Column {
            Text(viewState.primaryErrorMessage.orEmpty())
            Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
        viewState.isLoading && viewState.uiBlocks.isEmpty() -> CircularProgressIndicator()
        else -> androidx.compose.runtime.CompositionLocalProvider(LocalBlockTaps provides taps) {
            LazyColumn {
                items(viewState.uiBlocks) { block -> HomeBlock(block, taps) }
            }
        }
    }
}

/** The feed's taps, for the blocks that container builders lay out (layoutBlock). */
private val LocalBlockTaps = androidx.compose.runtime.staticCompositionLocalOf<BlockTaps?> { null }

/**
 * A block inside a coloured or compartment block (ContainerBuildersKt), laid out with the feed's
 * taps, in the compiled form its Java callers use.
 */
fun layoutBlock(block: HomeView.UiBlock, widthFraction: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    LocalBlockTaps.current?.let { HomeBlock(block, it) }
}

private class BlockTaps(
    val onStory: (NewsStory) -> Unit,
    val onStoryLongPress: (NewsStory) -> Unit,
    val onSection: (Section) -> Unit,
    val onCarouselStory: (NewsStory, Section) -> Unit,
    val onVideo: (NewsStory) -> Unit,
    val onFeaturedStory: (NewsStory) -> Unit,
)

@Composable
private fun HomeBlock(block: HomeView.UiBlock, taps: BlockTaps) {
    when (block) {
        is HomeView.UiBlock.HeroStoryBlock -> Story(block.newsStory, taps)
        is HomeView.UiBlock.MediumHorizontalThumbnailStoryBlock -> Story(block.newsStory, taps)
        is HomeView.UiBlock.SemiMediumHorizontalThumbnailStoryBlock -> Story(block.newsStory, taps)
        is HomeView.UiBlock.SmallHorizontalThumbnailStoryBlock -> Story(block.newsStory, taps)
        is HomeView.UiBlock.SectionHeader -> Text(block.heading, Modifier.clickable {
            if (block.isIndexNavigationEnabled) block.section?.let(taps.onSection)
        })
        // The tablet carousel of the section's stories (modifier, headline style, column spec and
        // full-screen reader left to their defaults: mask 113).
        is HomeView.UiBlock.GenericCarousalNews -> TabletNewsCarouselKt.TabletGenericNewsCarousal(
            null, NewsStoryExtensionsKt.toCarouselModel(block.carousal, LocalContext.current, true),
            q20.Function1<Any?, Unit> { taps.onCarouselStory((it as StoryPosition).story, block.carousal.section) },
            q20.Function1<Any?, Unit> { taps.onSection(it as Section) }, null, 0f, false, currentComposer, 0, 113
        )
        is HomeView.UiBlock.FeaturedCarousalUIModel -> FeaturedCarousal(block.featuredCarousels, onItemClick = { id ->
            block.featuredCarousels.find { it.newsId == id }?.let { taps.onFeaturedStory(it.callbackData as NewsStory) }
        })
        is HomeView.UiBlock.DTTVCarousal -> block.news.forEach { story ->
            Text(story.title.orEmpty(), Modifier.clickable { taps.onVideo(story) })
        }
        is HomeView.UiBlock.ColoredNewsBlock ->
            ContainerBuildersKt.toColoredBlock(block, 0f, null, currentComposer as k_2, 0, 3)
        is HomeView.UiBlock.CompartmentBlock -> ContainerBuildersKt.toCompartmentBlock(block, 0f, currentComposer as k_2, 0, 1)
        else -> Unit
    }
}

@Composable
private fun Story(story: NewsStory, taps: BlockTaps) {
    Text(story.title.orEmpty(), Modifier.combinedClickable(onLongClick = { taps.onStoryLongPress(story) }) {
        taps.onStory(story)
    })
}
