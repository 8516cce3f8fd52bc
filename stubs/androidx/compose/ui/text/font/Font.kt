// Stand-in for androidx.compose.ui.text.font FontWeight, FontStyle, FontFamily and Font: values
// only (nothing is drawn). FontWeight's Companion getters a..p are the obfuscated names the
// decompiled files call (alphabetical order of the real getters); `e` is the Companion.
@file:JvmName("FontKt")

package androidx.compose.ui.text.font

class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        @JvmField val e: Companion = this
        val Thin = FontWeight(100)
        val ExtraLight = FontWeight(200)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val ExtraBold = FontWeight(800)
        val Black = FontWeight(900)
        val W100 = Thin
        val W200 = ExtraLight
        val W300 = Light
        val W400 = Normal
        val W500 = Medium
        val W600 = SemiBold
        val W700 = Bold
        val W800 = ExtraBold
        val W900 = Black

        fun a(): FontWeight = Black
        fun b(): FontWeight = Bold
        fun c(): FontWeight = ExtraBold
        fun d(): FontWeight = ExtraLight
        fun e(): FontWeight = Light
        fun f(): FontWeight = Medium
        fun g(): FontWeight = Normal
        fun h(): FontWeight = SemiBold
        fun i(): FontWeight = Thin
        fun j(): FontWeight = W100
        fun k(): FontWeight = W200
        fun l(): FontWeight = W300
        fun m(): FontWeight = W400
        fun n(): FontWeight = W500
        fun o(): FontWeight = W600
        fun p(): FontWeight = W700
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

open class FontFamily internal constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField val a: Companion = this
        val Default: FontFamily = FontFamily("Default")
        val SansSerif: FontFamily = FontFamily("SansSerif")
        val Serif: FontFamily = FontFamily("Serif")
        val Monospace: FontFamily = FontFamily("Monospace")
        val Cursive: FontFamily = FontFamily("Cursive")
    }
}

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)

class FontListFontFamily(val fonts: List<Font>) : FontFamily("FontListFontFamily")

fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.toList())

fun FontFamily(fonts: List<Font>): FontFamily = FontListFontFamily(fonts)

fun Font(resId: Int, weight: FontWeight, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): Font = Font(resId, weight)
