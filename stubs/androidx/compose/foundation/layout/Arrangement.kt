// Stand-in for androidx.compose.foundation.layout.Arrangement: named arrangements only (nothing
// is laid out). Its one-letter getters are the obfuscated names the decompiled files call (the
// alphabetical order of the real getters: a Bottom, b Center, c End, d SpaceAround,
// e SpaceBetween, f SpaceEvenly, g Start, h Top; o spacedBy).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement : w.c_2 {
    @JvmField val a: Arrangement = this

    interface Horizontal : w.c_2.e_2
    interface Vertical : w.c_2.m_2
    interface HorizontalOrVertical : Horizontal, Vertical, w.c_2.f_2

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

    override fun a(): Vertical = Bottom
    override fun b(): HorizontalOrVertical = Center
    override fun c(): Horizontal = End
    override fun d(): HorizontalOrVertical = SpaceAround
    override fun e(): HorizontalOrVertical = SpaceBetween
    override fun f(): HorizontalOrVertical = SpaceEvenly
    override fun g(): Horizontal = Start
    override fun h(): Vertical = Top
    override fun o(space: Float): HorizontalOrVertical = Named("spacedBy(${space}.dp)")
}
