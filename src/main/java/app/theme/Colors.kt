@file:JvmName("ColorsKt")

package app.theme

import app.carousel.ColorKt

/** The status and navigation bars' colour on the edit screens. */
fun getSystemBarColor(): Long = ColorKt.getWhiteAlt()

/** The thin rule between rows of the edit screens' lists. */
fun getDividerColor(): Long = ColorKt.getPaleGrey()
