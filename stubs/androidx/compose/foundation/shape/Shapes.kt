// Stand-in for androidx.compose.foundation.shape Shape, RoundedCornerShape and CircleShape:
// named shapes (nothing is drawn).
@file:JvmName("RoundedCornerShapeKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

interface Shape

class RoundedCornerShape(val topStart: Dp = Dp(0f), val topEnd: Dp = Dp(0f), val bottomEnd: Dp = Dp(0f),
                         val bottomStart: Dp = Dp(0f)) : Shape, c0.f_2

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(Dp(percent.toFloat()))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

/** RoundedCornerShape(size) as Java calls it: a Dp is its float. */
fun roundedCornerShapeOfDp(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

/** RoundedCornerShape(size) under its obfuscated name c, as the decompiled files call it. */
@JvmName("c")
fun roundedCornerShapeC(size: Float): RoundedCornerShape = roundedCornerShapeOfDp(size)
