// Stand-in for androidx.compose.foundation.BackgroundKt and BorderKt: background and border hand
// back the modifier (nothing is drawn). c and d are the obfuscated background forms.
@file:JvmName("BackgroundKt")

package androidx.compose.foundation

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this

fun Modifier.background(brush: Brush, shape: Shape? = null, alpha: Float = 1f): Modifier = this

fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier = this

fun Modifier.border(border: BorderStroke, shape: Shape? = null): Modifier = this

@JvmName("c")
fun backgroundObfuscated(modifier: Modifier, color: Long, shape: Any?): e_2 = c_2.asObfuscated(modifier)

@JvmName("d")
fun backgroundObfuscated(modifier: Modifier, color: Long, shape: Any?, mask: Int, marker: Any?): e_2 = c_2.asObfuscated(modifier)
