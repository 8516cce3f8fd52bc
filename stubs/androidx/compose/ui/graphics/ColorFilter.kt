// Stand-in for androidx.compose.ui.graphics.ColorFilter: a tint colour (nothing is drawn).
package androidx.compose.ui.graphics

class ColorFilter private constructor(val color: Color) {
    companion object {
        fun tint(color: Color, blendMode: Any? = null): ColorFilter = ColorFilter(color)
    }
}
