@file:JvmName("TopicsCarouselKt")

package carousel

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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.model.TopicsItemData
import coil.compose.AsyncImage
import theme.AppTypography

/**
 * The explore-topics carousel: the title (when not empty) over a row of topic cards, each its
 * image and title; a tap on a card hands its topic to onSelect. onDraggingChanged is
 * told whether the reader is dragging the row, so that a list holding it can leave the gesture to
 * the row. In the compiled form the Java rows call: topics, onSelect, start padding, title,
 * onDraggingChanged, title style, then the composer, the changed bits and the default bits (bit 4:
 * the start padding is 16dp; a null onDraggingChanged is not told; a null title style is the app's
 * title style).
 */
fun TopicsCarousel(
    topics: List<TopicsItemData>, onSelect: ((TopicsItemData) -> Unit)?, startPadding: Float, title: String,
    onDraggingChanged: ((Boolean) -> Unit)?, titleStyle: TextStyle?, composer: Composer, changed: Int, defaults: Int
) {
    val padding = if (defaults and 4 != 0) 16.dp else Dp(startPadding)
    val listState = rememberLazyListState()
    val dragging = listState.isScrollInProgress
    LaunchedEffect(dragging) { onDraggingChanged?.invoke(dragging) }
    Column {
        if (title.isNotEmpty()) {
            Text(title, modifier = Modifier.padding(start = padding, end = padding), style = titleStyle ?: AppTypography.titleStyle())
        }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = padding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(topics) { topic ->
                Column(Modifier.width(160.dp).clickable(enabled = onSelect != null) { onSelect?.invoke(topic) }) {
                    AsyncImage(model = topic.imageUrl, contentDescription = topic.title)
                    Text(topic.title, maxLines = 2)
                }
            }
        }
    }
}
