// Stand-in for androidx.compose.ui.layout's onGloballyPositioned and LayoutCoordinates (with
// androidx.compose.ui.unit.IntSize): the callback is told a node's place once it is laid out;
// nothing is laid out, so it is never called and the modifier is handed back.
@file:JvmName("OnGloballyPositionedModifierKt")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier = this
