package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private val appLightColors = ColorScheme(
    primary = Color(0xFF0A5CA8), onPrimary = Color.White, secondary = Color(0xFF073F74),
    background = Color.White, onBackground = Color(0xFF1A1A1A), surface = Color.White, onSurface = Color(0xFF1A1A1A),
    surfaceVariant = Color(0xFFF5F5F5), onSurfaceVariant = Color(0xFF6B6B6B), outline = Color(0xFFE0E0E0),
)

private val appDarkColors = ColorScheme(
    primary = Color(0xFF5A9BD8), onPrimary = Color(0xFF121212), secondary = Color(0xFF3A7DC0),
    background = Color(0xFF121212), onBackground = Color(0xFFEDEDED), surface = Color(0xFF121212),
    onSurface = Color(0xFFEDEDED), surfaceVariant = Color(0xFF1E1E1E), onSurfaceVariant = Color(0xFFA8A8A8),
    outline = Color(0xFF3A3A3A),
)

/** The app's Material theme: the dark or the light colour scheme, as [darkTheme] says. */
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) appDarkColors else appLightColors, content = content)
}

/** The decompiled form: bit 0 of [defaults] leaves [darkTheme] to the system. */
fun AppTheme(darkTheme: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) {
    AppTheme(if (defaults and 1 != 0) isSystemInDarkTheme(composer, 0) else darkTheme) { content.invoke(composer, 0) }
}

/** The decompiled form with a leading flag (defaulted by every caller) before [darkTheme]. */
fun AppTheme(
    dynamicColor: Boolean, darkTheme: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
    defaults: Int
) {
    AppTheme(darkTheme, content, composer, changed, defaults shr 1)
}
