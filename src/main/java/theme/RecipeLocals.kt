package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The recipe design token's local (the same one as [ThemeLocals]) under its file-level name. */
val LocalRecipeTheme: ProvidableCompositionLocal<RecipeTheme> = ThemeLocals
