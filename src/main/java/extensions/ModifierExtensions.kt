@file:JvmName("ModifierExtensionsKt")

package extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/** Hands onLayout the element's coordinates each time it is laid out. */
fun onLayout(modifier: Modifier, onLayout: ((LayoutCoordinates) -> Unit)?): e_2 =
    c_2.asObfuscated(if (onLayout == null) modifier else modifier.onGloballyPositioned(onLayout))
