package app.selritia.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTypography
import theme.LiveColor

/** The live blog's colours: the app's brand as primary, the live red as accent, the header font, and a background that
 * follows the system theme. */
class SelriTiaColors(
    val primaryColor: Color = Color(0xFF0A5CA8),
    val accentColor: Color = LiveColor,
    val onPrimaryColor: Color = Color.White,
    val fontFamily: FontFamily = AppTypography.getHeaderFontFamily(),
) {
    fun backgroundColor(): Color =
        Color(if (isSystemInDarkTheme()) AppColors.darkBackgroundColor() else AppColors.lightBackgroundColor())
}

/** The live blog's sizes: the height of the header the list scrolls under. */
class SelriTiaDimens(val headerHeight: Dp = 56.dp)

/** The live blog's type sizes. */
class SelriTiaTypography(val buttonFontSize: TextUnit = 14.sp)

val LocalAppColors = staticCompositionLocalOf { SelriTiaColors() }

val LocalAppDimens = staticCompositionLocalOf { SelriTiaDimens() }

val LocalAppTypography = staticCompositionLocalOf { SelriTiaTypography() }
