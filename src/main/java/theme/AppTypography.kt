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

    private fun serif(size: Int, lineHeight: Int) = n2.r0_2(
        TextStyle(fontFamily = serif, fontWeight = FontWeight.Bold, fontSize = size.sp, lineHeight = lineHeight.sp))

    private fun sans(size: Int, lineHeight: Int, weight: FontWeight = FontWeight.Normal) = n2.r0_2(
        TextStyle(fontFamily = sansFamily, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp))

    @JvmStatic fun getHeaderFontFamily(): FontFamily = serif

    @JvmStatic fun headlineStyle(): n2.r0_2 = serif(20, 24)
    @JvmStatic fun featuredTitleStyle(): n2.r0_2 = serif(22, 26)
    @JvmStatic fun titleStyle(): n2.r0_2 = serif(18, 22)
    @JvmStatic fun getTitleStyle(): n2.r0_2 = titleStyle()
    @JvmStatic fun getVideoTitle(): n2.r0_2 = serif(18, 22)
    @JvmStatic fun featureTitle(): n2.r0_2 = serif(18, 22)
    @JvmStatic fun featureTitleLarge(): n2.r0_2 = serif(24, 28)
    @JvmStatic fun getPrimaryStyle(): n2.r0_2 = serif(16, 20)

    @JvmStatic fun getSectionTitleStyle(): n2.r0_2 = sans(16, 20, FontWeight.SemiBold)
    @JvmStatic fun getLabelStyle(): n2.r0_2 = sans(14, 18, FontWeight.SemiBold)
    @JvmStatic fun seeMoreTextStyle(): n2.r0_2 = sans(14, 18, FontWeight.SemiBold)
    @JvmStatic fun buttonTextStyle(): n2.r0_2 = sans(16, 20, FontWeight.SemiBold)
    @JvmStatic fun actionStyle(): n2.r0_2 = sans(16, 20, FontWeight.SemiBold)
    @JvmStatic fun authorName(): n2.r0_2 = sans(14, 18, FontWeight.SemiBold)
    @JvmStatic fun getAuthorStyle(): n2.r0_2 = sans(12, 16, FontWeight.SemiBold)
    @JvmStatic fun bylineStyle(): n2.r0_2 = sans(12, 16, FontWeight.SemiBold)

    @JvmStatic fun bodyStyle(): n2.r0_2 = sans(16, 22)
    @JvmStatic fun getMenuItemStyle(): n2.r0_2 = sans(16, 20)
    @JvmStatic fun getSecondaryStyle(): n2.r0_2 = sans(14, 18)
    @JvmStatic fun featureDescription(): n2.r0_2 = sans(14, 20)
    @JvmStatic fun getCaptionStyle(): n2.r0_2 = sans(12, 16)
    @JvmStatic fun authorHandle(): n2.r0_2 = sans(12, 16)
    @JvmStatic fun getBodyBylineSmall(): n2.r0_2 = sans(12, 16)
    @JvmStatic fun getBodyBylineExtraSmall(): n2.r0_2 = sans(10, 14)
}

/** The weather block's temperature. */
val temperatureStyle: n2.r0_2
    get() = n2.r0_2(TextStyle(fontFamily = AppTypography.sansFamily, fontWeight = FontWeight.SemiBold, fontSize = 32.sp, lineHeight = 36.sp))

/** The weather block's minimum, maximum and date lines. */
val detailStyle: n2.r0_2 get() = AppTypography.getCaptionStyle()

/** The rows of the reorderable preference list. */
val listItemStyle: n2.r0_2 get() = AppTypography.getMenuItemStyle()

/** A message under the preference list. */
val messageStyle: n2.r0_2 get() = AppTypography.featureDescription()
