@file:JvmName("TypographyKt")

package theme

/** The utility cards' text styles: the title style for a utility's title, the feature description style for its description. */
@JvmName("titleStyle")
fun utilityTitleStyle(): n2.r0_2 = AppTypography.titleStyle()

fun descriptionStyle(): n2.r0_2 = AppTypography.featureDescription()
