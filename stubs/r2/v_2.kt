// Stand-in for androidx.compose.ui.text.font.FontStyle under its obfuscated name r2.v_2: c boxes a
// style value; the Companion (field b, class a_2) names them (a Italic, b Normal).
package r2

import androidx.compose.ui.text.font.FontStyle

class v_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): Int = FontStyle.Italic.value
        fun b(): Int = FontStyle.Normal.value
    }

    companion object {
        @JvmField val b: a_2 = a_2()

        @JvmStatic
        @JvmName("c")
        fun c(value: Int): FontStyle? = FontStyle(value)
    }
}
