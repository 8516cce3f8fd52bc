package video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.content.model.NewsStory

/**
 * The video carousel of the TV row: the section title over a row of video cards (still and
 * headline) ending in a "more" card, or a progress indicator under the title while the videos
 * load. A tap on a video hands its story to onStoryClick, on the "more" card calls onMoreClick;
 * onDraggingChanged is told whether the reader is dragging the row. Tablets get wider cards.
 */
object HeroVideo {

    /** The compiled form the Java row calls; bit 64 of defaults: isTablet is false. */
    @JvmStatic
    fun show(
        loading: Boolean, title: String?, news: List<NewsStory>?, onStoryClick: (NewsStory) -> Unit, onMoreClick: () -> Unit,
        onDraggingChanged: (Boolean) -> Unit, isTablet: Boolean, composer: Composer, changed: Int, defaults: Int
    ) {
        val cardWidth = if (defaults and 64 == 0 && isTablet) 280.dp else 220.dp
        val listState = rememberLazyListState()
        val dragging = listState.isScrollInProgress
        LaunchedEffect(dragging) { onDraggingChanged(dragging) }
        Column {
            if (!title.isNullOrEmpty()) {
                Text(title, modifier = Modifier.padding(horizontal = 16.dp))
            }
            if (loading) {
                CircularProgressIndicator()
            } else LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(news.orEmpty()) { story ->
                    Column(Modifier.width(cardWidth).clickable { onStoryClick(story) }) {
                        AsyncImage(model = story.primaryVideo?.image?.link, contentDescription = story.headline)
                        Text(story.headline ?: "", maxLines = 2)
                    }
                }
                item {
                    Column(Modifier.width(cardWidth).clickable { onMoreClick() }) {
                        Text(stringResource(R.string.carousal_more_item_message))
                    }
                }
            }
        }
    }
}
