package theme

import androidx.compose.ui.graphics.Color

/** The loading spinner's colour: the brand blue. */
@get:JvmName("getLoadingIndicatorColor")
val loadingIndicatorColor: Color get() = Color(0xFF0A5CA8)
