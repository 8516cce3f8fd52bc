package stories

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.sylavel.api.content.model.NewsStory
import theme.AppTypography

/**
 * The story blocks of the index and home pages, in the compiled form their Java builders call
 * (the composer, change bits and defaults mask last). A tap on a story hands it to the click
 * listener, a long press to the secondary one; either may be absent.
 */
object NewsStoryComposables {

    /** The lead story: kicker, headline and standfirst. */
    @JvmStatic
    fun heroNewsStory(
        story: NewsStory, onClick: ((NewsStory) -> Unit)?, onSecondaryClick: ((NewsStory) -> Unit)?,
        modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column(storyModifier(story, modifier, onClick, onSecondaryClick)) {
            story.kicker?.let { Text(it, style = AppTypography.getLabelStyle()) }
            Text(headline(story), style = AppTypography.featuredTitleStyle())
            story.standFirst?.let { Text(it, style = AppTypography.bodyStyle()) }
        }
    }

    /**
     * A story beside its thumbnail; imageFraction is the thumbnail's share of the row, so the
     * headline takes the rest.
     */
    @JvmStatic
    fun thumbnailNewsStory(
        story: NewsStory, onClick: ((NewsStory) -> Unit)?, onSecondaryClick: ((NewsStory) -> Unit)?,
        modifier: Modifier?, imageFraction: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        Row(storyModifier(story, modifier, onClick, onSecondaryClick)) {
            Column(Modifier.weight(1f - imageFraction)) {
                story.kicker?.let { Text(it, style = AppTypography.getLabelStyle()) }
                Text(headline(story), style = if (imageFraction >= 0.5f) AppTypography.headlineStyle() else AppTypography.titleStyle())
            }
            AsyncImage(story.primaryImage?.link, story.primaryImage?.description, Modifier.weight(imageFraction), contentScale = ContentScale.Crop)
        }
    }

    /** An opinion piece: the headline under the writer's byline. */
    @JvmStatic
    fun opinionNewsStory(
        story: NewsStory, onClick: ((NewsStory) -> Unit)?, onSecondaryClick: ((NewsStory) -> Unit)?,
        modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column(storyModifier(story, modifier, onClick, onSecondaryClick)) {
            story.byline?.let { Text(it, style = AppTypography.bylineStyle()) }
            Text(headline(story), style = AppTypography.titleStyle())
        }
    }

    /** Two stories side by side, each its own tap target. */
    @JvmStatic
    fun twoThumbnailNewsStory(
        stories: List<NewsStory>, onClick: ((NewsStory) -> Unit)?, onSecondaryClick: ((NewsStory) -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        Row(Modifier.fillMaxWidth()) {
            stories.take(2).forEach { story ->
                Column(storyModifier(story, Modifier.weight(1f), onClick, onSecondaryClick)) {
                    Text(headline(story), style = AppTypography.titleStyle())
                }
            }
        }
    }

    /** Breaking news: the headline in the lead story's type, under its kicker. */
    @JvmStatic
    fun breakingNewsStory(
        story: NewsStory, onClick: ((NewsStory) -> Unit)?, onSecondaryClick: ((NewsStory) -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        Column(storyModifier(story, null, onClick, onSecondaryClick)) {
            story.kicker?.let { Text(it, style = AppTypography.getLabelStyle()) }
            Text(headline(story), style = AppTypography.featuredTitleStyle())
        }
    }

    /** A story under live coverage: its kicker and headline. */
    @JvmStatic
    fun liveCoverageStory(
        story: NewsStory, onClick: ((NewsStory) -> Unit)?, onSecondaryClick: ((NewsStory) -> Unit)?,
        modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) {
        Column(storyModifier(story, modifier, onClick, onSecondaryClick)) {
            story.kicker?.let { Text(it, style = AppTypography.getLabelStyle()) }
            Text(headline(story), style = AppTypography.headlineStyle())
        }
    }

    /** Stories without a headline of their own show their title. */
    private fun headline(story: NewsStory): String = story.headline ?: story.title.orEmpty()

    private fun storyModifier(
        story: NewsStory, modifier: Modifier?, onClick: ((NewsStory) -> Unit)?, onSecondaryClick: ((NewsStory) -> Unit)?,
    ): Modifier = (modifier ?: Modifier).fillMaxWidth().combinedClickable(
        onLongClick = onSecondaryClick?.let { { it(story) } },
    ) { onClick?.invoke(story) }
}
