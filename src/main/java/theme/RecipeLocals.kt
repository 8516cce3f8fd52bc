package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The recipe design token's local (the same one as [ThemeLocals]) under its file-level name. */
val LocalRecipeTheme: ProvidableCompositionLocal<RecipeTheme> = ThemeLocals

val LocalRecipeTypography: ProvidableCompositionLocal<RecipeTypography> = staticCompositionLocalOf { RecipeTypography() }
