// Stand-in for androidx.compose.foundation.BorderStroke: a width and a colour (nothing is drawn).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val color: Color) : q.h_2 {
    companion object {
        /** BorderStroke as Java builds it: a Dp is its float and a Color its long. */
        fun of(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
    }
}
