@file:JvmName("ThemedTextKt")

package app.carousel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors

/**
 * Text in the theme's text colour (light or dark) unless a colour is given. In the compiled form
 * the Java callers use: text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout,
 * style, then the composer, the changed bits and the default bits (bit 4 leaves out the colour).
 */
fun ThemedText(
    text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) {
    val textColor = if (defaults and 4 != 0) AppColors.getTextColor(composer, 0) else color
    Text(text, modifier, textColor, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults)
}
