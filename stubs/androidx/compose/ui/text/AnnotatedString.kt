// Stand-in for androidx.compose.ui.text.AnnotatedString, SpanStyle and buildAnnotatedString: the
// text with its styled ranges (nothing is drawn); toString() is the plain text.
@file:JvmName("AnnotatedStringKt")

package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val background: Color = Color.Unspecified,
) {
    /**
     * The decompiled constructor: (color, fontSize, fontWeight, fontStyle, fontSynthesis,
     * fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
     * localeList, background, textDecoration, shadow, platformStyle, drawStyle, mask, marker).
     */
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
                fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
                localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, platformStyle: Any?,
                drawStyle: Any?, mask: Int, marker: Any?) : this(Color(color.toULong()), TextUnit(fontSize),
        fontWeight as? FontWeight, fontStyle as? FontStyle, fontFamily as? FontFamily, TextUnit(letterSpacing), textDecoration,
        Color(background.toULong()))
}

class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList(),
                      val annotations: List<Range<String>> = emptyList()) : CharSequence {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "") {
        /** The obfuscated getter of item. */
        fun g(): T = item
    }

    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    /**
     * The slice keeps no styles or annotations here; Compose keeps those that fall in the range,
     * clipped to it.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString(): String = text

    /**
     * Ranges that only touch count as overlapping here. For example, an annotation over 0..5
     * matches a query at 5..5, which Compose's end-exclusive test does not match.
     */
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && start <= it.end }

    /** The obfuscated name of getStringAnnotations(tag, start, end). */
    fun i(tag: String, start: Int, end: Int): List<Range<String>> = getStringAnnotations(tag, start, end)

    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.start <= end && start <= it.end }

    class Builder(capacity: Int = 16) {
        private val text = StringBuilder(capacity)
        private val spans = ArrayList<Range<SpanStyle>>()
        private val annotations = ArrayList<Range<String>>()
        private val open = ArrayList<Pair<Any, Int>>()

        constructor(text: String) : this() {
            append(text)
        }

        /** The decompiled default constructor (capacity, defaults mask, marker). */
        constructor(capacity: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) 16 else capacity)

        // The obfuscated names: f append, m pushStringAnnotation, n pushStyle, k pop, l pop to an
        // index, o toAnnotatedString.
        fun f(text: String) = append(text)
        fun m(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)
        fun n(style: SpanStyle): Int = pushStyle(style)
        fun k() = pop()
        fun l(index: Int) = pop(index)
        fun o(): AnnotatedString = toAnnotatedString()

        val length: Int get() = text.length

        fun append(text: String) {
            this.text.append(text)
        }

        fun append(char: Char) {
            text.append(char)
        }

        fun append(text: AnnotatedString) {
            val base = this.text.length
            this.text.append(text.text)
            text.spanStyles.forEach { spans.add(it.copy(start = it.start + base, end = it.end + base)) }
            text.annotations.forEach { annotations.add(it.copy(start = it.start + base, end = it.end + base)) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            spans.add(Range(style, start, end))
        }

        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations.add(Range(annotation, start, end, tag))
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int {
            open.add(Range(annotation, 0, 0, tag) to text.length)
            return open.size - 1
        }

        fun pop() {
            val (item, start) = open.removeAt(open.size - 1)
            @Suppress("UNCHECKED_CAST")
            when (item) {
                is SpanStyle -> spans.add(Range(item, start, text.length))
                is Range<*> -> annotations.add(Range(item.item as String, start, text.length, item.tag))
            }
        }

        /**
         * An index at or past the open stack's size does nothing here; Compose requires the index
         * to be below that size.
         */
        fun pop(index: Int) {
            while (open.size > index) pop()
        }

        fun toAnnotatedString(): AnnotatedString = AnnotatedString(text.toString(), spans.toList(), annotations.toList())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

inline fun <R : Any> AnnotatedString.Builder.withAnnotation(tag: String, annotation: String,
                                                           block: AnnotatedString.Builder.() -> R): R {
    val index = pushStringAnnotation(tag, annotation)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

/**
 * The laid-out text a Text hands its onTextLayout callback. Nothing is laid out in the stand-in,
 * so none is ever made.
 */
class TextLayoutResult private constructor() {
    /** getOffsetForPosition (the position as a packed Offset): there is no layout to ask. */
    fun x(position: Long): Int = throw UnsupportedOperationException("nothing is laid out")
}
