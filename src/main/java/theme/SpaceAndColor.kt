package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The edit banner's colours: its text ([s1]) and background ([s8]). */
class SpaceAndColorTokens(val s1: Color = Color(0xFF1A1A1A), val s8: Color = Color(0xFFF2F2F2))

val SpaceAndColor: ProvidableCompositionLocal<SpaceAndColorTokens> = staticCompositionLocalOf { SpaceAndColorTokens() }
