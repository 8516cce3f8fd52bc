// Stand-in for androidx.compose.ui.ZIndexModifierKt: zIndex hands back the modifier (nothing is
// drawn, so nothing is ordered).
@file:JvmName("ZIndexModifierKt")
package androidx.compose.ui

fun Modifier.zIndex(zIndex: Float): Modifier = this
