package theme

import androidx.compose.ui.graphics.Color

/** The brand blue of the index blocks' labels. */
@get:JvmName("getPrimaryColor")
val primaryColor: Color get() = Color(ThemeColors.primaryColor())

/** The bar beside a highlighted heading: the accent of the page's accent dividers. */
@get:JvmName("getHighlightColor")
val highlightColor: Color get() = Color(0xFF9C1C5C)
