@file:JvmName("LabelTagKt")

package tags

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A small tag label (such as "Live") in the compiled form its Java callers use: text, modifier,
 * text colour, background colour, shape, font size; defaults bit 1 onwards leave those to the tag's
 * own.
 */
fun labelTag(
    text: String, modifier: Modifier?, textColor: Long, backgroundColor: Long, shape: Any?, fontSize: Float,
    composer: Composer, changed: Int, defaults: Int
) {
    Text(text, if (defaults and 2 != 0) null else modifier, if (defaults and 4 != 0) 0L else textColor, 0L, null, null,
        null, 0L, null, null, 0L, 0, true, 1, null, null, composer, 0, 0, 0)
}
