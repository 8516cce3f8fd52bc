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
        @JvmField val TopStart = Alignment("TopStart")
        @JvmField val TopCenter = Alignment("TopCenter")
        @JvmField val TopEnd = Alignment("TopEnd")
        @JvmField val CenterStart = Alignment("CenterStart")
        @JvmField val Center = Alignment("Center")
        @JvmField val CenterEnd = Alignment("CenterEnd")
        @JvmField val BottomStart = Alignment("BottomStart")
        @JvmField val BottomCenter = Alignment("BottomCenter")
        @JvmField val BottomEnd = Alignment("BottomEnd")
        @JvmField val Top = Vertical("Top")
        @JvmField val CenterVertically = Vertical("CenterVertically")
        @JvmField val Bottom = Vertical("Bottom")
        @JvmField val Start = Horizontal("Start")
        @JvmField val CenterHorizontally = Horizontal("CenterHorizontally")
        @JvmField val End = Horizontal("End")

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
