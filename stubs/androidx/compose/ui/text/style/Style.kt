// Stand-in for androidx.compose.ui.text.style TextAlign, TextOverflow and TextDecoration: values
// only (nothing is drawn).
@file:JvmName("StyleKt")

package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        @JvmField val b: Companion = this
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
        val Unspecified = TextAlign(Int.MIN_VALUE)

        // The obfuscated names the decompiled files call: the values (alphabetical order of the
        // real getters) and h, which boxes a value.
        fun a(): Int = Center.value
        fun b(): Int = End.value
        fun c(): Int = Justify.value
        fun d(): Int = Left.value
        fun e(): Int = Right.value
        fun f(): Int = Start.value
        fun g(): Int = Unspecified.value

        @JvmStatic
        @JvmName("h")
        fun h(value: Int): TextAlign? = TextAlign(value)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration(val mask: Int) {
    companion object {
        @JvmField val b: Companion = this
        val None = TextDecoration(0)
        val Underline = TextDecoration(1)
        val LineThrough = TextDecoration(2)
    }
}
