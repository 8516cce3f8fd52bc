// Stand-in for androidx.compose.ui.draw (clip, rotate, alpha, shadow): drawing modifiers hand back
// the modifier (nothing is drawn).
@file:JvmName("ClipKt")

package androidx.compose.ui.draw

import androidx.compose.foundation.shape.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2

fun Modifier.clip(shape: Shape): Modifier = this
fun Modifier.rotate(degrees: Float): Modifier = this
fun Modifier.alpha(alpha: Float): Modifier = this

/** clip as the decompiled files call it. */
fun clip(modifier: Modifier, shape: Any?): e_2 = c_2.asObfuscated(modifier)
