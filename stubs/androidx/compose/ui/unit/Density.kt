// Stand-in for androidx.compose.ui.unit.Density: the display density of a context.
package androidx.compose.ui.unit

open class Density(override val density: Float, val fontScale: Float = 1f) : a3.d_2 {
    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
}
