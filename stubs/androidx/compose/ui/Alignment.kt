// Stand-in for androidx.compose.ui.Alignment: named alignments only (nothing is laid out). The
// Companion's one-letter getters are the obfuscated names the decompiled files call (in the
// alphabetical order of the real getters: a Bottom ... e Center ... k Start, l Top ... o TopStart).
package androidx.compose.ui

open class Alignment internal constructor(private val name: String) : e1.e_2 {
    class Horizontal internal constructor(name: String) : Alignment(name), e1.e_2.b_2
    class Vertical internal constructor(name: String) : Alignment(name), e1.e_2.c_2

    override fun toString(): String = name

    companion object : e1.e_2.a_2 {
        @JvmField val a: Companion = this
        val TopStart = Alignment("TopStart")
        val TopCenter = Alignment("TopCenter")
        val TopEnd = Alignment("TopEnd")
        val CenterStart = Alignment("CenterStart")
        val Center = Alignment("Center")
        val CenterEnd = Alignment("CenterEnd")
        val BottomStart = Alignment("BottomStart")
        val BottomCenter = Alignment("BottomCenter")
        val BottomEnd = Alignment("BottomEnd")
        val Top = Vertical("Top")
        val CenterVertically = Vertical("CenterVertically")
        val Bottom = Vertical("Bottom")
        val Start = Horizontal("Start")
        val CenterHorizontally = Horizontal("CenterHorizontally")
        val End = Horizontal("End")

        override fun a(): Vertical = Bottom
        override fun b(): Alignment = BottomCenter
        override fun c(): Alignment = BottomEnd
        override fun d(): Alignment = BottomStart
        override fun e(): Alignment = Center
        override fun f(): Alignment = CenterEnd
        override fun g(): Horizontal = CenterHorizontally
        override fun h(): Alignment = CenterStart
        override fun i(): Vertical = CenterVertically
        override fun j(): Horizontal = End
        override fun k(): Horizontal = Start
        override fun l(): Vertical = Top
        override fun m(): Alignment = TopCenter
        override fun n(): Alignment = TopEnd
        override fun o(): Alignment = TopStart
    }
}
