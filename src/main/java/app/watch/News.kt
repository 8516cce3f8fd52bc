package app.watch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AppTypography

/**
 * The DTTV onboarding's colours: white on the brand blue, and its body text style.
 */
object News {
    val White = Color(0xFFFFFFFF)
    val Blue = Color(0xFF0A5CA8)

    fun bodyStyle(): TextStyle = AppTypography.bodyStyle()
}
