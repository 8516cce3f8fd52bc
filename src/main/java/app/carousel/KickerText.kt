@file:JvmName("KickerTextKt")

package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A story's kicker: its text in textColor, after a short bar in accentColor. Bit 4 of defaults:
 * the bar's width is the default 3dp.
 */
fun KickerText(
    text: String, style: TextStyle, textColor: Long, accentColor: Long, accentWidth: Float,
    composer: Composer, changed: Int, defaults: Int
) {
    val barWidth = if (defaults and 16 != 0) 3f else accentWidth
    Row {
        Box(Modifier.size(barWidth.dp, 12.dp).background(Color(accentColor)))
        Text(text, modifier = Modifier.padding(start = 4.dp), color = Color(textColor), style = style)
    }
}
