package theme

/**
 * The index blocks' type: headlines in AppTypography's serif headline style, bylines in its sans
 * byline style (each copied with the block's colour).
 */
object AppFonts {
    @JvmStatic fun headlineFontFamily(): n2.r0_2 = AppTypography.headlineStyle()
    @JvmStatic fun bylineFontFamily(): n2.r0_2 = AppTypography.bylineStyle()
}
