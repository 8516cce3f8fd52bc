@file:JvmName("WindowSizeKt")

package windowsize

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** A phone-width window (compact width class). */
fun isCompact(windowSizeClass: r0.c_2): Boolean = windowSizeClass.b() == WindowWidthSizeClass.Compact.value

/** A tablet-width window: any width class above compact. */
fun isLargeScreen(windowSizeClass: r0.c_2): Boolean = !isCompact(windowSizeClass)
