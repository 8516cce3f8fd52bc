@file:JvmName("TextColorsKt")

package colors

import androidx.compose.runtime.Composer
import theme.AppColors

/** A card's title colour: the text colour of the light or dark theme. */
fun titleColor(composer: Composer, changed: Int): Long = AppColors.getTextColor(composer, changed)

/** A card's description colour: the secondary text colour of the theme. */
fun descriptionColor(composer: Composer, changed: Int): Long = AppColors.secondaryTextColor(composer, changed)
