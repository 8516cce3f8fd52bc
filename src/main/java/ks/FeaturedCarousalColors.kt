@file:JvmName("FeaturedCarousalColorsKt")

package ks

import androidx.compose.ui.graphics.Color

/** The news info card of the page in view. */
val FeaturedCarousalSelectedColor = Color(0xFFFFFFFF)

/** The news info cards of the other pages, in the light theme. */
val FeaturedCarousalUnselectedColor = Color(0xFFE6E6E6)

/** The shade over the bottom of each picture. */
val FeaturedCarousalImageShadeColor = Color(0x99000000)
