// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity defaults to the
// display density of the running content's context, LocalLayoutDirection to its configuration,
// LocalUriHandler opens a link with an ACTION_VIEW intent; the keyboard and focus locals do
// nothing (no window input here).
@file:JvmName("CompositionLocalsKt")

package androidx.compose.ui.platform

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf {
    val metrics = LocalContext.current.resources.displayMetrics
    Density(metrics.density, metrics.scaledDensity / metrics.density)
}

val LocalLayoutDirection: ProvidableCompositionLocal<a3.t_2> = staticCompositionLocalOf {
    if (LocalContext.current.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) a3.t_2.Rtl else a3.t_2.Ltr
}

interface UriHandler {
    fun openUri(uri: String)
}

val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf {
    val context = LocalContext.current
    object : UriHandler {
        override fun openUri(uri: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

interface SoftwareKeyboardController {
    fun hide()
    fun show()
}

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf {
    object : SoftwareKeyboardController {
        override fun hide() {}
        override fun show() {}
    }
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf {
    object : FocusManager {
        override fun clearFocus(force: Boolean) {}
    }
}

