package theme

import androidx.compose.ui.text.TextStyle

/** The text styles of the video and story blocks, under their names; each is one of [AppTypography]'s. */
object TextStyles {
    @JvmStatic fun headerTextStyle(): TextStyle = AppTypography.headlineStyle()
    @JvmStatic fun titleTextStyle(): TextStyle = AppTypography.titleStyle()
    @JvmStatic fun sectionTitle(): TextStyle = AppTypography.getSectionTitleStyle()
    @JvmStatic fun primaryTextStyle(): TextStyle = AppTypography.getPrimaryStyle()
    @JvmStatic fun secondaryTextStyle(): TextStyle = AppTypography.getSecondaryStyle()
    @JvmStatic fun chipLabel(): TextStyle = AppTypography.getLabelStyle()
    @JvmStatic fun buttonTextStyle(): TextStyle = AppTypography.buttonTextStyle()
}

/** The preference screens' title and action texts. */
fun titleTextStyle(): TextStyle = AppTypography.titleStyle()

fun actionTextStyle(): TextStyle = AppTypography.actionStyle()

/** The video duration label: smaller on a compact window. */
fun compactTextStyle(): TextStyle = AppTypography.getCaptionStyle()

fun regularTextStyle(): TextStyle = AppTypography.getSecondaryStyle()
