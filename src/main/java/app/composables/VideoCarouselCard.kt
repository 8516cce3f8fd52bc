@file:JvmName("VideoCarouselCardKt")

package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import tags.labelTag

/**
 * A card of a video carousel, in the compiled form its Java caller (VideoCarouselItem) uses: the
 * poster [posterHeight] high with the live tag (or the video's duration) over it, then the
 * headline in two lines at most.
 */
fun VideoCarouselCard(
    modifier: Modifier?, windowSizeClass: r0.c_2, headline: String, posterHeight: Float, imageUrl: String,
    duration: String?, isLive: Boolean, composer: Composer, changed: Int, defaults: Int
) {
    Column(modifier ?: Modifier) {
        Box(Modifier.fillMaxWidth().height(posterHeight.dp)) {
            AsyncImage(imageUrl, null, Modifier.fillMaxWidth().height(posterHeight.dp), contentScale = ContentScale.Crop)
            if (isLive) {
                labelTag("Live", null, 0L, 0L, null, 0f, composer, 6, 62)
            } else if (duration != null) {
                Text(duration, null, 0xFFFFFFFFL, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, null, null, composer, 0, 0, 0)
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(headline, null, 0xFFFFFFFFL, 0L, null, null, null, 0L, null, null, 0L, 2, true, 2, null, null, composer, 0, 0, 0)
    }
}
