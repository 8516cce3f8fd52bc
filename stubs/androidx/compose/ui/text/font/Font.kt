// Stand-in for androidx.compose.ui.text.font FontWeight, FontStyle, FontFamily and Font: values
// only (nothing is drawn). FontWeight's Companion getters a..p are the obfuscated names the
// decompiled files call (alphabetical order of the real getters); `e` is the Companion.
@file:JvmName("FontKt")

package androidx.compose.ui.text.font

/**
 * Any Int is taken as a weight here, unlike Compose's FontWeight, which throws for a weight
 * outside 1 to 1000.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight>, r2.FontWeight {
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
    override fun equals(other: Any?): Boolean = other is FontWeight && other.weight == weight
    override fun hashCode(): Int = weight
    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object : r2.a0_2.a_2 {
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

        override fun a(): FontWeight = Black
        override fun b(): FontWeight = Bold
        override fun c(): FontWeight = ExtraBold
        override fun d(): FontWeight = ExtraLight
        override fun e(): FontWeight = Light
        override fun f(): FontWeight = Medium
        override fun g(): FontWeight = Normal
        override fun h(): FontWeight = SemiBold
        override fun i(): FontWeight = Thin
        override fun j(): FontWeight = W100
        override fun k(): FontWeight = W200
        override fun l(): FontWeight = W300
        override fun m(): FontWeight = W400
        override fun n(): FontWeight = W500
        override fun o(): FontWeight = W600
        override fun p(): FontWeight = W700
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}

open class FontFamily internal constructor(private val name: String) : r2.FontFamily {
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

/**
 * The style argument is ignored, so the font always keeps FontStyle.Normal, unlike Compose's Font,
 * which keeps the style it is given.
 */
fun Font(resId: Int, weight: FontWeight, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): Font = Font(resId, weight)
