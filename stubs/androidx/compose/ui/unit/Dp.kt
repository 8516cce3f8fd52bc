// Stand-in for androidx.compose.ui.unit Dp, TextUnit and their helpers (dp, sp, em; Java sees a
// Dp as its float and a TextUnit as its long, as with the real inline classes). h is the
// obfuscated name of Dp's constructor.
@file:JvmName("DpKt")

package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
    operator fun minus(other: Dp): Dp = Dp(value - other.value)
    operator fun times(other: Float): Dp = Dp(value * other)
    operator fun times(other: Int): Dp = Dp(value * other)
    operator fun div(other: Float): Dp = Dp(value / other)
    operator fun div(other: Int): Dp = Dp(value / other)
    operator fun unaryMinus(): Dp = Dp(-value)
    override fun toString(): String = "$value.dp"

    companion object {
        @JvmStatic
        fun h(value: Float): Float = value

        val Unspecified: Dp = Dp(Float.NaN)
        val Hairline: Dp = Dp(0f)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** Pixels of this Dp on the given density. */
fun Dp.toPx(density: Density): Float = value * density.density
