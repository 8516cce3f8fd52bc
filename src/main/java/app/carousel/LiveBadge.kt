/*
 * Lays out a row filled with backgroundColor and padded 4dp on each side, calling
 * BlinkingDotKt.render first with the dot size and the text colour, then the text 4dp after it in
 * that same colour and the given style.
 */
@file:JvmName("LiveBadgeKt")

package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The live badge: a blinking dot and the text on backgroundColor. Bits of defaults: 2, no
 * modifier; 32, the dot's default size of 6dp.
 */
fun LiveBadge(
    text: String, modifier: Modifier?, backgroundColor: Long, textColor: Long, textStyle: TextStyle, dotSize: Float,
    composer: Composer, changed: Int, defaults: Int
) {
    val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
    // Bit 32 overrides dotSize, so defaults 34 (32 plus 2) gives the bare Modifier and a 6f dot
    // whatever values were passed.
    val size = if (defaults and 32 != 0) 6f else dotSize
    Row(base.background(Color(backgroundColor)).padding(horizontal = 4.dp)) {
        BlinkingDotKt.render(size, androidx.compose.ui.e_2.a_5, 0, textColor, composer as androidx.compose.runtime.k_2, 0, 4)
        Text(text, modifier = Modifier.padding(start = 4.dp), color = Color(textColor), style = textStyle)
    }
}
