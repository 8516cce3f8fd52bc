// Stand-in for androidx.compose.ui.graphics' Kotlin graphicsLayer { } and GraphicsLayerScope (the
// decompiled form is GraphicsLayerModifierKt.c): the block sets a layer's drawing properties when it
// is drawn; nothing is drawn, so it never runs and the modifier is handed back.
@file:JvmName("GraphicsLayerKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface GraphicsLayerScope {
    var translationX: Float
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this
