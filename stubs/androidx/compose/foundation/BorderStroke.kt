// Stand-in for androidx.compose.foundation.BorderStroke: a width and a colour (nothing is drawn).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val color: Color)
