@file:JvmName("TypefaceTextKt")

package app.composables

import android.graphics.Typeface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * A text in the given font file's typeface, in the compiled form its Java callers use: modifier,
 * text, font size (sp), max lines, colour, typeface; defaults bit 0 drops the modifier, bit 3 the
 * line limit.
 */
fun typefaceText(
    modifier: Modifier?, text: String, fontSize: Float, maxLines: Int, color: Long, typeface: Typeface?,
    composer: Composer, changed: Int, defaults: Int
) {
    Text(text, if (defaults and 1 != 0) null else modifier, color, fontSize.sp.packed, null, null, typeface, 0L, null, null, 0L, 0, true,
        if (defaults and 8 != 0) Int.MAX_VALUE else maxLines, null, null, composer, 0, 0, 0)
}
