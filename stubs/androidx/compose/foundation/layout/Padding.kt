// Stand-in for androidx.compose.foundation.layout.PaddingKt and PaddingValues: padding modifiers
// hand back the modifier they are given (nothing is laid out); PaddingValues keeps its four
// sides. The one-letter functions are the obfuscated forms the decompiled files call.
@file:JvmName("PaddingKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.Dp

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.absolutePadding(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    fun calculateTopPadding(): Dp = top
    fun calculateBottomPadding(): Dp = bottom
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = PaddingValues(horizontal, vertical, horizontal, vertical)
// generated: obfuscated forms
