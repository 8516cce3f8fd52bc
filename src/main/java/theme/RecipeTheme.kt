package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.adelaideadvertiser.R

/**
 * The recipe screens' design token: colours, the font resources (res/font) and the font families
 * made from them, read through [ThemeLocals]. A colour read with a composer follows the system
 * dark theme; read without one it is the light value.
 */
class RecipeTheme(
    @get:JvmName("getAccentColor") val accentColor: Color = Color(0xFFB23A2E),
    @get:JvmName("getBackgroundColor") val backgroundColor: Color = Color(0xFFFFFFFF),
    @get:JvmName("getTextColor") val textColor: Color = Color(0xFF1A1A1A),
    @get:JvmName("getSecondaryTextColor") val secondaryTextColor: Color = Color(0xFF6B6B6B),
    @get:JvmName("getDividerColor") val dividerColor: Color = Color(0xFFE0E0E0),
    val darkBackgroundColor: Color = Color(0xFF121212),
    val darkTextColor: Color = Color(0xFFEDEDED),
    val darkSecondaryTextColor: Color = Color(0xFFA8A8A8),
    val darkAccentColor: Color = Color(0xFFE07A6E),
    val darkDividerColor: Color = Color(0xFF3A3A3A),
    @get:JvmName("getRegularFont") val regularFont: Int = R.font.source_sans_pro_semi_bold,
    @get:JvmName("getBoldFont") val boldFont: Int = R.font.charter_bold,
) : ThemeValues {
    /** The token with all its default values (the JVM sees no default constructor of a class with colour parameters). */
    constructor() : this(accentColor = Color(0xFFB23A2E))

    val regularFontFamily: FontFamily = FontFamily(Font(regularFont, FontWeight.Normal))
    val boldFontFamily: FontFamily = FontFamily(Font(boldFont, FontWeight.Bold))

    /** A subtitle: the regular font in the secondary text colour. */
    override fun getSubtitleFontFamily(): r2.k_2 = regularFontFamily
    override fun getSubtitleColor(): Long = secondaryTextColor.value

    /** The colours the layout sets around the content (no composer): the light ones. */
    @get:JvmName("getBackground") val background: Color get() = backgroundColor
    @get:JvmName("getHeadingColor") val headingColor: Color get() = textColor
    @get:JvmName("getLinkColor") val linkColor: Color get() = accentColor
    @get:JvmName("getHighlightColor") val highlightColor: Color get() = accentColor
    @get:JvmName("getButtonTextColor") val buttonTextColor: Color get() = accentColor
    @get:JvmName("getBadgeColor") val badgeColor: Color get() = accentColor
    /** The recipe sheet's background: the token's background. */
    val sheetBackground: Color get() = backgroundColor

    /** Colours for the current system theme. */
    @JvmName("getTextColor")
    fun getTextColor(composer: Composer, changed: Int): Color =
        if (isSystemInDarkTheme(composer, 0)) darkTextColor else textColor

    @JvmName("getSecondaryTextColor")
    fun getSecondaryTextColor(composer: Composer, changed: Int): Color =
        if (isSystemInDarkTheme(composer, 0)) darkSecondaryTextColor else secondaryTextColor

    @JvmName("getAccentColor")
    fun getAccentColor(composer: Composer, changed: Int): Color =
        if (isSystemInDarkTheme(composer, 0)) darkAccentColor else accentColor

    @JvmName("dividerColor")
    fun dividerColor(composer: Composer, changed: Int): Color =
        if (isSystemInDarkTheme(composer, 0)) darkDividerColor else dividerColor

    @JvmName("textColor") fun textColor(composer: Composer, changed: Int): Color = getTextColor(composer, changed)
    @JvmName("primaryTextColor") fun primaryTextColor(composer: Composer, changed: Int): Color = getTextColor(composer, changed)
    @JvmName("getBodyColor") fun getBodyColor(composer: Composer, changed: Int): Color = getTextColor(composer, changed)
    @JvmName("getContentColor") fun getContentColor(composer: Composer, changed: Int): Color = getTextColor(composer, changed)
    @JvmName("iconColor") fun iconColor(composer: Composer, changed: Int): Color = getTextColor(composer, changed)
    @JvmName("getIconColor") fun getIconColor(composer: Composer, changed: Int): Color = getTextColor(composer, changed)
    @JvmName("readMoreTextColor") fun readMoreTextColor(composer: Composer, changed: Int): Color = getAccentColor(composer, changed)

    /** Body text: the regular face; titles and headings: the bold one. */
    fun getFontResId(): Int = regularFont
    fun fontResId(): Int = regularFont
    fun getFontFamily(): FontFamily = regularFontFamily
    fun fontFamily(): FontFamily = regularFontFamily
    fun getBodyFontFamily(): FontFamily = regularFontFamily
    fun getLabelFontFamily(): FontFamily = regularFontFamily
    fun labelFontFamily(): FontFamily = regularFontFamily
    fun getTitleFontFamily(): FontFamily = boldFontFamily
    fun titleFontFamily(): FontFamily = boldFontFamily
    fun getHeadingFontFamily(): FontFamily = boldFontFamily
}
