// Stand-in for androidx.compose.ui.text.TextStyle: it keeps the style values the callers set
// (nothing is drawn). The 26-argument constructor and the static copy helpers are the forms
// (with default masks) the decompiled files call; colours and text units are longs there.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val background: Color = Color.Unspecified,
) {
    /** A copy of another style (n2.r0_2, the obfuscated TextStyle, is built this way). */
    constructor(other: TextStyle) : this(other.color, other.fontSize, other.fontWeight, other.fontStyle, other.fontFamily,
        other.letterSpacing, other.textDecoration, other.textAlign, other.lineHeight, other.background)

    /** The decompiled constructor: (color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow, drawStyle, textAlign, textDirection, lineHeight,
     * textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, marker). */
    constructor(
        color: Long, fontSize: Long, fontWeight: r2.a0_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: r2.k_2?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: TextDecoration?, shadow: Any?, drawStyle: Any?, textAlign: Int, textDirection: Int,
        lineHeight: Long, textIndent: Any?, platformStyle: Any?, lineHeightStyle: Any?, lineBreak: Int, hyphens: Int,
        textMotion: Any?, mask: Int, marker: Any?
    ) : this(
        Color(color.toULong()), TextUnit(fontSize), fontWeight as FontWeight?, fontStyle as? FontStyle, fontFamily as FontFamily?,
        TextUnit(letterSpacing),
        textDecoration, TextAlign(textAlign), TextUnit(lineHeight), Color(background.toULong())
    )

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        background: Color = this.background,
    ): TextStyle = TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, background)

    /** Other's specified values over this style's. */
    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        return TextStyle(
            if (other.color != Color.Unspecified) other.color else color,
            if (other.fontSize != TextUnit.Unspecified) other.fontSize else fontSize,
            other.fontWeight ?: fontWeight,
            other.fontStyle ?: fontStyle,
            other.fontFamily ?: fontFamily,
            if (other.letterSpacing != TextUnit.Unspecified) other.letterSpacing else letterSpacing,
            other.textDecoration ?: textDecoration,
            if (other.textAlign != TextAlign.Unspecified) other.textAlign else textAlign,
            if (other.lineHeight != TextUnit.Unspecified) other.lineHeight else lineHeight,
            if (other.background != Color.Unspecified) other.background else background,
        )
    }

    /** The colour, under its obfuscated getter name (Java sees a Color as its long). */
    fun h(): Long = color.value

    companion object {
        @JvmField val d: Companion = this
        val Default: TextStyle = TextStyle()

        fun a(): TextStyle = Default

        /** copy-default as decompiled: (style, color, fontSize, fontWeight, fontStyle, fontSynthesis,
         * fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
         * localeList, background, textDecoration, shadow, drawStyle, textAlign, textDirection,
         * lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion,
         * mask, marker); a bit set in mask keeps the style's own value. */
        @JvmStatic
        fun c(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: r2.a0_2?, fontStyle: Any?, fontSynthesis: Any?,
            fontFamily: r2.k_2?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
            textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?,
            drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?,
            lineHeightStyle: Any?, lineBreak: Int, hyphens: Int, textMotion: Any?, mask: Int, marker: Any?
        ): n2.r0_2 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return n2.r0_2(TextStyle(
                if (keep(0)) style.color else Color(color.toULong()),
                if (keep(1)) style.fontSize else TextUnit(fontSize),
                if (keep(2)) style.fontWeight else fontWeight as FontWeight?,
                if (keep(3)) style.fontStyle else fontStyle as? FontStyle,
                if (keep(5)) style.fontFamily else fontFamily as FontFamily?,
                if (keep(7)) style.letterSpacing else TextUnit(letterSpacing),
                if (keep(12)) style.textDecoration else textDecoration,
                if (keep(15)) style.textAlign else TextAlign(textAlign),
                if (keep(17)) style.lineHeight else TextUnit(lineHeight),
                if (keep(11)) style.background else Color(background.toULong()),
            ))
        }
    }
}
