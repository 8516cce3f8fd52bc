package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The recipe design token of the running content (the recipe screens provide theirs), with the
 * spacing and font-size locals provided beside it, under the names their readers use.
 */
object ThemeLocals : ProvidableCompositionLocal<RecipeTheme>({ RecipeTheme() }) {
    private val spacing: ProvidableCompositionLocal<ThemeSpacing> = staticCompositionLocalOf { ThemeSpacing() }
    private val fontSizes: ProvidableCompositionLocal<TasteUiFontSizes> = staticCompositionLocalOf { TasteUiFontSizes() }

    @JvmStatic fun getLocalTheme(): ProvidableCompositionLocal<RecipeTheme> = this
    @JvmStatic fun getLocalRecipeTheme(): ProvidableCompositionLocal<RecipeTheme> = this
    @JvmStatic fun localRecipeTheme(): ProvidableCompositionLocal<RecipeTheme> = this
    @JvmStatic fun recipeThemeLocal(): ProvidableCompositionLocal<RecipeTheme> = this
    @JvmStatic fun getLocalDesignToken(): ProvidableCompositionLocal<RecipeTheme> = this

    @JvmStatic fun getLocalSpacing(): ProvidableCompositionLocal<ThemeSpacing> = spacing
    @JvmStatic fun localSpacing(): ProvidableCompositionLocal<ThemeSpacing> = spacing
    @JvmStatic fun spacingLocal(): ProvidableCompositionLocal<ThemeSpacing> = spacing
    @JvmStatic fun getLocalPadding(): ProvidableCompositionLocal<ThemeSpacing> = spacing

    @JvmStatic fun getLocalFontSizes(): ProvidableCompositionLocal<TasteUiFontSizes> = fontSizes
}
