@file:JvmName("ColorsKt")

package app.theme

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.carousel.ColorKt
import theme.AppColors
import theme.highlightColor

/** The status and navigation bars' colour on the edit screens. */
fun getSystemBarColor(): Long = ColorKt.getWhiteAlt()

/** The thin rule between rows of the edit screens' lists. */
fun getDividerColor(): Long = ColorKt.getPaleGrey()

/** The story blocks' text colours: the app's text colours for the system theme, and the highlight colour. */
val primaryTextColor: Color get() = Color(AppColors.primaryTextColor(currentComposer, 0))
val secondaryTextColor: Color get() = Color(AppColors.secondaryTextColor(currentComposer, 0))
val highlightTextColor: Color get() = highlightColor
