@file:JvmName("ShortVideoCarouselKt")

package shortvideo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.content.model.NewsStory
import stories.CarouselStories

/**
 * The short-video carousel: the title (when showTitle), then one row of the carousels' stories as
 * portrait cards (still and headline) ending in a "more" card. A tap on a story hands it to
 * onStoryClick, on the "more" card calls onViewAll; onDraggingChanged is told whether the reader
 * is dragging the row. Tablets get wider cards. In the compiled form the Java rows call: showTitle,
 * title, carousels, onStoryClick, onViewAll, onDraggingChanged, isTablet, then the composer, the
 * changed bits and the default bits.
 */
fun ShortVideoCarousel(
    showTitle: Boolean, title: String?, carousels: List<CarouselStories>, onStoryClick: (NewsStory) -> Unit,
    onViewAll: () -> Unit, onDraggingChanged: (Boolean) -> Unit, isTablet: Boolean,
    composer: Composer, changed: Int, defaults: Int
) {
    val cardWidth = if (isTablet) 180.dp else 140.dp
    val listState = rememberLazyListState()
    val dragging = listState.isScrollInProgress
    LaunchedEffect(dragging) { onDraggingChanged(dragging) }
    Column {
        if (showTitle && !title.isNullOrEmpty()) {
            Text(title, modifier = Modifier.padding(horizontal = 16.dp))
        }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(carousels.flatMap { it.stories }) { story ->
                Column(Modifier.width(cardWidth).clickable { onStoryClick(story) }) {
                    AsyncImage(model = story.primaryVideo?.image?.link, contentDescription = story.headline)
                    Text(story.headline ?: "", maxLines = 3)
                }
            }
            item {
                Column(Modifier.width(cardWidth).clickable { onViewAll() }) {
                    Text(stringResource(R.string.carousal_more_item_message))
                }
            }
        }
    }
}
