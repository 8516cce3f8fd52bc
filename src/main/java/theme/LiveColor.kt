package theme

import androidx.compose.ui.graphics.Color

/** The red of live scores and live badges. */
val LiveColor = Color(0xFFD0021B)
