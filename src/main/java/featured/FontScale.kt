package featured

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/** The reader's text scale for a comments screen, updated by its host as the setting changes. */
class FontScaleHolder {
    val state: MutableState<Float> = mutableStateOf(1f)
}

val LocalFontScale: ProvidableCompositionLocal<FontScaleHolder> = staticCompositionLocalOf { FontScaleHolder() }
