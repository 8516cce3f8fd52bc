// Stand-in for androidx.compose.ui.graphics.Brush: the colours of a gradient (nothing is drawn).
package androidx.compose.ui.graphics

/**
 * startY and endY are ignored here; Compose places the gradient between them.
 */
open class Brush internal constructor(val colors: List<Color>) {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = Brush(colors)
        /**
         * The stop positions are dropped and only the colours are kept; Compose keeps each stop's
         * offset.
         */
        fun verticalGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush(colorStops.map { it.second })
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = Brush(colors)
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush(colorStops.map { it.second })
    }
}
