@file:JvmName("VideoHeroCardKt")

package app.video.hero

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.content.model.Video

/**
 * A video card of the tablet video carousel: the still (the hero video's own when the story gives
 * none) with the play icon when showPlayIcon, and the title under it; spacing is the gap after
 * the card. The cards play nothing inline here, so playInline shows the still too.
 */
fun VideoHeroCard(
    modifier: Modifier, showPlayIcon: Boolean, title: String, thumbnailUrl: String, heroVideo: Video?, playInline: Boolean,
    spacing: Float, composer: Composer, changed: Int, defaults: Int
) {
    val still = thumbnailUrl.ifEmpty { heroVideo?.thumbnailLink.orEmpty() }
    Column(modifier.padding(end = spacing.dp)) {
        AsyncImage(model = still, contentDescription = title)
        if (showPlayIcon) {
            Icon(painterResource(R.drawable.ic_play_arrow_24dp), contentDescription = null)
        }
        Text(title, maxLines = 3)
    }
}
