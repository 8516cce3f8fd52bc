@file:JvmName("VisibilityKt")

package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Tells onVisibilityChanged whether the element shows any of itself (it is laid out with a
 * non-empty size), once when that first becomes known and again whenever it changes. A null
 * callback leaves the modifier as it is.
 */
fun Modifier.trackVisibility(onVisibilityChanged: ((Boolean) -> Unit)?): e_2 {
    if (onVisibilityChanged == null) return c_2.asObfuscated(this)
    var visible: Boolean? = null
    return c_2.asObfuscated(onGloballyPositioned { coordinates ->
        val now = coordinates.size.width > 0 && coordinates.size.height > 0
        if (now != visible) {
            visible = now
            onVisibilityChanged(now)
        }
    })
}
