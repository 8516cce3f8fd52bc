package com.sylavel.handset.ui.states

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.model.FeaturedCarousalItemModel
import app.ui.model.TopicsItemData
import com.sollario.readerui.R
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.sports.model.Team
import com.sylavel.api.sports.v2.models.common.Round
import com.sylavel.handset.viewmodel.SectionData
import featured.ScoreCardUiState
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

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

    /**
     * The index blocks' Java builders (index.IndexBlocks) call the constructors in the form Kotlin
     * compiles them to: a Dp or Color as its float or long followed by a null marker, and default
     * arguments as a mask (bit n set: argument n takes its default) followed by a null marker. Those
     * forms are written out here, as javac cannot call Kotlin's synthetic ones.
     */
    sealed class UiBlock {

        data class VerticalSpacer(private val heightValue: Float) : UiBlock() {
            constructor(height: Float, marker: DefaultConstructorMarker?) : this(height)

            @get:JvmName("getHeight_D9Ej5fM")
            val height: Dp get() = Dp(heightValue)
        }

        data class Divider(val color: Int, private val thicknessValue: Float) : UiBlock() {
            constructor(color: Int, thickness: Float, marker: DefaultConstructorMarker?) : this(color, thickness)

            constructor(color: Int, thickness: Float, mask: Int, marker: DefaultConstructorMarker?) :
                this(color, if (mask and 2 != 0) 0.5f else thickness)

            @get:JvmName("getThickness_D9Ej5fM")
            val thickness: Dp get() = Dp(thicknessValue)
        }

        data class SectionHeader(
            val heading: String,
            val isIndexNavigationEnabled: Boolean,
            val section: Section?,
            val fontSize: Int,
            val indexNavigationIcon: Int,
            val indexNavigationIconSize: Int,
        ) : UiBlock() {
            constructor(heading: String, section: Section?) :
                this(heading, false, section, 0, 0, 0, 0x3a, null)

            constructor(
                heading: String,
                isIndexNavigationEnabled: Boolean,
                section: Section?,
                fontSize: Int,
                indexNavigationIcon: Int,
                indexNavigationIconSize: Int,
                mask: Int,
                marker: DefaultConstructorMarker?,
            ) : this(
                heading,
                if (mask and 2 != 0) false else isIndexNavigationEnabled,
                if (mask and 4 != 0) null else section,
                if (mask and 8 != 0) 16 else fontSize,
                if (mask and 16 != 0) R.drawable.ic_chevron_right else indexNavigationIcon,
                if (mask and 32 != 0) 16 else indexNavigationIconSize,
            )
        }

        data class SectionHeaderWithHighlightBar(val heading: String, val fontSize: Int) : UiBlock() {
            constructor(heading: String, fontSize: Int, mask: Int, marker: DefaultConstructorMarker?) :
                this(heading, if (mask and 2 != 0) 32 else fontSize)
        }

        data class AuthorInfoBlock(val name: String?, val avatharUrl: String?, val twitterHandle: String?) : UiBlock()

        /** Equality is by identity: each block differs from every other. */
        class ColoredNewsBlock(val elements: List<UiBlock>, backgroundColor: Long, marker: DefaultConstructorMarker?) : UiBlock() {
            @get:JvmName("getBackgroundColor_0d7_KjU")
            val backgroundColor: Color = Color(backgroundColor)
        }

        data class CompartmentBlock(val elements: List<UiBlock>) : UiBlock()

        /**
         * The random private id makes each story block unequal to any other built for the same
         * story, so a page can list a story twice.
         */
        data class HeroStoryBlock(val newsStory: NewsStory, private val id: String) : UiBlock() {
            constructor(newsStory: NewsStory) : this(newsStory, UUID.randomUUID().toString())

            constructor(newsStory: NewsStory, id: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(newsStory, if (mask and 2 != 0) UUID.randomUUID().toString() else id!!)
        }

        data class MediumHorizontalThumbnailStoryBlock(val newsStory: NewsStory, private val id: String) : UiBlock() {
            constructor(newsStory: NewsStory) : this(newsStory, UUID.randomUUID().toString())

            constructor(newsStory: NewsStory, id: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(newsStory, if (mask and 2 != 0) UUID.randomUUID().toString() else id!!)
        }

        data class SemiMediumHorizontalThumbnailStoryBlock(val newsStory: NewsStory, private val id: String) : UiBlock() {
            constructor(newsStory: NewsStory) : this(newsStory, UUID.randomUUID().toString())

            constructor(newsStory: NewsStory, id: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(newsStory, if (mask and 2 != 0) UUID.randomUUID().toString() else id!!)
        }

        data class SmallHorizontalThumbnailStoryBlock(val newsStory: NewsStory, private val id: String) : UiBlock() {
            constructor(newsStory: NewsStory) : this(newsStory, UUID.randomUUID().toString())

            constructor(newsStory: NewsStory, id: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(newsStory, if (mask and 2 != 0) UUID.randomUUID().toString() else id!!)
        }

        data class OpinionNewsStoryBlock(val newsStory: NewsStory, private val id: String) : UiBlock() {
            constructor(newsStory: NewsStory) : this(newsStory, UUID.randomUUID().toString())

            constructor(newsStory: NewsStory, id: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(newsStory, if (mask and 2 != 0) UUID.randomUUID().toString() else id!!)
        }

        data class VideoHeroSection(val news: NewsStory, private val id: String) : UiBlock() {
            constructor(news: NewsStory) : this(news, UUID.randomUUID().toString())

            constructor(news: NewsStory, id: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(news, if (mask and 2 != 0) UUID.randomUUID().toString() else id!!)
        }

        data class TwoThumbnailRowStoryBlock(val news: List<NewsStory>, private val id: String) : UiBlock() {
            constructor(news: List<NewsStory>) : this(news, UUID.randomUUID().toString())

            constructor(news: List<NewsStory>, id: String?, mask: Int, marker: DefaultConstructorMarker?) :
                this(news, if (mask and 2 != 0) UUID.randomUUID().toString() else id!!)
        }

        data class CommentaryBlock(val newsStory: NewsStory) : UiBlock()

        data class VideoShortsCarousal(val news: List<NewsStory>, val carousalTitle: String) : UiBlock()

        data class FeaturedCarousalUIModel(val featuredCarousels: List<FeaturedCarousalItemModel>) : UiBlock()

        data class TeamsCarousalUIModel(val teams: List<Team>) : UiBlock()

        data class ExploreTopicsCarousalUIModel(val topics: List<TopicsItemData>, val title: String?) : UiBlock()

        /**
         * A series' score card: its title, the season's rounds with the one shown, and the round's
         * scores. The sport, series and season name the feed's fixtures for another round.
         */
        data class ScoreCardWithHeaderUIModel(
            val title: String,
            val rounds: List<Round>,
            val currentRound: Round,
            val sportsType: String,
            val series: Int,
            val seasonId: Int,
            val scoreListUiState: ScoreCardUiState,
            private val id: Int,
        ) : UiBlock()
    }

    sealed class UIEvent {
        /** The reader picked a round on a score card: its fixtures and results replace the card's. */
        data class FetchScorecardFixtures(val sportsType: String, val series: Int, val seasonId: Int, val round: Int) : UIEvent()
    }
}
