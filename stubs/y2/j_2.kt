// Stand-in for androidx.compose.ui.text.style.TextAlign under its obfuscated name y2.j_2: h boxes
// an alignment value; the Companion (field b, class a_2) names the values (alphabetical order of
// the real getters: a Center, b End, c Justify, d Left, e Right, f Start, g Unspecified).
package y2

import androidx.compose.ui.text.style.TextAlign

class j_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): Int = TextAlign.Center.value
        fun b(): Int = TextAlign.End.value
        fun c(): Int = TextAlign.Justify.value
        fun d(): Int = TextAlign.Left.value
        fun e(): Int = TextAlign.Right.value
        fun f(): Int = TextAlign.Start.value
        fun g(): Int = TextAlign.Unspecified.value
    }

    companion object {
        @JvmField val b: a_2 = a_2()

        @JvmStatic
        @JvmName("h")
        fun h(value: Int): TextAlign? = TextAlign(value)
    }
}
