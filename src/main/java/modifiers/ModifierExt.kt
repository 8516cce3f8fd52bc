@file:JvmName("ModifierExtKt")

package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.onGloballyPositioned

/** Tells callback, each time the element is laid out, whether it shows (laid out with a size). */
fun withCallback(modifier: Modifier, callback: ((Boolean) -> Unit)?): e_2 = c_2.asObfuscated(
    if (callback == null) modifier
    else modifier.onGloballyPositioned { callback(it.size.width > 0 && it.size.height > 0) },
)
