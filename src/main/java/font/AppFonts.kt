package font

import androidx.compose.ui.text.font.FontFamily
import theme.AppTypography

/** The video hero's label face (kicker, section): the app's sans face. */
object AppFonts {
    @JvmStatic fun labelFontFamily(): FontFamily = AppTypography.sansFamily
}
