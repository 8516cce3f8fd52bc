// Stand-in for androidx.compose.foundation.layout.Arrangement: named arrangements only (nothing
// is laid out). Its one-letter getters are the obfuscated names the decompiled files call (the
// alphabetical order of the real getters: a Bottom, b Center, c End, d SpaceAround,
// e SpaceBetween, f SpaceEvenly, g Start, h Top; o spacedBy).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    @JvmField val a: Arrangement = this

    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(private val name: String) : HorizontalOrVertical {
        override fun toString(): String = name
    }

    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Horizontal): Horizontal = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: androidx.compose.ui.Alignment.Vertical): Vertical = Named("spacedBy($space)")

    fun a(): Vertical = Bottom
    fun b(): HorizontalOrVertical = Center
    fun c(): Horizontal = End
    fun d(): HorizontalOrVertical = SpaceAround
    fun e(): HorizontalOrVertical = SpaceBetween
    fun f(): HorizontalOrVertical = SpaceEvenly
    fun g(): Horizontal = Start
    fun h(): Vertical = Top
    fun o(space: Float): HorizontalOrVertical = Named("spacedBy(${space}.dp)")
}
