// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext,
// LocalConfiguration, LocalView and LocalLifecycleOwner default to the ComposeView whose content
// runs (g and f are the obfuscated getters of LocalContext and LocalConfiguration).
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StandInComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

private fun composerContext(): Context =
    StandInComposer.current().context ?: throw IllegalStateException("no Context in this composition")

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { composerContext() }

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    staticCompositionLocalOf { composerContext().resources.configuration }

val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { StandInComposer.current().view ?: throw IllegalStateException("no View in this composition") }

/**
 * In Compose these locals throw unless a ComposeView provides them; here the default reads the
 * view's tree owner first, then the context if it is a LifecycleOwner, and throws only when
 * neither exists.
 */
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf {
    val view = StandInComposer.current().view
    (view?.let { ViewTreeLifecycleOwner.get(it) } ?: composerContext() as? LifecycleOwner)
        ?: throw IllegalStateException("no LifecycleOwner in this composition")
}

fun g(): ProvidableCompositionLocal<Context> = LocalContext

fun f(): ProvidableCompositionLocal<Configuration> = LocalConfiguration
