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
