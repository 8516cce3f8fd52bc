package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The loading spinner's colour: the brand blue. */
@get:JvmName("getLoadingIndicatorColor")
val loadingIndicatorColor: Color get() = Color(0xFF0A5CA8)

/** The enclosing block's colours (see [ThemeColors]); outside any block, the app's light ones. */
@get:JvmName("getLocalThemeColors")
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors.DEFAULT }
