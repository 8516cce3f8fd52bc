@file:JvmName("IconTextKt")

package carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A line of text with an icon beside it: after the text, or before it with iconFirst. In the
 * compiled form the Java callers pass: modifier, text, icon resource, text style, icon size (dp),
 * icon tint, iconFirst, then the composer, the changed bits and the default bits (bit 6: iconFirst
 * is false).
 */
fun IconText(
    modifier: Modifier, text: String, icon: Int, style: n2.r0_2, iconSize: Float, tint: Long, iconFirst: Boolean,
    composer: Composer, changed: Int, defaults: Int
) {
    val first = if (defaults and 64 != 0) false else iconFirst
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (first) Icon(painterResource(icon), null, Modifier.size(Dp(iconSize)), tint = Color(tint))
        Text(text, style = style as TextStyle)
        if (!first) Icon(painterResource(icon), null, Modifier.size(Dp(iconSize)), tint = Color(tint))
    }
}
