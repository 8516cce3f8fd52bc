// The screens' root surface: a full-size surface in the theme's background colour that holds the
// screen's content.
@file:JvmName("SurfaceContainer")

package theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [drawBeyondStatusBar] says that the content is laid out under the status bar as well; the
 * stand-in lays nothing out, so it changes nothing there.
 */
fun SurfaceContainer(drawBeyondStatusBar: Boolean = false, content: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        content()
    }
}

/** The form the decompiled files call: (drawBeyondStatusBar, content, composer, changed, defaults). */
fun Content(drawBeyondStatusBar: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
            defaults: Int) {
    SurfaceContainer(if (defaults and 1 != 0) false else drawBeyondStatusBar) { content.invoke(composer, 0) }
}
