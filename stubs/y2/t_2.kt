// Stand-in for androidx.compose.ui.text.style.TextOverflow under its obfuscated name y2.t_2: the
// Companion (field a, class a_2) names the values (alphabetical order of the real getters:
// a Clip, b Ellipsis, c MiddleEllipsis, d StartEllipsis, e Visible).
package y2

import androidx.compose.ui.text.style.TextOverflow

class t_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): Int = TextOverflow.Clip.value
        fun b(): Int = TextOverflow.Ellipsis.value
        fun e(): Int = TextOverflow.Visible.value
    }

    companion object {
        @JvmField val a: a_2 = a_2()
    }
}
