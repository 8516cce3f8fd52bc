package `is`

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.model.FeaturedCarousalItemModel

/**
 * The card under a featured picture: the story's caption and kicker (each when given), its title
 * and byline, then its comment count (when it has comments) and time, on [color] faded to [alpha].
 */
@Composable
fun FeaturedCarousalNewsInfo(
    item: FeaturedCarousalItemModel,
    width: Dp,
    color: Color,
    alpha: Float,
    titleStyle: TextStyle,
    bylineStyle: TextStyle
) {
    Column(Modifier.width(width).alpha(alpha).background(color).padding(16.dp)) {
        item.caption?.takeIf { it.isNotBlank() }?.let { Text(it) }
        item.kicker?.takeIf { it.isNotBlank() }?.let { Text(it) }
        Text(item.title, style = titleStyle)
        if (item.byline.isNotBlank()) Text(item.byline, style = bylineStyle)
        Text(if (item.commentsCount > 0) "${item.commentsCount} · ${item.time}" else item.time)
    }
}
