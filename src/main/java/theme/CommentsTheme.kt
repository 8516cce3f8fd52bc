/*
 * Wraps comment content in MaterialTheme with one of two fixed colour schemes, chosen only by the
 * caller's dark flag; the system theme is never read here.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color

/**
 * The app's light scheme but for a darker outline, the comments border grey, and an outlineVariant
 * holding the app's outline.
 */
private val commentsLightColors = ColorScheme(
    primary = Color(0xFF0A5CA8), onPrimary = Color.White, secondary = Color(0xFF073F74),
    background = Color.White, onBackground = Color(0xFF1A1A1A), surface = Color.White, onSurface = Color(0xFF1A1A1A),
    surfaceVariant = Color(0xFFF5F5F5), onSurfaceVariant = Color(0xFF6B6B6B), outline = Color(0xFFD6D6D6),
    outlineVariant = Color(0xFFE0E0E0),
)

/**
 * Its dark twin: a lighter outline, and outlineVariant at the app's dark outline.
 */
private val commentsDarkColors = ColorScheme(
    primary = Color(0xFF5A9BD8), onPrimary = Color(0xFF121212), secondary = Color(0xFF3A7DC0),
    background = Color(0xFF121212), onBackground = Color(0xFFEDEDED), surface = Color(0xFF121212),
    onSurface = Color(0xFFEDEDED), surfaceVariant = Color(0xFF1E1E1E), onSurfaceVariant = Color(0xFFA8A8A8),
    outline = Color(0xFF4A4A4A), outlineVariant = Color(0xFF3A3A3A),
)

/** The comments screens' Material theme: the dark or the light colour scheme, as [isDarkMode] says. */
fun CommentsTheme(isDarkMode: Boolean, content: () -> Unit) {
    MaterialTheme(colorScheme = if (isDarkMode) commentsDarkColors else commentsLightColors, content = content)
}
