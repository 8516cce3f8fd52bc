package theme

/** The index blocks' text styles, under the names their builders read: AppTypography's styles. */
val titleStyle: n2.r0_2 get() = AppTypography.getTitleStyle()
val subtitleStyle: n2.r0_2 get() = AppTypography.getSectionTitleStyle()
val sectionHeaderStyle: n2.r0_2 get() = AppTypography.headlineStyle()
val highlightHeadingStyle: n2.r0_2 get() = AppTypography.featureTitleLarge()
val bodyStyle: n2.r0_2 get() = AppTypography.bodyStyle()
val labelStyle: n2.r0_2 get() = AppTypography.getLabelStyle()
val captionStyle: n2.r0_2 get() = AppTypography.getCaptionStyle()
val smallStyle: n2.r0_2 get() = AppTypography.getBodyBylineSmall()
