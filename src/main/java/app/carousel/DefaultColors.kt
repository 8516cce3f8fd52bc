@file:JvmName("DefaultColorsKt")

package app.carousel

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import theme.AppColors

/** The preference bars' default background: the app's background, light or dark with the system theme (ARGB). */
fun backgroundColor(composer: Composer, changed: Int): Long =
    if (isSystemInDarkTheme(composer, 0)) AppColors.darkBackgroundColor() else AppColors.lightBackgroundColor()
