// Stand-in for androidx.compose.ui.text.style.TextDecoration under its obfuscated name y2.k_2: the
// Companion (field b) names the values (alphabetical order of the real getters: a LineThrough,
// b None, c Underline; d combine).
package y2

import androidx.compose.ui.text.style.TextDecoration

class k_2 private constructor() {
    class a_2 internal constructor() {
        fun a(): TextDecoration = TextDecoration.LineThrough
        fun b(): TextDecoration = TextDecoration.None
        fun c(): TextDecoration = TextDecoration.Underline
        fun d(): TextDecoration = TextDecoration.Underline
    }

    companion object {
        @JvmField val b: a_2 = a_2()
    }
}
