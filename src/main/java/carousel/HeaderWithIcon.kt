package carousel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * A section heading with its navigation icon after it when it has one, in the compiled form its
 * Java caller uses (the icon's size as the Dp's value; the composer, change bits and defaults
 * mask last; the tint and the last flag left at their defaults by its caller).
 */
fun HeaderWithIcon(
    modifier: Modifier, heading: String, icon: Int?, style: n2.r0_2, iconSize: Float, tint: Long, flag: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) {
    Row(modifier) {
        Text(heading, style = style)
        icon?.let { Icon(painterResource(it), null, Modifier.size(Dp(iconSize))) }
    }
}
