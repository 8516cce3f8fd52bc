package theme

/** What a theme token offers the hero rows: the subtitle's font and colour (ARGB). [RecipeTheme] is one. */
interface ThemeValues {
    fun getSubtitleFontFamily(): r2.k_2
    fun getSubtitleColor(): Long
}
