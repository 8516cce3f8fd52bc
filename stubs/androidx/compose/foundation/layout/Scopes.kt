// Stand-in for androidx.compose.foundation.layout BoxScope, ColumnScope, RowScope and their
// instances: the scope modifiers (align, weight) hand back the modifier they are given, since
// nothing is laid out. Each INSTANCE is also reachable as `a`, its obfuscated name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this

    companion object {
        /** weight$default as the decompiled files call it. */
        @JvmStatic
        fun b(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): e_2 =
            c_2.asObfuscated(modifier)
    }
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this

    companion object {
        /** weight$default as the decompiled files call it. */
        @JvmStatic
        fun b(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): e_2 =
            c_2.asObfuscated(modifier)
    }
}

object BoxScopeInstance : BoxScope, androidx.compose.foundation.layout.h_2 {
    @JvmField val a: BoxScopeInstance = this
}

object ColumnScopeInstance : ColumnScope, w.ColumnScopeInstance {
    @JvmField val a: ColumnScopeInstance = this
}

object RowScopeInstance : RowScope, w.n0_2 {
    @JvmField val a: RowScopeInstance = this
}
