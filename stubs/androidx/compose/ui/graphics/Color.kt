// Stand-in for androidx.compose.ui.graphics.Color and ColorKt: a colour is its ARGB value in a
// long (Java sees the long, as with the real inline class). The Companion's one-letter getters are
// the obfuscated names the decompiled files call, in the alphabetical order of the real getters.
@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

@JvmInline
value class Color(val packed: ULong) {
    /** The ARGB value. */
    val value: Long get() = packed.toLong()

    val alpha: Float get() = ((value ushr 24) and 0xff) / 255f
    val red: Float get() = ((value ushr 16) and 0xff) / 255f
    val green: Float get() = ((value ushr 8) and 0xff) / 255f
    val blue: Float get() = (value and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    override fun toString(): String = "Color(#%08X)".format(value and 0xffffffffL)

    companion object {
        @JvmField val b: Companion = this
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x00000000)

        fun a(): Long = Black.value
        fun b(): Long = Blue.value
        fun c(): Long = Cyan.value
        fun d(): Long = DarkGray.value
        fun e(): Long = Gray.value
        fun f(): Long = Green.value
        fun g(): Long = LightGray.value
        fun h(): Long = Magenta.value
        fun i(): Long = Red.value
        fun j(): Long = Transparent.value
        fun k(): Long = Unspecified.value
        fun l(): Long = White.value
        fun m(): Long = Yellow.value
    }
}

fun Color(color: Long): Color = Color((color and 0xffffffffL).toULong())

fun Color(color: Int): Color = Color((color.toLong() and 0xffffffffL).toULong())

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha.toLong() and 0xff) shl 24) or ((red.toLong() and 0xff) shl 16) or ((green.toLong() and 0xff) shl 8) or (blue.toLong() and 0xff))

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color((red * 255 + 0.5f).toInt(), (green * 255 + 0.5f).toInt(), (blue * 255 + 0.5f).toInt(), (alpha * 255 + 0.5f).toInt())

fun Color.toArgb(): Int = value.toInt()

/** toArgb as the decompiled files call it (ColorKt.k), on the colour's long. */
@JvmName("k")
fun toArgbObfuscated(color: Long): Int = color.toInt()

/** The ARGB long of the given channels, as Java sees a Color. */
fun argbOf(red: Float, green: Float, blue: Float, alpha: Float): Long = Color(red, green, blue, alpha).value
