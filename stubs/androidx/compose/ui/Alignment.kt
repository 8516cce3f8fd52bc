// Stand-in for androidx.compose.ui.Alignment: named alignments only (nothing is laid out). The
// Companion's one-letter getters are the obfuscated names the decompiled files call (in the
// alphabetical order of the real getters: a Bottom ... e Center ... k Start, l Top ... o TopStart).
package androidx.compose.ui

open class Alignment internal constructor(private val name: String) {
    class Horizontal internal constructor(name: String) : Alignment(name)
    class Vertical internal constructor(name: String) : Alignment(name)

    override fun toString(): String = name

    companion object {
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

        fun a(): Vertical = Bottom
        fun b(): Alignment = BottomCenter
        fun c(): Alignment = BottomEnd
        fun d(): Alignment = BottomStart
        fun e(): Alignment = Center
        fun f(): Alignment = CenterEnd
        fun g(): Horizontal = CenterHorizontally
        fun h(): Alignment = CenterStart
        fun i(): Vertical = CenterVertically
        fun j(): Horizontal = End
        fun k(): Horizontal = Start
        fun l(): Vertical = Top
        fun m(): Alignment = TopCenter
        fun n(): Alignment = TopEnd
        fun o(): Alignment = TopStart
    }
}
