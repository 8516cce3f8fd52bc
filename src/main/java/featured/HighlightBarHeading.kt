package featured

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import styles.HighlightBarStyle
import styles.getHighlightBarStyle

/**
 * A heading behind a bar of barColor, in the compiled form its Java caller uses (the composer,
 * change bits and defaults mask last); the trailing arguments its callers leave at their defaults.
 * A left-out bar style (null) is the highlight bar's own.
 */
fun HighlightBarHeading(
    heading: String, modifier: Modifier?, style: n2.r0_2, barStyle: HighlightBarStyle?, barColor: Long,
    barHeight: Float, backgroundColor: Long, endPadding: Float, flag: Boolean,
    trailing1: Any?, trailing2: Any?, trailing3: Any?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val bar = barStyle ?: getHighlightBarStyle(composer, 0)
    Row(modifier ?: Modifier) {
        Box(Modifier.width(bar.barWidth).fillMaxHeight().background(Color(barColor)))
        Spacer(Modifier.width(bar.spacing))
        Text(heading, style = style)
    }
}
