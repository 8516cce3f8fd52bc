package selritia.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.selritia.models.pojo.LiveCoverageTimeLine
import formatting.TimestampFormatter

/**
 * The text over a live coverage block's media: caption, headline, stand first, the latest posts
 * (how long ago and headline), the comment count when comments are shown, and the last update.
 */
fun LiveCoverageTextContent(
    modifier: Modifier,
    categoryTitle: String,
    headline: String,
    standFirst: String,
    timeLines: List<LiveCoverageTimeLine>?,
    showComment: Boolean,
    commentCount: Int,
    lastUpdateAt: String,
) {
    Column(modifier = modifier) {
        if (categoryTitle.isNotEmpty()) Text(text = categoryTitle, color = Color.White)
        Text(text = headline, color = Color.White, fontWeight = FontWeight.Bold)
        if (standFirst.isNotEmpty()) Text(text = standFirst, color = Color.White)
        timeLines?.forEach { line ->
            Row {
                line.timestamp?.let { Text(text = TimestampFormatter.format(it.toString(), true), color = Color.White) }
                Text(text = line.headline ?: "", color = Color.White)
            }
        }
        if (showComment) Text(text = commentCount.toString(), color = Color.White)
        if (lastUpdateAt.isNotEmpty()) Text(text = lastUpdateAt, color = Color.White)
    }
}
