@file:JvmName("RemoteImageKt")

package components

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An image loaded from [url], in the compiled form its Java callers use: the context, modifier,
 * url, content scale and description, then the composer, the change bits and the defaults mask
 * (bit 3: the scale fits the image in, bit 4: no description).
 */
fun RemoteImage(
    context: Context, modifier: Modifier?, url: String, contentScale: ContentScale?, contentDescription: String?,
    composer: Composer, changed: Int, defaults: Int
) {
    AsyncImage(
        url,
        if (defaults and 16 != 0) null else contentDescription,
        modifier ?: Modifier,
        contentScale = if (defaults and 8 != 0 || contentScale == null) ContentScale.Fit else contentScale,
    )
}
