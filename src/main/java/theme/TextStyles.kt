package theme

import androidx.compose.ui.text.TextStyle

/** The text styles of the video and story blocks, under their names; each is one of [AppTypography]'s. */
object TextStyles {
    @JvmStatic fun headerTextStyle(): n2.r0_2 = AppTypography.headlineStyle()
    @JvmStatic fun titleTextStyle(): n2.r0_2 = AppTypography.titleStyle()
    @JvmStatic fun sectionTitle(): n2.r0_2 = AppTypography.getSectionTitleStyle()
    @JvmStatic fun primaryTextStyle(): n2.r0_2 = AppTypography.getPrimaryStyle()
    @JvmStatic fun secondaryTextStyle(): n2.r0_2 = AppTypography.getSecondaryStyle()
    @JvmStatic fun chipLabel(): n2.r0_2 = AppTypography.getLabelStyle()
    @JvmStatic fun buttonTextStyle(): n2.r0_2 = AppTypography.buttonTextStyle()
}

/** The preference screens' title and action texts. */
fun titleTextStyle(): n2.r0_2 = AppTypography.titleStyle()

fun actionTextStyle(): n2.r0_2 = AppTypography.actionStyle()

/** The video duration label: smaller on a compact window. */
fun compactTextStyle(): n2.r0_2 = AppTypography.getCaptionStyle()

fun regularTextStyle(): n2.r0_2 = AppTypography.getSecondaryStyle()
