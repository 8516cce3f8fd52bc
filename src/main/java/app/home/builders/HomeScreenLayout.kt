@file:JvmName("HomeScreenLayout")

package app.home.builders

import androidx.compose.foundation.clickable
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
import app.ui.storyblocks.TabletVideoCarouselKt
import app.video.hero.TrendingTopicsCarouselKt
import app.video.hero.UtilityCarouselContentKt
import article.newsstory.NewsStoryExtensionsKt
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.ui.states.HomeView
import sp.StoryPosition

/**
 * The home feed: a spinner while the first load runs, the error with a retry, else the feed's
 * blocks in a list. A feed with no blocks yet asks its model for its content (the first load).
 * Each block draws through its builder (CoreStoryBlockBuilders for the stories, section headers
 * and featured carousels, GenericBuildersKt for ads, dividers, widgets, weather and the video
 * hero, ContainerBuildersKt for coloured and compartment blocks, the utility, trending topics and
 * video carousels for theirs): a story tap opens the story, a long press offers it to share, a
 * section header's tap opens its section, a widget's tap its link. Section carousels show their
 * story cards and a closing card for the section (a tap opens the story or the section). The
 * recipe blocks list their lozenges and recipes. Blocks of other kinds show nothing here.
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
        onFirebaseCarousalNewsStoryClicked, onDTTVNewsItemClick, onFeatureStoryItemClicked, onWeatherClick,
        onTitleClick, onTappedOutsideWeatherExpandedNavigateTo, onVideoHeroPlayerClicked, onVideoHeroInfoClicked,
        onVideoHeroLongClicked, onUtilityCarousalItemClick, onVideoShortsItemClick, onSeeMoreClick,
        onRecipeHeaderTitleClicked, onFeaturedGalleryCarouselItemClicked, onSeeMoreRecipeClicked,
        onTrendingRecipeCarouselItemClicked)
    when {
        viewState.hasError -> Column {
            Text(viewState.primaryErrorMessage.orEmpty())
            Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
        viewState.isLoading && viewState.uiBlocks.isEmpty() -> CircularProgressIndicator()
        else -> androidx.compose.runtime.CompositionLocalProvider(LocalBlockTaps provides taps) {
            LazyColumn {
                items(viewState.uiBlocks) { block -> HomeBlock(block, 0f, 1, taps) }
            }
        }
    }
}

/** The feed's taps, for the blocks that container builders lay out (layoutBlock). */
private val LocalBlockTaps = androidx.compose.runtime.staticCompositionLocalOf<BlockTaps?> { null }

/**
 * A block inside a coloured or compartment block (ContainerBuildersKt), laid out with the feed's
 * taps at the width its container gives, in the compiled form its Java callers use.
 */
fun layoutBlock(block: HomeView.UiBlock, widthFraction: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    LocalBlockTaps.current?.let { HomeBlock(block, widthFraction, 0, it) }
}

private class BlockTaps(
    val onStory: (NewsStory) -> Unit,
    val onStoryLongPress: (NewsStory) -> Unit,
    val onSection: (Section) -> Unit,
    val onCarouselStory: (NewsStory, Section) -> Unit,
    val onVideo: (NewsStory) -> Unit,
    val onFeaturedStory: (NewsStory) -> Unit,
    val onWeather: () -> Unit,
    val onImageLink: (String, String) -> Unit,
    val onWebLink: (String, String) -> Unit,
    val onVideoHeroPlayer: (NewsStory) -> Unit,
    val onVideoHeroInfo: (NewsStory) -> Unit,
    val onVideoHeroLongPress: (NewsStory) -> Unit,
    val onUtility: (Utility) -> Unit,
    val onShort: (NewsStory, List<NewsStory>) -> Unit,
    val onShortsMore: (List<NewsStory>) -> Unit,
    val onRecipeHeader: () -> Unit,
    val onRecipeLozenge: (String, String, String, String?, Int) -> Unit,
    val onRecipesMore: () -> Unit,
    val onRecipe: (String, String?, Int) -> Unit,
)

/**
 * One block through its builder. Bit 0 of widthDefault leaves the width to the builder's own
 * default (the feed's blocks); a container's children take the width it gives.
 */
@Composable
private fun HomeBlock(block: HomeView.UiBlock, width: Float, widthDefault: Int, taps: BlockTaps) {
    val composer = currentComposer
    val story = taps.onStory
    val longPress = taps.onStoryLongPress
    when (block) {
        is HomeView.UiBlock.HeroStoryBlock ->
            CoreStoryBlockBuilders.renderHeroStoryBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.BreakingNewsBlock ->
            CoreStoryBlockBuilders.renderBreakingNewsBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.MediumHorizontalThumbnailStoryBlock ->
            CoreStoryBlockBuilders.renderMediumHorizontalThumbnailStoryBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.SemiMediumHorizontalThumbnailStoryBlock ->
            CoreStoryBlockBuilders.renderSemiMediumHorizontalThumbnailStoryBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.SmallHorizontalThumbnailStoryBlock ->
            CoreStoryBlockBuilders.renderSmallHorizontalThumbnailStoryBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.TwoThumbnailRowStoryBlock ->
            CoreStoryBlockBuilders.renderTwoThumbnailRowStoryBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.OpinionNewsStoryBlock ->
            CoreStoryBlockBuilders.renderOpinionNewsStoryBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.HorizontalLiveCoverageStoryBlock ->
            CoreStoryBlockBuilders.renderHorizontalLiveCoverageStoryBlock(block, width, story, longPress, composer, 0, widthDefault)
        is HomeView.UiBlock.CommentaryBlock -> CoreStoryBlockBuilders.renderCommentaryBlock(block, width, story, composer, 0, widthDefault)
        is HomeView.UiBlock.SectionHeader -> CoreStoryBlockBuilders.renderSectionHeader(block, width, taps.onSection, composer, 0, widthDefault)
        is HomeView.UiBlock.SectionHeaderWithHighlightBar ->
            GenericBuildersKt.toSectionHeaderWithHighlightBar(block, width, composer, 0, widthDefault)
        is HomeView.UiBlock.Advertisement -> GenericBuildersKt.toAdvertisement(width, composer, 0, widthDefault)
        is HomeView.UiBlock.Divider -> GenericBuildersKt.toDivider(block, width, composer, 0, widthDefault)
        is HomeView.UiBlock.ImageWidget -> GenericBuildersKt.toImageWidget(block, width,
            functions.Listener<String, String, Unit> { url, openIn -> taps.onImageLink(url, openIn) }, composer, 0, widthDefault)
        is HomeView.UiBlock.WebViewBlock -> GenericBuildersKt.toWebViewBlock(block, width,
            functions.Listener<String, String, Unit> { url, openIn -> taps.onWebLink(url, openIn) }, composer, 0, widthDefault)
        is HomeView.UiBlock.WeatherBlock ->
            GenericBuildersKt.toWeatherBlock(block, width, functions.Function0<Unit> { taps.onWeather() }, composer, 0, widthDefault)
        // The hero's thumbnail plays the video, its info opens the story, a long press shares it.
        is HomeView.UiBlock.VideoHeroSection -> GenericBuildersKt.toVideoHeroContent(block.news, width,
            functions.Function1<NewsStory, Unit> { taps.onVideoHeroPlayer(it) },
            functions.Function1<NewsStory, Unit> { taps.onVideoHeroInfo(it) },
            functions.Function1<NewsStory, Unit> { taps.onVideoHeroLongPress(it) }, composer, 0, widthDefault shl 1)
        // The tablet carousel of the section's stories (modifier, headline style, column spec and
        // full-screen reader left to their defaults: mask 113).
        is HomeView.UiBlock.GenericCarousalNews -> TabletNewsCarouselKt.TabletGenericNewsCarousal(
            null, NewsStoryExtensionsKt.toCarouselModel(block.carousal, LocalContext.current, true),
            q20.Function1<Any?, Unit> { taps.onCarouselStory((it as StoryPosition).story, block.carousal.section) },
            q20.Function1<Any?, Unit> { taps.onSection(it as Section) }, null, 0f, false, composer, 0, 113
        )
        // A featured page's tap hands over its story's id.
        is HomeView.UiBlock.FeaturedCarousalUIModel -> CoreStoryBlockBuilders.renderFeaturedCarousal(block, width, { id: Any? ->
            block.featuredCarousels.find { it.newsId == id }?.let { taps.onFeaturedStory(it.callbackData as NewsStory) }
        }, composer, 0, widthDefault)
        is HomeView.UiBlock.DTTVCarousal -> block.news.forEach { video ->
            Text(video.title.orEmpty(), Modifier.clickable { taps.onVideo(video) })
        }
        // The utilities' cards (default modifier, arrangement and layout listener: mask 21).
        is HomeView.UiBlock.UtilityCarousal -> UtilityCarouselContentKt.UtilityCarouselList(null, block.utilities, null,
            q20.l_2<Any?, Any?> { taps.onUtility(it as Utility) }, null, composer as k_2, 0, 21)
        // The topics as chips under their header, with no tap (mask 119: all but the topics defaulted).
        is HomeView.UiBlock.TrendingTopicsCarousal ->
            TrendingTopicsCarouselKt.TrendingTopicsCarousel(null, null, false, block.topics, null, false, null, composer as k_2, 0, 119)
        // The shorts (at most five) and the carousel's "more" card, which opens the shorts' page.
        is HomeView.UiBlock.VideoShortsCarousal -> TabletVideoCarouselKt.TabletVideoCarousel(null, block.news.take(5),
            block.carousalTitle, stringResource(R.string.carousal_more_item_message), 8,
            q20.Function1<NewsStory, Unit> { taps.onShort(it, block.news); Unit },
            q20.Function0<Unit> { taps.onShortsMore(block.news); Unit }, composer as k_2, 0, 1)
        // The recipe header opens the recipe index; each section is a lozenge that picks what it opens on.
        is HomeView.UiBlock.RecipeFeaturedCarousal -> Column {
            Text(stringResource(R.string.home_recipes_title), Modifier.clickable { taps.onRecipeHeader() })
            block.sections.forEachIndexed { index, section ->
                Text(section.title.orEmpty(), Modifier.clickable {
                    taps.onRecipeLozenge(section.recipes.firstOrNull()?.id.orEmpty(), "", section.content?.value.orEmpty(), section.title, index)
                })
            }
        }
        // Each trending recipe opens its recipe; the closing card opens the recipe index.
        is HomeView.UiBlock.RecipeTrendingCarousal -> Column {
            Text(stringResource(R.string.home_trending_recipes_title))
            block.recipes.forEachIndexed { index, recipe ->
                Text(recipe.title.orEmpty(), Modifier.clickable { taps.onRecipe(recipe.id, null, index) })
            }
            Text(stringResource(R.string.carousal_more_item_message), Modifier.clickable { taps.onRecipesMore() })
        }
        is HomeView.UiBlock.ColoredNewsBlock ->
            ContainerBuildersKt.toColoredBlock(block, 0f, null, composer as k_2, 0, 3)
        is HomeView.UiBlock.CompartmentBlock -> ContainerBuildersKt.toCompartmentBlock(block, 0f, composer as k_2, 0, 1)
        else -> Unit
    }
}
