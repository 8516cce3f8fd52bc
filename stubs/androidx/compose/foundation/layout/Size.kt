// Stand-in for androidx.compose.foundation.layout.SizeKt: the size modifiers hand back the
// modifier they are given (nothing is measured). The one-letter functions are the obfuscated
// forms the decompiled files call.
@file:JvmName("SizeKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.Dp

/**
 * fraction is ignored, so fillMaxWidth(0.5f) leaves the modifier just as fillMaxWidth(1f) does,
 * where Compose fills only that share of the width.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
/**
 * min and max are neither checked nor applied, where Compose keeps the width within them.
 */
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified,
                    maxHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.requiredHeight(height: Dp): Modifier = this
fun Modifier.requiredWidth(width: Dp): Modifier = this
fun Modifier.requiredSize(size: Dp): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this

/**
 * The mask and marker are dropped along with every value, so the result depends on the modifier
 * alone.
 */
fun `fillMaxWidth$default`(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): e_2 = c_2.asObfuscated(modifier)
fun `wrapContentWidth$default`(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): e_2 =
    c_2.asObfuscated(modifier)
// obfuscated forms (modifier first)
@JvmName("d")
fun sizeObfuscatedD(modifier: Modifier, p0: Float, p1: Int, p2: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("f")
fun sizeObfuscatedF(modifier: Modifier, p0: Float, p1: Int, p2: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("h")
fun sizeObfuscatedH(modifier: Modifier, p0: Float, p1: Int, p2: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("g")
fun sizeObfuscatedG(modifier: Modifier, p0: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("i")
fun sizeObfuscatedI(modifier: Modifier, p0: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("q")
fun sizeObfuscatedQ(modifier: Modifier, p0: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("v")
fun sizeObfuscatedV(modifier: Modifier, p0: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("j")
fun sizeObfuscatedJ(modifier: Modifier, p0: Float, p1: Float): e_2 = c_2.asObfuscated(modifier)
@JvmName("k")
fun sizeObfuscatedK(modifier: Modifier, p0: Float, p1: Float, p2: Int, p3: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("x")
fun sizeObfuscatedX(modifier: Modifier, p0: Float, p1: Float, p2: Int, p3: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("B")
fun sizeObfuscatedB2(modifier: Modifier, p0: Any?, p1: Boolean, p2: Int, p3: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("D")
fun sizeObfuscatedD2(modifier: Modifier, p0: Any?, p1: Boolean, p2: Int, p3: Any?): e_2 = c_2.asObfuscated(modifier)
@JvmName("z")
fun sizeObfuscatedZ(modifier: Modifier, p0: Any?, p1: Boolean, p2: Int, p3: Any?): e_2 = c_2.asObfuscated(modifier)
