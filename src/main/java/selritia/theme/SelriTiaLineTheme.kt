package selritia.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme.AppTypography
import theme.LiveColor

/** The colours and fonts of a live blog post's head. */
class SelriTiaColors(
    val primaryText: Color = Color(0xFF1A1A1A),
    val commentaryText: Color = Color(0xFF6B6B6B),
    val accent: Color = LiveColor,
    val headingFont: FontFamily = AppTypography.getHeaderFontFamily(),
    val bodyFont: FontFamily = AppTypography.sansFamily,
)

/** The text sizes of a live blog post's head. */
class SelriTiaDimens(val textSize: TextUnit = 18.sp, val smallSize: TextUnit = 14.sp)

val LocalSelriTiaColors = staticCompositionLocalOf { SelriTiaColors() }

val LocalSelriTiaDimens = staticCompositionLocalOf { SelriTiaDimens() }
