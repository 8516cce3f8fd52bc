@file:JvmName("LabelTagKt")

package tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.Shape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A small tag label (such as "Live") in the compiled form its Java callers use: text, modifier,
 * text colour, background colour, shape, font size; defaults bit 1 onwards leave those to the tag's
 * own: white text on red, slightly rounded, in the text's own size.
 */
fun labelTag(
    text: String, modifier: Modifier?, textColor: Long, backgroundColor: Long, shape: Any?, fontSize: Float,
    composer: Composer, changed: Int, defaults: Int
) {
    Box(((if (defaults and 2 != 0) null else modifier) ?: Modifier).background(
        Color(if (defaults and 8 != 0) 0xFFD32F2FL else backgroundColor),
        if (defaults and 16 != 0) RoundedCornerShape(2.dp) else shape as Shape?)) {
        Text(text, null, if (defaults and 4 != 0) 0xFFFFFFFFL else textColor, if (defaults and 32 != 0) 0L else fontSize.sp.packed,
            null, null, null, 0L, null, null, 0L, 0, true, 1, null, null, composer, 0, 0, 0)
    }
}
