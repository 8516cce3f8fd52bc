// Stand-in for androidx.compose.foundation.DarkThemeKt: dark theme is read from the running
// content's configuration.
@file:JvmName("DarkThemeKt")

package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * Reads LocalContext's resources, unlike Compose, which reads LocalConfiguration.
 */
fun isSystemInDarkTheme(): Boolean =
    LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun isSystemInDarkTheme(composer: Composer, changed: Int): Boolean =
    composer.consume(LocalContext).resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
        Configuration.UI_MODE_NIGHT_YES
