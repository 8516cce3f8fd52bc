@file:JvmName("TypeKt")

package app.theme

import theme.AppTypography

/** The edit screens' header message. */
fun getHeaderTextStyle(): n2.r0_2 = AppTypography.bodyStyle()

/** The edit screens' small labels ("your current selection"). */
fun getLabelTextStyle(): n2.r0_2 = AppTypography.getLabelStyle()
