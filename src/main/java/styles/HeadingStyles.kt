package styles

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a highlighted heading draws its bar: the bar's width and the gap before the heading. */
class HighlightBarStyle(val barWidth: Dp, val spacing: Dp)

/** The index pages' highlight bar, in the compiled form its Java caller uses. */
fun getHighlightBarStyle(composer: Composer, changed: Int): HighlightBarStyle = HighlightBarStyle(4.dp, 8.dp)
