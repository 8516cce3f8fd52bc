// Stand-in for androidx.compose.foundation.layout.WindowInsets and its safe-drawing padding
// (WindowInsetsKt, WindowInsetsPaddingKt): nothing is laid out, so the insets are none and the
// padding modifier hands back the modifier it is given.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class WindowInsets private constructor() {
    companion object {
        internal val None = WindowInsets()
    }
}

/** The insets of bars, cutouts and the keyboard: none here. */
val WindowInsets.Companion.safeDrawing: WindowInsets get() = None

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this
