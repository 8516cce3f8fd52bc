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

/** Padding for the soft keyboard: none shows here. */
fun Modifier.imePadding(): Modifier = this
/** Padding for the navigation bar: none is laid out. */
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.absolutePadding(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) : w.c0_2 {
    fun calculateTopPadding(): Dp = top
    fun calculateBottomPadding(): Dp = bottom
    override fun a(): Float = bottom.value
    override fun d(): Float = top.value
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = PaddingValues(horizontal, vertical, horizontal, vertical)
// obfuscated forms (modifier first)
@JvmName("i")
fun paddingObfuscatedI(modifier: Modifier, p0: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("j")
fun paddingObfuscatedJ(modifier: Modifier, p0: Float, p1: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("k")
fun paddingObfuscatedK(modifier: Modifier, p0: Float, p1: Float, p2: Int, p3: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("l")
fun paddingObfuscatedL(modifier: Modifier, p0: Float, p1: Float, p2: Float, p3: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("m")
fun paddingObfuscatedM(modifier: Modifier, p0: Float, p1: Float, p2: Float, p3: Float, p4: Int, p5: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("h")
fun paddingObfuscatedH(modifier: Modifier, p0: PaddingValues): e_2 = c_2.asObfuscated(modifier)
@JvmName("a")
fun paddingObfuscatedA(all: Float): PaddingValues = PaddingValues(Dp(all))
@JvmName("b")
fun paddingObfuscatedB(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))
@JvmName("e")
fun paddingObfuscatedE(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
