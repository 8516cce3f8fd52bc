@file:JvmName("ModifierExtensionsKt")

package extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import modifiers.withCallback

/** Tells onLayout, each time the element is laid out, whether it shows (has a size). */
fun onLayout(modifier: Modifier, onLayout: ((Boolean) -> Unit)?): e_2 = withCallback(modifier, onLayout)
