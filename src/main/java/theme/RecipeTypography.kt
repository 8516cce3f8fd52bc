package theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The recipe screens' type sizes. */
class RecipeTypography(
    @get:JvmName("getTagFontSize") val tagFontSize: TextUnit = 10.sp,
)
