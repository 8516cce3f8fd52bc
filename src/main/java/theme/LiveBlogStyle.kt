package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The live blog's read more / read less label: its font, and its colour open (highlight) or closed (text). */
class LiveBlogStyle(
    private val font: FontFamily = AppTypography.sansFamily,
    private val highlight: Color = LiveColor,
    private val text: Color = Color(0xFF1A1A1A),
) {
    fun fontFamily(): FontFamily = font

    /** ARGB. */
    fun highlightColor(): Long = highlight.value

    /** ARGB. */
    fun textColor(): Long = text.value
}

val LocalLiveBlogStyle = staticCompositionLocalOf { LiveBlogStyle() }
