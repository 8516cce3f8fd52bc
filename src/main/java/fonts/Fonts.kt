package fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.sylavel.adelaideadvertiser.R

/** The app's body text font. */
@Composable
fun bodyFontFamily(): FontFamily = FontFamily(Font(R.font.source_sans_pro_semi_bold))

/** The app's heading font. */
@Composable
fun headingFontFamily(): FontFamily = FontFamily(Font(R.font.charter_bold))
