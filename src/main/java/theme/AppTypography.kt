package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sylavel.adelaideadvertiser.R

/**
 * The app's text styles, from the two fonts in res/font: the serif bold face for headlines and
 * titles, the sans face for labels, bylines and body text. Colours are left unspecified; callers
 * copy a style with theirs.
 */
object AppTypography {
    private val serif: FontFamily = FontFamily(Font(R.font.charter_bold, FontWeight.Bold))
    internal val sansFamily: FontFamily = FontFamily(Font(R.font.source_sans_pro_semi_bold, FontWeight.SemiBold))

    private fun serif(size: Int, lineHeight: Int) =
        TextStyle(fontFamily = serif, fontWeight = FontWeight.Bold, fontSize = size.sp, lineHeight = lineHeight.sp)

    private fun sans(size: Int, lineHeight: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = sansFamily, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp)

    @JvmStatic fun getHeaderFontFamily(): FontFamily = serif

    @JvmStatic fun headlineStyle(): TextStyle = serif(20, 24)
    @JvmStatic fun featuredTitleStyle(): TextStyle = serif(22, 26)
    @JvmStatic fun titleStyle(): TextStyle = serif(18, 22)
    @JvmStatic fun getTitleStyle(): TextStyle = titleStyle()
    @JvmStatic fun getVideoTitle(): TextStyle = serif(18, 22)
    @JvmStatic fun featureTitle(): TextStyle = serif(18, 22)
    @JvmStatic fun featureTitleLarge(): TextStyle = serif(24, 28)
    @JvmStatic fun getPrimaryStyle(): TextStyle = serif(16, 20)

    @JvmStatic fun getSectionTitleStyle(): TextStyle = sans(16, 20, FontWeight.SemiBold)
    @JvmStatic fun getLabelStyle(): TextStyle = sans(14, 18, FontWeight.SemiBold)
    @JvmStatic fun seeMoreTextStyle(): TextStyle = sans(14, 18, FontWeight.SemiBold)
    @JvmStatic fun buttonTextStyle(): TextStyle = sans(16, 20, FontWeight.SemiBold)
    @JvmStatic fun actionStyle(): TextStyle = sans(16, 20, FontWeight.SemiBold)
    @JvmStatic fun authorName(): TextStyle = sans(14, 18, FontWeight.SemiBold)
    @JvmStatic fun getAuthorStyle(): TextStyle = sans(12, 16, FontWeight.SemiBold)
    @JvmStatic fun bylineStyle(): TextStyle = sans(12, 16, FontWeight.SemiBold)

    @JvmStatic fun bodyStyle(): TextStyle = sans(16, 22)
    @JvmStatic fun getMenuItemStyle(): TextStyle = sans(16, 20)
    @JvmStatic fun getSecondaryStyle(): TextStyle = sans(14, 18)
    @JvmStatic fun featureDescription(): n2.r0_2 = n2.r0_2(sans(14, 20))
    @JvmStatic fun getCaptionStyle(): TextStyle = sans(12, 16)
    @JvmStatic fun authorHandle(): TextStyle = sans(12, 16)
    @JvmStatic fun getBodyBylineSmall(): TextStyle = sans(12, 16)
    @JvmStatic fun getBodyBylineExtraSmall(): TextStyle = sans(10, 14)
}

/** The weather block's temperature. */
val temperatureStyle: n2.r0_2
    get() = n2.r0_2(TextStyle(fontFamily = AppTypography.sansFamily, fontWeight = FontWeight.SemiBold, fontSize = 32.sp, lineHeight = 36.sp))

/** The weather block's minimum, maximum and date lines. */
val detailStyle: n2.r0_2 get() = n2.r0_2(AppTypography.getCaptionStyle())

/** The rows of the reorderable preference list. */
val listItemStyle: TextStyle get() = AppTypography.getMenuItemStyle()

/** A message under the preference list. */
val messageStyle: TextStyle get() = AppTypography.featureDescription()
