package theme

/** The home blocks' type in the app's default (sans) family; each builder copies it with its colour and size. */
object FontFamilies {
    @JvmStatic fun defaultFamily(): n2.r0_2 = AppTypography.getSectionTitleStyle()
}
