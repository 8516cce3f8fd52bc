package ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import theme.RecipeTheme
import theme.ThemeLocals

/** The recipe screens' accent: the recipe token's. */
val AccentColor: Color get() = RecipeTheme().accentColor

/** The recipe design token local under the name the recipe screen container reads it by. */
val LocalRecipeColors: ProvidableCompositionLocal<RecipeTheme> = ThemeLocals
