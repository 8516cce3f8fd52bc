// Stand-in for androidx.compose.ui.Modifier: a chain of elements that nothing measures or draws.
// The only elements kept are those a reader of the screen can act on (clickable); the layout and
// drawing modifiers hand back the modifier they were given. Modifier.a_5 is the obfuscated name
// of Modifier.Companion; every modifier is also an e_2 (Modifier's obfuscated name).
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other === Companion || other === e_2.a_5) this else CombinedModifier(this, other)

    /** The elements of this chain, outermost first. */
    fun elements(): List<Modifier> = listOf(this)

    interface Element : Modifier

    /** The Companion's type under its obfuscated name. */
    interface a_2 : Modifier

    companion object : e_2, a_2 {
        @JvmField
        val a_5: Companion = this

        override infix fun then(other: Modifier): Modifier = other

        override fun elements(): List<Modifier> = emptyList()
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : e_2 {
    override fun elements(): List<Modifier> = outer.elements() + inner.elements()
}
