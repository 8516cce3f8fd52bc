package com.sylavel.handset.ui.states

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.model.FeaturedCarousalItemModel
import app.ui.model.TopicsItemData
import com.sollario.readerui.R
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.handset.viewmodel.SectionData
import java.util.UUID

/**
 * The index page's states, the counterpart of HomeView for a route's page (a section, an author,
 * the reader's local area): what the page shows and the blocks it is drawn from.
 */
object IndexView {

    /**
     * results are the route's sections; items what the page lists; the no-results fields fill
     * the empty page. refreshId counts in equals, so a state built anew never equals the last one.
     */
    data class UIState(
        val isLoading: Boolean = false,
        val isLoaded: Boolean = false,
        val isRefreshing: Boolean = false,
        val results: List<SectionData> = emptyList(),
        val items: List<Any?> = emptyList(),
        val noResultsView: Boolean = false,
        val noResultsTitle: String? = null,
        val noResultsSubtitle: String? = null,
        val refreshId: UUID = UUID.randomUUID(),
    ) {
        /** Ends a refresh: loading stops and the page counts as loaded. */
        fun stopLoadingRefresh(): UIState = copy(isLoading = false, isLoaded = true, isRefreshing = false)
    }

    sealed class UiBlock {

        data class VerticalSpacer(val height: Dp) : UiBlock()

        data class Divider(val color: Int, val thickness: Dp = 0.5.dp) : UiBlock()

        data class SectionHeader(
            val heading: String,
            val isIndexNavigationEnabled: Boolean = false,
            val section: Section? = null,
            val fontSize: Int = 16,
            val indexNavigationIcon: Int = R.drawable.ic_chevron_right,
            val indexNavigationIconSize: Int = 16,
        ) : UiBlock()

        data class SectionHeaderWithHighlightBar(val heading: String, val fontSize: Int = 32) : UiBlock()

        data class AuthorInfoBlock(val name: String?, val avatharUrl: String?, val twitterHandle: String?) : UiBlock()

        /** Equality is by identity: each block differs from every other. */
        class ColoredNewsBlock(val elements: List<UiBlock>, val backgroundColor: Color) : UiBlock()

        data class CompartmentBlock(val elements: List<UiBlock>) : UiBlock()

        /**
         * The random private id makes each story block unequal to any other built for the same
         * story, so a page can list a story twice.
         */
        data class HeroStoryBlock(val newsStory: NewsStory, private val id: String = UUID.randomUUID().toString()) : UiBlock()

        data class MediumHorizontalThumbnailStoryBlock(val newsStory: NewsStory, private val id: String = UUID.randomUUID().toString()) : UiBlock()

        data class SemiMediumHorizontalThumbnailStoryBlock(val newsStory: NewsStory, private val id: String = UUID.randomUUID().toString()) : UiBlock()

        data class SmallHorizontalThumbnailStoryBlock(val newsStory: NewsStory, private val id: String = UUID.randomUUID().toString()) : UiBlock()

        data class OpinionNewsStoryBlock(val newsStory: NewsStory, private val id: String = UUID.randomUUID().toString()) : UiBlock()

        data class VideoHeroSection(val news: NewsStory, private val id: String = UUID.randomUUID().toString()) : UiBlock()

        data class TwoThumbnailRowStoryBlock(val news: List<NewsStory>, private val id: String = UUID.randomUUID().toString()) : UiBlock()

        data class CommentaryBlock(val newsStory: NewsStory) : UiBlock()

        data class VideoShortsCarousal(val news: List<NewsStory>, val carousalTitle: String) : UiBlock()

        data class FeaturedCarousalUIModel(val featuredCarousels: List<FeaturedCarousalItemModel>) : UiBlock()

        data class ExploreTopicsCarousalUIModel(val topics: List<TopicsItemData>, val title: String?) : UiBlock()
    }
}
