package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.adelaideadvertiser.R

/**
 * The comments screens' design token: the brand colours and the fonts (from res/font) that every
 * comments composable reads through [LocalCommentsThemeColors]. The colours read with a composer
 * follow the system dark theme; the others are the same in both.
 */
class CommentsThemeColors(
    val accent: Color = Color(0xFF0A5CA8),
    val darkAccent: Color = Color(0xFF5A9BD8),
    @get:JvmName("getBorderColor") val borderColor: Color = Color(0xFFD6D6D6),
    @get:JvmName("getDisabledButtonColor") val disabledButtonColor: Color = Color(0xFFB0B0B0),
    val fontFamily: FontFamily = FontFamily(Font(R.font.source_sans_pro_semi_bold, FontWeight.SemiBold)),
    val boldFontFamily: FontFamily = FontFamily(Font(R.font.source_sans_pro_semi_bold, FontWeight.Bold)),
    val titleFontFamily: FontFamily = FontFamily(Font(R.font.charter_bold, FontWeight.Bold)),
) {
    /** The token with all its default values (the JVM sees no default constructor of a class with colour parameters). */
    constructor() : this(accent = Color(0xFF0A5CA8))

    /** The accent outside a composable: the light one. */
    @JvmName("getAccentColor")
    fun accentColor(): Color = accent

    /** The accent for the current system theme. */
    @JvmName("accentColor")
    fun accentColor(composer: Composer, changed: Int): Color =
        if (isSystemInDarkTheme(composer, 0)) darkAccent else accent

    @JvmName("getAccentColor")
    fun getAccentColor(composer: Composer, changed: Int): Color = accentColor(composer, changed)

    @JvmName("primaryColor")
    fun primaryColor(composer: Composer, changed: Int): Color = accentColor(composer, changed)

    @JvmName("getButtonColor")
    fun getButtonColor(composer: Composer, changed: Int): Color = accentColor(composer, changed)

    @JvmName("getEnabledButtonColor")
    fun getEnabledButtonColor(composer: Composer, changed: Int): Color = accentColor(composer, changed)

    /** Text on an accent-coloured button. */
    @JvmName("buttonTextColor")
    fun buttonTextColor(composer: Composer, changed: Int): Color = Color.White

    /** The tint of the icon beside a comment's error message: an error red that reads on light and dark. */
    fun additionalErrorMessage(): Color = Color(0xFFD32F2F)

    fun fontFamily(): FontFamily = fontFamily

    fun titleFontFamily(): FontFamily = titleFontFamily

    fun bodyFontFamily(): FontFamily = fontFamily

    /** The colours the comment lists and the reply items read by name. */
    val accentColor: Color get() = accent
    val border: Color get() = borderColor
    val disabledColor: Color get() = disabledButtonColor
    val textColor: Color get() = Color(0xFF1A1A1A)
    val secondaryText: Color get() = Color(0xFF6B6B6B)
    val iconTint: Color get() = Color(0xFF6B6B6B)
    /** The loading indicator's and the links' colour (the accent). */
    val loaderBackground: Color get() = accent

    /** A comment's moderation status: approved in green, rejected in the error red. */
    fun approvedColor(): Color = Color(0xFF2E7D32)
    fun errorColor(): Color = additionalErrorMessage()
}
