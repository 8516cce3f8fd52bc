/*
 * Defines the state model for the home or section feed screen: one reload event, a UIState
 * snapshot, and a sealed UiBlock hierarchy whose instances make up the feed in order. Blocks can
 * nest, since ColoredNewsBlock and CompartmentBlock each hold their own list of UiBlock. Many
 * story blocks default a private random id that counts in equals, so blocks for the same story
 * stay distinct unless the id is passed.
 */
package com.sylavel.handset.ui.states

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import carousel.SectionCarousal
import com.news.weather.model.WeatherToday
import com.sylavel.api.config.model.Section
import com.sylavel.api.config.model.Utility
import com.sylavel.api.content.model.NewsStory
import com.sylavel.commonapi.model.TrendingTopic
import com.sylavel.handset.config.Widget
import app.ui.model.FeaturedCarousalItemModel
import app.ui.model.TopicsItemData
import com.sylavel.torvitec.models.Recipe
import recipes.RecipeSection
import viewmodel.BulletSpanFactory
import app.viewmodel.ViewModelMarker
import java.util.UUID

object HomeView {

    /**
     * ReloadContent is the one event declared here; as an object it carries no data, and every
     * reference is the same instance.
     */
    interface UIEvent : BulletSpanFactory {
        object ReloadContent : UIEvent
    }

    /**
     * A section page's state leads (its stories, whether it loaded, its title and id), then the
     * feed's blocks and error. uuid is a constructor property, so it counts in equals: two states
     * built separately with the same fields are still unequal. copy() keeps the old uuid unless a
     * new one is passed, so a copy with unchanged fields equals the original.
     */
    data class UIState(
        val isLoading: Boolean,
        val sections: List<NewsStory> = emptyList(),
        val isLoaded: Boolean = false,
        val sectionTitle: String? = null,
        val sectionId: String? = null,
        private val uuid: UUID = UUID.randomUUID(),
        val uiBlocks: List<UiBlock> = emptyList(),
        val hasError: Boolean = false,
        val primaryErrorMessage: String? = null,
        val secondaryErrorMessage: String? = null,
    ) : ViewModelMarker

    /**
     * Because UiBlock is sealed, a when over it can be exhaustive, and adding a subclass makes
     * such a when fail to compile until the new case is handled.
     */
    sealed class UiBlock {

        object Advertisement : UiBlock()

        /**
         * StoryUIBlock adds no members and is sealed too, so it can be matched as a group or case
         * by case.
         */
        sealed class StoryUIBlock : UiBlock()

        data class SectionHeader(
            val heading: String,
            val isIndexNavigationEnabled: Boolean = false,
            val section: Section? = null,
            val fontSize: Int = 16,
        ) : UiBlock()

        data class SectionHeaderWithHighlightBar(
            val heading: String,
            val fontSize: Int = 32,
        ) : UiBlock()

        /**
         * Example: two HeroStoryBlock(story) calls give unequal blocks, while
         * HeroStoryBlock(story, "a") twice gives equal ones; the same holds for every block below
         * that has an id default.
         */
        data class HeroStoryBlock(
            val newsStory: NewsStory,
            private val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class HorizontalLiveCoverageStoryBlock(
            val newsStory: NewsStory,
            private val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class MediumHorizontalThumbnailStoryBlock(
            val newsStory: NewsStory,
            private val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class SemiMediumHorizontalThumbnailStoryBlock(
            val newsStory: NewsStory,
            private val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class SmallHorizontalThumbnailStoryBlock(
            val newsStory: NewsStory,
            private val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        data class VideoHeroSection(
            val news: NewsStory,
            private val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        /**
         * With no id, equality here depends only on the story list and the title.
         */
        data class DTTVCarousal(
            val news: List<NewsStory>,
            val carousalTitle: String
        ) : StoryUIBlock()

        data class Divider(val colorResId: Int, @get:JvmName("getThickness_D9Ej5fM") val thickness: Dp = 0.5.dp) : UiBlock()

        /**
         * Unlike its neighbours this is a plain class, so equals is identity: two instances with
         * the same elements and colour are unequal.
         */
        class ColoredNewsBlock(val elements: List<UiBlock>, @get:JvmName("getBackgroundColor_0d7_KjU") val backgroundColor: Color) : UiBlock()

        data class OpinionNewsStoryBlock(
            val newsStory: NewsStory,
            private val id: String = UUID.randomUUID().toString()
        ) : StoryUIBlock()

        /**
         * Without an id, two blocks for equal stories are equal.
         */
        data class BreakingNewsBlock(
            val newsStory: NewsStory
        ) : StoryUIBlock()

        data class CommentaryBlock(
            val newsStory: NewsStory
        ) : StoryUIBlock()

        data class VideoShortsCarousal(
            val news: List<NewsStory>,
            val carousalTitle: String
        ) : UiBlock()

        /**
         * The two ids are generated whatever the length of news, so their count does not follow
         * the story count.
         */
        data class TwoThumbnailRowStoryBlock(
            val news: List<NewsStory>,
            private val ids: List<String> = listOf(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        ) : StoryUIBlock()

        /**
         * sectionRoute has no default, takes part in equals, and cannot be read from outside the
         * class.
         */
        data class FeaturedCarousalUIModel(
            val featuredCarousels: List<FeaturedCarousalItemModel>,
            private val sectionRoute: String?
        ) : UiBlock()

        data class ExploreTopicsCarousalUIModel(
            val topicsList: List<TopicsItemData>,
            val title: String?
        ) : UiBlock()

        /**
         * weatherData is a var, so it can be replaced after construction, and equals and hashCode
         * read whatever value it currently holds.
         */
        data class WeatherBlock(var weatherData: WeatherToday) : UiBlock()

        data class WebViewBlock(val data: Widget) : UiBlock()

        data class ImageWidget(val data: Widget) : UiBlock()

        data class GenericCarousalNews(val carousal: SectionCarousal) : StoryUIBlock()

        /**
         * The nullable flag has three states: true, false and unknown.
         */
        data class RecipeFeaturedCarousal(val sections: List<RecipeSection>, val recipeNewTagVisibilityStatus: Boolean?) : StoryUIBlock()

        data class RecipeTrendingCarousal(val recipes: List<Recipe>) : StoryUIBlock()

        /**
         * As a data class, equality compares the nested blocks element by element, so their random
         * ids matter here as well.
         */
        data class CompartmentBlock(
            val elements: List<UiBlock>
        ) : StoryUIBlock()

        data class TrendingTopicsCarousal(
            val topics: List<TrendingTopic>
        ) : StoryUIBlock()

        data class VerticalSpacer(val height: Dp) : UiBlock()

        data class UtilityCarousal(val utilities: List<Utility>) : UiBlock()
    }
}
